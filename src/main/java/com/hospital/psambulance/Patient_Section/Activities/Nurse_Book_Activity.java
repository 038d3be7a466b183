/*
 * Shows a list of nurses for one nurse type and one location in the patient's saved city. Two
 * requests run at the same time on start. A Volley request fills the type spinner, and a Retrofit
 * request fills the location spinner. Each spinner keeps a list of ids in the same order as its
 * rows. Any selection on either spinner calls hitNurseApi. That method reads both ids, stores the
 * type id in the static nurseTypeId, and starts a tagged Volley request. The parsed result comes
 * back through updateView, which fills the RecyclerView.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.ApiCall.UpdateGsonListener;
import com.hospital.psambulance.Common_Modules.ApiCall.VolleyGsonRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.onUpdateViewListener;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.NurseAppointmentAdapter;
import com.hospital.psambulance.Patient_Section.Models.CityModel.NurseAppointmentModel;
import com.hospital.psambulance.Patient_Section.Models.LocationByCityModel;
import com.hospital.psambulance.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The patient picks a nurse type and a location of the patient's city and sees the nurses there;
 * a row's book opens FinalBookNurse, which books that nurse type (nurseTypeId) at that location.
 */
public class Nurse_Book_Activity extends AppCompatActivity implements onUpdateViewListener {
    /**
     * This is written each time a nurse list is requested, so it always holds the type of the
     * latest request. It is static, so other screens can read it without a reference to this
     * activity.
     */
    public static int nurseTypeId;
    Spinner nurseTypeSpinner, locationSpinner;
    RecyclerView recyclerView;
    /**
     * These lists run in step with the spinner rows. Spinner position i maps to typeIds.get(i) or
     * locationIds.get(i), so the ids must be added in the same order as the names.
     */
    ArrayList<Integer> typeIds = new ArrayList<>(), locationIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__book);
        nurseTypeSpinner = findViewById(R.id.nurse_type_spinner);
        locationSpinner = findViewById(R.id.nurse_location_spinner);
        recyclerView = findViewById(R.id.nurse_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both spinners share this one listener, so a change to either one reloads the list.
        // Setting an adapter on a spinner also selects its first row, which sends a first call
        // here for each spinner as its data arrives.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                hitNurseApi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        nurseTypeSpinner.setOnItemSelectedListener(listener);
        locationSpinner.setOnItemSelectedListener(listener);
        // The two requests may finish in either order. The guard at the top of hitNurseApi skips
        // the nurse request until both spinners have rows.
        getNurseType();
        hitLocationApi();
    }

    private void getNurseType() {
        StringRequest stringRequest = new StringRequest(Constraint.Spinner_Nurse_Type, response -> {
            try {
                // The reply must be a JSON object with a "Nurse" array, and each entry needs an
                // integer "Id" and a "NurseTypeName".
                JSONArray array = new org.json.JSONObject(response).getJSONArray("Nurse");
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    typeIds.add(array.getJSONObject(i).getInt("Id"));
                    names.add(array.getJSONObject(i).getString("NurseTypeName"));
                }
                nurseTypeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.city, R.id.text, names));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show());
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    private void hitLocationApi() {
        try {
            Call<LocationByCityModel> call = ServicesConnection.getInstance().createService()
                    .getLocationByCity(SharedPreference_main.getInstance(this).getCityMaster_Id());
            // A reply that is not successful is ignored without a message. The location spinner
            // then stays empty, and the guard keeps the nurse list from loading.
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<LocationByCityModel>() {
                @Override
                public void onResponse(Call<LocationByCityModel> call, Response<LocationByCityModel> response) {
                    if (response.isSuccessful()) {
                        ArrayList<String> names = new ArrayList<>();
                        for (LocationByCityModel.Location location : response.body().getLocations()) {
                            locationIds.add(location.getId());
                            names.add(location.getLocationName());
                        }
                        locationSpinner.setAdapter(new ArrayAdapter<>(Nurse_Book_Activity.this, R.layout.city, R.id.text, names));
                    }
                }

                @Override
                public void onFailure(Call<LocationByCityModel> call, Throwable t) {
                    Toast.makeText(Nurse_Book_Activity.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hitNurseApi() {
        // A spinner with no adapter reports -1 as its selected position. Returning here also keeps
        // the get calls below from reading an empty id list.
        if (nurseTypeSpinner.getSelectedItemPosition() < 0 || locationSpinner.getSelectedItemPosition() < 0) return;
        nurseTypeId = typeIds.get(nurseTypeSpinner.getSelectedItemPosition());
        String url = Constraint.BASE_URL + "NurseServices/NurseByLocation?nurseTypeId=" + nurseTypeId
                + "&locationId=" + locationIds.get(locationSpinner.getSelectedItemPosition());
        // only the answer for the latest choice is shown
        AppController.getInstance().getRequestQueue().cancelAll("nurses");
        // UpdateGsonListener parses the reply into NurseAppointmentModel and calls updateView with
        // request code 1. The "nurses" tag lets the cancelAll above drop this request if a newer
        // choice is made before it answers.
        AppController.getInstance().addToRequestQueue(VolleyGsonRequest.doGet(url,
                new UpdateGsonListener<NurseAppointmentModel>(this, 1), NurseAppointmentModel.class), "nurses");
    }

    @Override
    public void updateView(Object obj, boolean status, int respCode) {
        if (status) {
            recyclerView.setAdapter(new NurseAppointmentAdapter(this, ((NurseAppointmentModel) obj).getAppointmentList(),
                    locationIds.get(locationSpinner.getSelectedItemPosition())));
        } else {
            Toast.makeText(this, "" + obj, Toast.LENGTH_SHORT).show();
        }
    }
}
