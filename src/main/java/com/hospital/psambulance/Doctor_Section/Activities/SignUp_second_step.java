/*
 * Collects the second signup step for a doctor: alternate number, clinic name, state, city (picked
 * from a list or typed in) and location. It saves them to the "doctor_preference" shared
 * preferences and then opens SignUp_stepForth. On creation it reads the first step's values and
 * fetches the states through Retrofit. It also wires the spinner listeners so each selection
 * starts the next fetch: a state loads its cities through hitCistyAPI, and a city loads its
 * locations over Volley through hitLocationApi. The chosen values end up in the fields stateId,
 * cityid and LocationName, which the submit button reads.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Spinner callbacks, network callbacks and the submit button all share the selection fields below,
 * so each one sees whatever the most recent callback wrote.
 */
public class SignUp_second_step extends AppCompatActivity {

    Button btn;
    Spinner stateSpinner;
    Spinner citySpinner;
    Spinner locationSpinner;
    Toolbar toolbar;
    SharedPreferences doctor_preference;

    /**
     * stateNameArray and stateIdArray are parallel: index i holds the name shown at spinner
     * position i and the id sent for it.
     */
    String[] stateNameArray;
    int[] stateIdArray;
    List<Statemodel.State> stateList;
    List<SignupCityModel.City> citylist;
    /**
     * Holds location names only, as a raw list. The city listener replaces it with a new object on
     * every city change.
     */
    ArrayList locationList;
    int[] locationarray;

    /**
     * Parallel to cityNameArray, in the same way the state arrays are, and rebuilt on each city
     * response.
     */
    int[] cityIdArray;
    String[] cityNameArray;

