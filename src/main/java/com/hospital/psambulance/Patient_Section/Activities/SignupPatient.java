/*
 * Collects a patient's sign-up details, loads state and city choices from the server, and submits
 * the registration as JSON. On create it fetches the states with Retrofit. Picking a state stores
 * its id and fetches that state's cities, and picking a city stores its id; both go through
 * parallel name and id arrays that the fetch callbacks fill. The sign-up button builds the
 * payload, sending either the picked city id or a typed city name depending on the checkbox, and
 * posts it with Volley. On a Status of 1 it also creates a Firebase email account, records it
 * under Users/Customers, and opens Login.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;
import com.hospital.psambulance.databinding.SignuppatientBinding;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class SignupPatient extends AppCompatActivity {

    Spinner  stateSpinner,city;
/**
 * Parallel to the name arrays: index i of an id array holds the id of the name shown at spinner
 * position i, and both are filled together by the fetch callbacks.
 */
int[] stateIdArray,cityIdArray;
    String[] stateNameArray,cityNameArray;
   /**
    * Id of the chosen city. It stays 0 until a city list loads and a city is selected, and it is
    * sent only when the typed-city checkbox is unchecked.
    */
   public int cityid=0;
    EditText PinCode,etCityName,etAddress;
    /**
     * Id of the chosen state, 0 until the state spinner reports a selection. It is sent on sign-up
     * and is also the filter passed to the city fetch.
     */
    int stateid=0;

    SharedPreference_main sharedPreference_main;
    CShowProgress cShowProgress;
    SignuppatientBinding signuppatientBinding;
    /**
     * Each successful fetch replaces these lists, so the empty lists from init matter only before
     * the first response.
     */
    List<Statemodel.State> stateList;
    List<SignupCityModel.City> citylist;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener firebaseAuthListener;

    CheckBox mchkCityNameAdd;
    String ApiTest=Constraint.BASE_URL + "Hello/Patient";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signuppatient);

        BaseActivity.setLocation(SignupPatient.this,BaseActivity.permission);
        // init has to run before listener and the checkbox lookup, because those use the spinners
        // and views it finds.
        init();

        // Has to be set before any sign-up succeeds, because firebaseregistration uses it from the
        // response callback.
        mAuth=FirebaseAuth.getInstance();
        listener();
        BaseActivity.setLocation(this,BaseActivity.permission);
        Log.d("Location",sharedPreference_main.getAddress());

        // Starts the chain: the states response fills the state spinner, and a selection on that
        // spinner then loads cities.
        hitStateApi();
        mchkCityNameAdd = (CheckBox) findViewById(R.id.check1);
        // Checked: city is typed by hand instead of picked from the spinner
        mchkCityNameAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes here. hitApi reads the checkbox again at submit time to
                // decide which city field to send.
                if (mchkCityNameAdd.isChecked()){
                    etCityName.setVisibility(View.VISIBLE);
                    city.setVisibility(View.GONE);

                }else {
                    etCityName.setVisibility(View.GONE);
                    city.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Creates the empty lists and gets the shared preference and progress helpers before any view
     * is looked up.
     */
    private void init() {
        stateList = new ArrayList<>();
        citylist = new ArrayList<>();

        sharedPreference_main = sharedPreference_main.getInstance(SignupPatient.this);
        cShowProgress = cShowProgress.getInstance(SignupPatient.this);
        // Replaces the content view set in onCreate with a bound inflation of the same layout.
        // Every findViewById after this resolves against the bound views, so the fields and the
        // binding refer to the same widgets.
        signuppatientBinding = DataBindingUtil.setContentView(this, R.layout.signuppatient);
        stateSpinner = (Spinner) findViewById(R.id.specialistSpinner);
        PinCode = (EditText) findViewById(R.id.PinCode);
        city = (Spinner) findViewById(R.id.citySpinner);
        etCityName = (EditText) findViewById(R.id.signupPatientCityNme);
        etAddress = (EditText) findViewById(R.id.signupPatientAddress);


    }

    /**
     * Wires both spinners and the submit button. The spinner listeners index into arrays that
     * exist only once the matching fetch has succeeded.
     */
    private void listener() {
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to stateIdArray[i]. Setting an adapter normally selects position
                // 0, so the first state's cities load as soon as the states arrive, and each later
                // pick fetches cities again.
                stateid = stateIdArray[i];
                hitCistyAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also runs when a new city adapter is set, so cityid follows the first city of a
                // newly chosen state.
                cityid = cityIdArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
         findViewById(R.id.signupPatient_btn).setOnClickListener(v -> hitApi());


    }

    /**
     * Shows the progress dialog first, so each branch below has to dismiss it: the offline branch,
     * the success callback and the error callback.
     */
    private void hitApi() {
        cShowProgress.showProgress(this,getString(R.string.loading));
        if (NetworkUtils.isConnected(this)) {

            JSONObject jsonObject = new JSONObject();


            try {
                // Checked sends CityName from the text box and no CityMaster_Id; unchecked sends
                // CityMaster_Id and no CityName. Example: with the box checked and state id 5, the
                // body has StateMaster_Id 5 plus the typed CityName, and the spinner's cityid is
                // ignored.
                if (mchkCityNameAdd.isChecked()){

                    jsonObject.put("PatientName", signuppatientBinding.signupPatientName.getText().toString());
                    jsonObject.put("EmailId", signuppatientBinding.signupPatientEmail.getText().toString());
                    jsonObject.put("MobileNumber", signuppatientBinding.signupPatientMobile.getText().toString());
                    jsonObject.put("Password", signuppatientBinding.signupPatientPassword.getText().toString());
                    jsonObject.put("ConfirmPassword", signuppatientBinding.signupPatientLConfirmPassword.getText().toString());
                    jsonObject.put("Location", etAddress.getText().toString());
                    jsonObject.put("StateMaster_Id",stateid);
                    jsonObject.put("CityName",etCityName.getText().toString());
                    jsonObject.put("PinCode",PinCode.getText().toString());
                }
                else {

                    jsonObject.put("PatientName", signuppatientBinding.signupPatientName.getText().toString());
                    jsonObject.put("EmailId", signuppatientBinding.signupPatientEmail.getText().toString());
                    jsonObject.put("MobileNumber", signuppatientBinding.signupPatientMobile.getText().toString());
                    jsonObject.put("Password", signuppatientBinding.signupPatientPassword.getText().toString());
                    jsonObject.put("ConfirmPassword", signuppatientBinding.signupPatientLConfirmPassword.getText().toString());
                    jsonObject.put("Location", etAddress.getText().toString());
                    jsonObject.put("StateMaster_Id",stateid);
                    jsonObject.put("CityMaster_Id",cityid);
                    jsonObject.put("PinCode",PinCode.getText().toString());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Volley delivers both callbacks on the main thread, so they can update the progress
            // dialog and show toasts directly.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/PatientRegistration", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            cShowProgress.dismiss();
                            try {
                                Log.e("", "" + response);
                                // A missing Status or Message key throws into the catch below,
                                // which shows a generic toast. Any status other than 1 shows the
                                // server's Message and keeps the user on this screen.
                                if (response.getInt("Status") == 1) {
                                    Toast.makeText(SignupPatient.this, "" + response.getString("Message")
                                            , Toast.LENGTH_SHORT).show();

                                    Intent login = new Intent(SignupPatient.this, Login.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // Starts Firebase account creation with the email and password
                                    // still in the form before leaving. The creation finishes
                                    // asynchronously.
                                    firebaseregistration();
                                    startActivity(login);
                                     finish();

                                } else {
                                    Toast.makeText(SignupPatient.this, "" + response.getString("Message")
                                            , Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(SignupPatient.this, "catch"
                                        , Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(SignupPatient.this, "error " + error.getMessage(), Toast.LENGTH_LONG).show();
                    cShowProgress.dismiss();
                }
            });
            // Timeout 20000 ms, one retry, backoff multiplier 1.0. After a failed attempt Volley
            // adds timeout times multiplier, so the retry waits 20000 + 20000 = 40000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1,
                    1.0f));
            // Queued on the app-wide Volley queue with an empty tag.
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, "");
        } else {
            cShowProgress.dismiss();
            Toast.makeText(this, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the state list through the shared Retrofit service and fills the state spinner.
     * Exceptions thrown while building or queuing the call are only logged.
     */
    private void hitStateApi() {
        try {
            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(
                    call, SignupPatient.this, true, new retrofit2.Callback<Statemodel>() {
                        @Override
                        public void onResponse(Call<Statemodel> call, retrofit2.Response<Statemodel> response) {
                            Log.e("Response", response.toString());
                            // isSuccessful covers any 2xx code, but only 200 fills the spinner. A
                            // 204, for example, falls through to the "Didn't find any request."
                            // toast.
                            if (response.isSuccessful()) {

                                Statemodel statemodel = response.body();
                                int statusCode = response.code();
                                if (statusCode == 200) {
                                    stateList = statemodel.getStates();
                                    // An empty list leaves the spinner without a new adapter, so
                                    // no selection fires and stateid keeps its last value.
                                    if (stateList.size() > 0) {
                                        stateNameArray = new String[stateList.size()];
                                        stateIdArray = new int[stateList.size()];
                                        for (int i = 0; i < stateList.size(); i++) {
                                            stateNameArray[i] = stateList.get(i).getStateName();
                                            stateIdArray[i] = stateList.get(i).getId();
                                        }
                                        // Each row uses the text view inside the city layout.
                                        // Setting this adapter is what triggers the state
                                        // selection listener.
                                        stateSpinner.setAdapter(new ArrayAdapter(SignupPatient.this, R.layout.city, R.id.text, stateNameArray));
                                    }
                                } else {
                                    Toast.makeText(SignupPatient.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                try {
                                    // Non-2xx replies are read as a JSON body with a message key.
                                    // A body that is not such JSON ends in the catch toast
                                    // instead.
                                    JSONObject obj = new JSONObject(response.errorBody().string());
                                    Toast.makeText(SignupPatient.this, "try"+obj.getString("message"), Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(SignupPatient.this, "catch"+e.getMessage(), Toast.LENGTH_LONG).show();

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Statemodel> call, Throwable t) {
                            // Maps the failure type to a short toast. InternalError here is Java's
                            // Error subclass, and any other throwable just shows "failure".
                            if (t instanceof ConnectException) {
                                Toast.makeText(SignupPatient.this, "Network Error", Toast.LENGTH_SHORT).show();
                            } else if (t instanceof SocketTimeoutException) {
                                Toast.makeText(SignupPatient.this, "Connection Lost", Toast.LENGTH_SHORT).show();

                            } else if (t instanceof UnknownHostException) {
                                Toast.makeText(SignupPatient.this, "Server Error", Toast.LENGTH_SHORT).show();

                            } else if (t instanceof InternalError) {
                                Toast.makeText(SignupPatient.this, "Server Error", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(SignupPatient.this, "failure", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The toolbar up arrow closes this screen. Other items go straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
/**
 * Same flow as hitStateApi, but it loads the cities of the current stateid. It runs on every state
 * selection.
 */
private void hitCistyAPI() {
    try {
        Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateid);
        ServicesConnection.getInstance().enqueueWithoutRetry(
                call, SignupPatient.this, true, new retrofit2.Callback<SignupCityModel>() {
                    @Override
                    public void onResponse(Call<SignupCityModel> call, retrofit2.Response<SignupCityModel> response) {
                        Log.e("Response", response.toString());
                        if (response.isSuccessful()) {

                            SignupCityModel citymodel = response.body();
                            int statusCode = response.code();

                            if (statusCode == 200) {
                                citylist = citymodel.getCities();
                                // With an empty list, the previous state's city adapter and
                                // cityIdArray stay in place.
                                if (citylist.size() > 0) {
                                    cityNameArray = new String[citylist.size()];
                                    cityIdArray = new int[citylist.size()];
                                    for (int i = 0; i < citylist.size(); i++) {
                                        cityNameArray[i] = citylist.get(i).getCityName();
                                        cityIdArray[i] = citylist.get(i).getId();
                                    }

                                    // Replacing the adapter resets the city selection, and the
                                    // listener then updates cityid.
                                    city.setAdapter(new ArrayAdapter(SignupPatient.this, R.layout.city, R.id.text, cityNameArray));

                                }
                            } else {
                                Toast.makeText(SignupPatient.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            try {
                                JSONObject obj = new JSONObject(response.errorBody().string());
                                Toast.makeText(SignupPatient.this, "try"+obj.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                Toast.makeText(SignupPatient.this, "catch"+e.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SignupCityModel> call, Throwable t) {
                        if (t instanceof ConnectException) {
                            Toast.makeText(SignupPatient.this, "Network Error", Toast.LENGTH_SHORT).show();
                        } else if (t instanceof SocketTimeoutException) {
                            Toast.makeText(SignupPatient.this, "Connection Lost", Toast.LENGTH_SHORT).show();

                        } else if (t instanceof UnknownHostException) {
                            Toast.makeText(SignupPatient.this, "Server Error", Toast.LENGTH_SHORT).show();

                        } else if (t instanceof InternalError) {
                            Toast.makeText(SignupPatient.this, "Server Error", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(SignupPatient.this, "failure", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    } catch (Exception e) {
        e.printStackTrace();
    }
}



     /**
      * Creates a Firebase Authentication account from the form's email and password. On success it
      * writes true at Users/Customers/<uid> in the Realtime Database; a failed creation is
      * ignored.
      */
     public void firebaseregistration(){

         mAuth.createUserWithEmailAndPassword(signuppatientBinding.signupPatientEmail.getText().toString()
                 , signuppatientBinding.signupPatientPassword.getText().toString())
                 .addOnCompleteListener(SignupPatient.this, new OnCompleteListener<AuthResult>() {
                     @Override
                     public void onComplete(@NonNull Task<AuthResult> task) {
                         if (task.isSuccessful()){

                             // A successful creation signs the new user in, so getCurrentUser
                             // returns that account here.
                             String user_id = mAuth.getCurrentUser().getUid();
                             // The uid keys the record, so each account maps to one Customers
                             // entry, and a repeat write just sets it to true again.
                             DatabaseReference current_user_db = FirebaseDatabase.getInstance().getReference().child("Users").child("Customers").child(user_id);

                             current_user_db.setValue(true);

                         }
                     }
                 });
    }
}
