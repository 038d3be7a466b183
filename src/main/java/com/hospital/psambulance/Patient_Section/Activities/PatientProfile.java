/*
 * Lets the patient edit a name, location, state and city. The form starts from the values saved in
 * SharedPreference_main. The screen loads states, selects the saved one, and that selection loads
 * the state's cities and selects the saved city. State and city spinners keep parallel id arrays,
 * and their listeners copy the chosen ids into stateid and cityid. updateProfile sends these ids
 * and the text fields. On status 1 it saves them locally and returns to Patient_Section_Home.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.PatientProfileModel.PatientProfileModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientProfile extends AppCompatActivity {

    SharedPreference_main sharedPreference_main;
    EditText patientName, patientLocation;
    Spinner stateSpinner, citySpinner;
    /**
     * Each array is rebuilt with every state or city list, and index i holds the id of spinner row
     * i. They are null until the first list arrives, but the listeners only fire after an adapter
     * is set.
     */
    int[] stateIdArray, cityIdArray;
    /**
     * These stay 0 until a spinner selection sets them, and updateProfile sends whatever they hold
     * at that point.
     */
    int stateid = 0, cityid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Profile");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up-arrow icon is tinted white to match the toolbar title.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        sharedPreference_main = SharedPreference_main.getInstance(this);
        patientName = (EditText) findViewById(R.id.patient_profile_name);
        patientLocation = (EditText) findViewById(R.id.patient_profile_location);
        stateSpinner = (Spinner) findViewById(R.id.patient_profile_state);
        citySpinner = (Spinner) findViewById(R.id.patient_profile_city);
        patientName.setText(sharedPreference_main.getUsername());
        ((TextView) findViewById(R.id.patient_profile_email)).setText(sharedPreference_main.getEmail());
        ((TextView) findViewById(R.id.patient_profile_mobile)).setText(sharedPreference_main.getMobileNo());
        patientLocation.setText(sharedPreference_main.getLocation());

        // Selecting a state sets stateid and reloads the cities. An automatic selection by
        // select() or by a new adapter also starts this chain, and it clears nothing else.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                stateid = stateIdArray[position];
                hitCityApi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // cityid changes only here, so it holds the city row chosen last, or the one set
                // by select().
                cityid = cityIdArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.patient_profile_update).setOnClickListener(v -> updateProfile());
        // This starts the chain: states, then the saved state, then its cities, then the saved
        // city.
        hitStateApi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Fills the state spinner and selects the patient's saved state. */
    private void hitStateApi() {
        try {
            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    // The list is built only when BaseActivity.ok accepts the response. Otherwise
                    // both spinners stay as they were.
                    if (BaseActivity.ok(PatientProfile.this, response)) {
                        List<Statemodel.State> states = response.body().getStates();
                        String[] names = new String[states.size()];
                        stateIdArray = new int[states.size()];
                        for (int i = 0; i < states.size(); i++) {
                            names[i] = states.get(i).getStateName();
                            stateIdArray[i] = states.get(i).getId();
                        }
                        stateSpinner.setAdapter(new ArrayAdapter<String>(PatientProfile.this, R.layout.city, R.id.text, names));
                        // If the saved state id is not in the list, no selection is made. The
                        // first row, selected when the adapter was set, stays, and its cities are
                        // loaded.
                        select(stateSpinner, stateIdArray, sharedPreference_main.getStateMaster_Id());
                    }
                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {
                    BaseActivity.failure(PatientProfile.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Fills the city spinner with the cities of stateid and selects the patient's saved city. */
    private void hitCityApi() {
        try {
            Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateid);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    if (BaseActivity.ok(PatientProfile.this, response)) {
                        List<SignupCityModel.City> cities = response.body().getCities();
                        String[] names = new String[cities.size()];
                        cityIdArray = new int[cities.size()];
                        for (int i = 0; i < cities.size(); i++) {
                            names[i] = cities.get(i).getCityName();
                            cityIdArray[i] = cities.get(i).getId();
                        }
                        citySpinner.setAdapter(new ArrayAdapter<String>(PatientProfile.this, R.layout.city, R.id.text, names));
                        // If the saved city is not in this state's list, the first city stays
                        // selected and cityid takes that city's id.
                        select(citySpinner, cityIdArray, sharedPreference_main.getCityMaster_Id());
                    }
                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {
                    BaseActivity.failure(PatientProfile.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateProfile() {
        try {
            Call<PatientProfileModel> call = ServicesConnection.getInstance().createService().UpdateProfile(sharedPreference_main.getUserId(),
                    patientName.getText().toString(), stateid, cityid, patientLocation.getText().toString());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<PatientProfileModel>() {
                @Override
                public void onResponse(Call<PatientProfileModel> call, Response<PatientProfileModel> response) {
                    if (BaseActivity.ok(PatientProfile.this, response)) {
                        Toast.makeText(PatientProfile.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Only status 1 saves the new values locally. Any other status only shows
                        // the server message and keeps the screen open.
                        if (response.body().getStatus() == 1) {
                            sharedPreference_main.setUsername(patientName.getText().toString());
                            sharedPreference_main.setLocation(patientLocation.getText().toString());
                            sharedPreference_main.setStateMaster_Id(stateid);
                            sharedPreference_main.setCityMaster_Id(cityid);
                            Intent intent = new Intent(PatientProfile.this, Patient_Section_Home.class);
                            // CLEAR_TOP removes any screens above an existing home screen, so Back
                            // does not return to this form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PatientProfileModel> call, Throwable t) {
                    BaseActivity.failure(PatientProfile.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This scans for the id and selects its position, for example ids {4, 7, 9} with id 7 selects
     * row 1. If an id appears twice, the last match wins. If it is absent, the selection is left
     * as it was.
     */
    private static void select(Spinner spinner, int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) if (ids[i] == id) spinner.setSelection(i);
    }
}