    String doctor_Name;
    String doctor_Mobile;
    String doctor_Email;
    String doctor_Password;
    String doctor_ConfirmPassword;
    EditText alternetNumber;
    EditText clinicName;
    String[] locationNameArray;
    /**
     * Stays 0 until the first city selection. It is both saved under "cityid" and placed in the
     * location URL.
     */
    public int cityid=0;
    int locationId=0;
    int stateId=0;
    StringRequest rqst;
    RequestQueue requestQu;
    ProgressDialog pd;
    /**
     * 1 while the typed-city box is in use, 0 while the spinner is used. Both cityid and CityName
     * are saved whichever value it has.
     */
    int flag=0;
    SharedPreference_main sharedPreference_main;
    /**
     * Null until the location spinner reports a selection.
     */
    String LocationName;
    CheckBox mchkCityNameAdd;
    EditText etCityName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_second_step);

        Toolbar toolbar=findViewById(R.id.public_toolbar);

        toolbar.setTitle("Step Second");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // SRC_ATOP tints the arrow white so it matches the white toolbar title.
        Drawable backIcon = ContextCompat.getDrawable(SignUp_second_step.this, R.mipmap.arrowkey);
        backIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);

        alternetNumber=findViewById(R.id.secondFragmentAltenateNumber);
        clinicName=findViewById(R.id.secondFragmentClinicName);

        stateSpinner = (Spinner) findViewById(R.id.secondFragmentStateSpinner);
        citySpinner=findViewById(R.id.secondFragmentCitySpinner);
        locationSpinner=findViewById(R.id.secondFragmentLocationSpinner);

        // The file name and keys must match what the first step wrote. A key that was never
        // written reads as "".
        doctor_preference = getSharedPreferences("doctor_preference", MODE_PRIVATE);
        // The lists start empty, so the first location response has a list to append to.
        stateList=new ArrayList<>();
        citylist=new ArrayList<>();
        locationList=new ArrayList();
        // One queue for the activity's lifetime. Only hitLocationApi uses it.
        requestQu = Volley.newRequestQueue(SignUp_second_step.this);

        // These keys differ from the field names ("doctor_Pass", "doctor_Cpass"), so a rename on
        // either side must keep the key strings in step.
        doctor_Name=doctor_preference.getString("doctor_Name","");
        doctor_Mobile=doctor_preference.getString("doctor_Mobile","");
        doctor_Email=doctor_preference.getString("doctor_Email","");
        doctor_Password=doctor_preference.getString("doctor_Pass","");
        doctor_ConfirmPassword=doctor_preference.getString("doctor_Cpass","");
        // listener() must be attached before the state adapter is set. Otherwise the automatic
        // first selection would reach no listener, and no cities would load.
        hitStateApi();
        listener();

        etCityName=findViewById(R.id.signupPatientCityNme);
        mchkCityNameAdd=findViewById(R.id.check1);


        // When checked, the city is typed in by hand instead of picked from the spinner
        mchkCityNameAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mchkCityNameAdd.isChecked()){
                    etCityName.setVisibility(View.VISIBLE);
                    citySpinner.setVisibility(View.GONE);
                    // Only visibility and flag change here. cityid keeps the last spinner choice
                    // while the typed name is in use.
                    flag=1;
                }else {
                    etCityName.setVisibility(View.GONE);
                    citySpinner.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        });

        btn=findViewById(R.id.signupPatient_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                   // The dialog is cancelled right after the synchronous commit below, so it is
                   // only up while the preferences are written.
                   pd=new ProgressDialog(SignUp_second_step.this,R.style.CustomDialog);
                   pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                   pd.setMessage("Logging in. Please wait.");
                   pd.show();


                // All values are written before the clinic name check. Pressing the button with an
                // empty clinic name still overwrites the stored choices.
                SharedPreferences.Editor editor = doctor_preference.edit();
                editor.putString("alternetNumber", alternetNumber.getText().toString());
                editor.putString("clinicName", clinicName.getText().toString());
                editor.putInt("specialid", stateId);
                editor.putInt("cityid", cityid);
                editor.putString("locationName", LocationName);
                editor.putInt("flag",flag);
                editor.putString("CityName",etCityName.getText().toString());
                // commit() writes synchronously, so the data is stored before the next activity
                // starts. Its boolean result is not checked.
                editor.commit();
                pd.cancel();




                // Only the clinic name is validated. The alternate number and a typed city may be
                // empty.
                if (TextUtils.isEmpty(clinicName.getText().toString())){
                    clinicName.setError("Please Enter Clinic Name");
                }else {
                    // No extras are attached. The next screen gets this step's data only through
                    // the preferences.
                    Intent intent=new Intent(SignUp_second_step.this,SignUp_stepForth.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Links the three spinners into a chain: each state or city selection sets its id field and
     * then starts the fetch that refills the next spinner.
     */
    private void listener() {
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // stateId receives the id of the selected state, from the array built in
                // hitStateApi. It must be set before hitCistyAPI, which sends it. The same value
                // is saved under "specialid".
                stateId=stateIdArray[position];

                hitCistyAPI();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // cityIdArray is parallel to the adapter's names; citylist may be empty when the
                // last state had no cities. cityid must be set before hitLocationApi, which builds
                // its URL from it.
                cityid=cityIdArray[position];

                    Toast.makeText(SignUp_second_step.this, ""+cityid, Toast.LENGTH_SHORT).show();

                hitLocationApi();

                // The new list is in place before the new response is added. Volley delivers the
                // response to the main thread only after this handler returns. Without it, locations
                // from earlier cities pile up in the list; clearing the old one would empty the
                // shown adapter's list.
                locationList=new ArrayList();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the displayed name is kept, because the location response's ids are never
                // read. The location is therefore saved by name.
                LocationName = String.valueOf(parent.getItemAtPosition(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fetches every state and fills the parallel state arrays and the state spinner. Every error
     * ends in a toast, and the call is not retried.
     */
    private void hitStateApi() {

        // This catch only covers exceptions thrown while building or enqueuing the call. Anything
        // thrown inside the callbacks happens later, outside it.
        try {
            Call<Statemodel> callStates = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(
                    callStates, SignUp_second_step.this, true, new Callback<Statemodel>() {
                        @Override
                        public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                            Log.e("Response", response.toString());
                            if (response.isSuccessful()) {
                                Statemodel cityModel = response.body();
                                int responseCode = response.code();
                                // isSuccessful() accepts any 2xx code, so a 201 or 204 reply lands
                                // in the "Didn't find any request." toast.
                                if (responseCode == 200) {
                                    stateList = cityModel.getStates();
                                    // For an empty list no adapter is set, so no selection fires
                                    // and the city and location spinners stay empty.
                                    if (stateList.size() > 0) {
                                        stateNameArray = new String[stateList.size()];
                                        stateIdArray = new int[stateList.size()];
                                        for (int i = 0; i < stateList.size(); i++) {
                                            stateNameArray[i] = stateList.get(i).getStateName();
                                            stateIdArray[i] = stateList.get(i).getId();
                                        }


                                        // Setting the adapter makes the spinner select position 0
                                        // and fire onItemSelected. That starts the chain state →
                                        // cities → locations without any user tap. stateIdArray
                                        // is filled above, so it exists before that first
                                        // callback.
                                        stateSpinner.setAdapter(new ArrayAdapter<>(SignUp_second_step.this, R.layout.city, R.id.text, stateNameArray));
                                    }

                                } else {
                                    Toast.makeText(SignUp_second_step.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                try {
                                    // The error body is read as JSON with a "message" key. A body
                                    // that is not JSON, or that lacks the key, goes to the catch
                                    // and shows "catch" plus the exception text.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    Toast.makeText(SignUp_second_step.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(SignUp_second_step.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Statemodel> call, Throwable t) {
                            // Maps the failure type to a short message. UnknownHostException,
                            // raised when the host name cannot be resolved, and
                            // java.lang.InternalError both show "Server Error".
                            if (t instanceof ConnectException) {
                                Toast.makeText(SignUp_second_step.this, "Network Error", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof SocketTimeoutException) {
                                Toast.makeText(SignUp_second_step.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof UnknownHostException) {
                                Toast.makeText(SignUp_second_step.this, "Server Error", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof InternalError) {
                                Toast.makeText(SignUp_second_step.this, "Server Error", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SignUp_second_step.this, "failure", Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    /**
     * Loads the cities for the state id in stateId. It follows the same response handling as
     * hitStateApi.
     */
    private void hitCistyAPI() {

        try {
            // Sends the stateId that the state listener set just before this call.
            Call<SignupCityModel> callCities = ServicesConnection.getInstance().createService().getCitySignup(stateId);
            ServicesConnection.getInstance().enqueueWithoutRetry(
                    callCities, SignUp_second_step.this, true, new Callback<SignupCityModel>() {
                        @Override
                        public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                            Log.e("Response", response.toString());
                            if (response.isSuccessful()) {
                                SignupCityModel cityModel = response.body();
                                int responseCode = response.code();
                                if (responseCode == 200) {
                                    citylist = cityModel.getCities();
                                    // For an empty list nothing here changes: the city spinner and
                                    // cityIdArray keep the previous state's entries.
                                    if (citylist.size() > 0) {
                                        cityNameArray = new String[citylist.size()];
                                        cityIdArray = new int[citylist.size()];
                                        for (int i = 0; i < citylist.size(); i++) {
                                            cityNameArray[i] = citylist.get(i).getCityName();
                                            cityIdArray[i] = citylist.get(i).getId();
                                        }

                                        // As with states, the new adapter selects position 0. That
                                        // sets cityid and loads the locations for the first city
                                        // without a tap.
                                        citySpinner.setAdapter(new ArrayAdapter<>(SignUp_second_step.this, R.layout.city, R.id.text, cityNameArray));
                                    }

                                } else {
                                    Toast.makeText(SignUp_second_step.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    Toast.makeText(SignUp_second_step.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(SignUp_second_step.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SignupCityModel> call, Throwable t) {
                            if (t instanceof ConnectException) {
                                Toast.makeText(SignUp_second_step.this, "Network Error", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof SocketTimeoutException) {
                                Toast.makeText(SignUp_second_step.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof UnknownHostException) {
                                Toast.makeText(SignUp_second_step.this, "Server Error", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof InternalError) {
                                Toast.makeText(SignUp_second_step.this, "Server Error", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SignUp_second_step.this, "failure", Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    /**
     * Loads the locations for cityid through Volley rather than Retrofit. Each name is appended to
     * locationList, which the city listener replaces on every city change.
     */
    public void hitLocationApi()

    {
        // The URL is built by concatenation. For example, cityid 12 gives BASE_URL +
        // "CommonApi/GetLocationByCity?cityId=12". Volley delivers the response string on the main
        // thread.
        rqst = new StringRequest(Request.Method.GET, Constraint.BASE_URL + "CommonApi/GetLocationByCity?cityId="+cityid, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    Log.e("", "" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a "Locations" array throws JSONException, which the catch
                    // below shows as a toast.
                    JSONArray array=jsonObject.getJSONArray("Locations");
                    if (array.length()>0){

                        for (int i=0; i<array.length(); i++){
                            JSONObject obj = array.getJSONObject(i);
                            // Names go into whatever list locationList refers to when the response
                            // arrives, which is the fresh list set by the city listener.
                            locationList.add(obj.getString("LocationName"));
                            // The adapter is rebuilt on each pass over the same list. After the
                            // last pass the spinner shows every name and selects position 0, which
                            // sets LocationName.
                            ArrayAdapter<String> locationAdapter = new ArrayAdapter<String>(SignUp_second_step.this,R.layout.city,R.id.text,locationList);
                            locationSpinner.setAdapter(locationAdapter);


                        }


                    } else{
                        // With an empty array the spinner keeps its earlier adapter, which wraps
                        // the previous city's list, so the old names stay visible.
                        Toast.makeText(SignUp_second_step.this, "There Is No Data", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    Toast.makeText(SignUp_second_step.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();

                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged. The user sees nothing, and the location spinner keeps
                // its earlier contents.
                Log.e("",""+error);

            }
        });

        // Adding the request to the queue starts it, and the queue is shared with any earlier
        // location requests.
        requestQu.add(rqst);

    }
}
