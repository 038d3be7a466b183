/*
 * Shows a doctor's saved profile, lets it be edited and sent to the server, and also posts bank
 * details from a separate form. onCreate fills the fields from SharedPreference_main, then
 * hitStateApi fetches states over Retrofit and fills the state spinner. Each state selection
 * stores its id in stateId and calls hitCistyAPI, which fetches that state's cities, fills the
 * city spinner and attaches the update handler. The city spinner stores its id in cityid, and both
 * ids are read when the update request is built. A successful update saves some edited values and
 * opens HomeDoctor; a successful bank post reopens this screen.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.content.Context;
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
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps lookup arrays and selected ids in fields because the Retrofit callbacks, spinner listeners
 * and Volley parameter builders run at different times and read each other's results later.
 */
public class Doctor_profile extends AppCompatActivity {

    TextView doctorname, doctorEmail, updateProfile, doctor_profile_state, doctor_profile_city;
    EditText doctor_profile_clinic, doctor_profile_location, doctor_profile_fee, doctor_profile_pincode;
    /**
     * Taken from getUserId in onCreate and sent as the "Id" parameter of the profile update.
     */
    int Doctor_id;
    EditText doctor_profile_mobile;
     /**
      * Stays 0 until the city spinner reports a selection; sent as CityMaster_Id.
      */
     public int cityid = 0;

    List<SignupCityModel.City> citylist;
    /**
     * cityNameArray and cityIdArray are rebuilt together from citylist with the same length and
     * order, so spinner position i maps to cityIdArray[i].
     */
    String[] cityNameArray;
    int[] cityIdArray;

    /**
     * Built the same way as the city arrays, from stateList, so a spinner position indexes both
     * state arrays.
     */
    int[] stateIdArray;
    String[] stateNameArray;

    List<Statemodel.State> stateList;

    SharedPreference_main sharedPreference_main;

    /**
     * Shared by every profile update click; upload_bank_details makes its own queue instead.
     */
    RequestQueue requestQueue;
    StringRequest stringRequest;

    /**
     * status, message and responseText hold the last UpdateProfile reply; message is also shown at
     * the start of the next click.
     */
    int status;
    String message, responseText;
    /**
     * Stays 0 until a state is selected; read by hitCistyAPI and by the update parameters.
     */
    int stateId = 0;
    Spinner doctor_profile_city_spinner, doctor_profile_state_spinner;

    private EditText acc_no_et, bank_name_et, branch_name_et, Ifsc_Code_et;

    private TextView update_profile_btn;
    RelativeLayout submit, close_img_relative;
    private Context mContext;
    private int Tag = 200 ;
    /**
     * Filled from getAdmin_id and sent as Login_Id by upload_bank_details.
     */
    int  LOgin_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Doctor Profile");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // SRC_ATOP keeps the arrow's shape from its alpha and paints it white.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        doctorname = (TextView) findViewById(R.id.doctorName_profile);
        doctorEmail = (TextView) findViewById(R.id.doctor_Email_profile);
        doctor_profile_mobile = (EditText) findViewById(R.id.doctor_profile_mobille);
        doctor_profile_city = (TextView) findViewById(R.id.doctor_profile_city);
        doctor_profile_state = (TextView) findViewById(R.id.doctor_profile_state);
        doctor_profile_pincode = (EditText) findViewById(R.id.doctor_profile_pincode);
        doctor_profile_clinic = (EditText) findViewById(R.id.doctor_profile_clinic);
        doctor_profile_location = (EditText) findViewById(R.id.doctor_profile_location);
        doctor_profile_fee = (EditText) findViewById(R.id.doctor_profile_fee);
        doctor_profile_state_spinner = (Spinner) findViewById(R.id.doctor_profile_update_state);
        doctor_profile_city_spinner = (Spinner) findViewById(R.id.doctor_profile_update_city);
        updateProfile = (TextView) findViewById(R.id.doctor_profile_update);
        doctorname.setText(sharedPreference_main.getdoctorName());
        doctorEmail.setText(sharedPreference_main.getEmail());
        doctor_profile_pincode.setText(sharedPreference_main.getpincode());
        int fee = sharedPreference_main.getFee();
        // String.valueOf is needed because setText with an int argument would look up a string
        // resource by that id instead of showing the number.
        doctor_profile_fee.setText(String.valueOf(fee));
        doctor_profile_pincode.setText(sharedPreference_main.getpincode());
        Doctor_id = sharedPreference_main.getUserId();
        doctor_profile_mobile.setText(sharedPreference_main.getMobileNo());
        doctor_profile_city.setText(sharedPreference_main.getCity());
        // The state and city labels show fixed text; the chosen values live in the spinners.
        doctor_profile_state.setText("State");
        doctor_profile_city.setText("City");
        doctor_profile_location.setText(sharedPreference_main.getLocation());
        submit = (RelativeLayout) findViewById(R.id.customer_profile_submit_tv);
        acc_no_et = (EditText) findViewById(R.id.acc_no_et);
        bank_name_et = (EditText) findViewById(R.id.bank_name_et);
        branch_name_et = (EditText) findViewById(R.id.branch_name_et);
        Ifsc_Code_et = (EditText) findViewById(R.id.Ifsc_Code_et);
        update_profile_btn = (TextView) findViewById(R.id.update_profile_btn);
        mContext = this;
        close_img_relative = (RelativeLayout) findViewById(R.id.pay_now_close_img);
        new BaseActivity().bottomSheetDoctorBankDetails(submit, this);
        new BaseActivity().bottomSheetDoctorBankDetails(close_img_relative, this);
        submit.setAnimation(AnimationUtils.loadAnimation(this, R.anim.flash_leave_now));
        // The bank fields are read only when the request body is built, so edits made before the
        // tap are what get sent.
        update_profile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                upload_bank_details();
            }
        });
        // This id, not Doctor_id, is what the bank update sends.
        LOgin_ID = sharedPreference_main.getAdmin_id();
        Toast.makeText(mContext, "Login Id" + LOgin_ID, Toast.LENGTH_SHORT).show();

        doctor_profile_clinic.setText(sharedPreference_main.getDoctorClinicName());


        // The queue must exist before any update click, since the handler added in hitCistyAPI
        // adds its request to it.
        requestQueue = Volley.newRequestQueue(this);
        // The request is asynchronous, so both spinners stay empty until the state response fills
        // the state adapter.
        hitStateApi();
        doctor_profile_state_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // stateIdArray holds state ids, index-aligned with the names in the spinner.
                // Spinners usually fire this once for position 0 after an adapter is set, so
                // cities load for the first state without a tap.
                stateId = stateIdArray[position];
                // Every state change refetches cities for the new stateId and replaces the city
                // adapter.
                hitCistyAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        doctor_profile_city_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes the array built by the latest city load, so the position matches the
                // city names shown.
                cityid = cityIdArray[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }


    /**
     * Fetches all states, copies names and ids into parallel arrays and sets them as the state
     * spinner's adapter; error replies and failures only produce toasts.
     */
    private void hitStateApi() {
        try {
            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    // isSuccessful covers any 2xx status, but the list is used only for exactly
                    // 200; a 204, for example, falls to the "Didn't find any request." toast.
                    if (response.isSuccessful()) {
                        Statemodel data = response.body();
                        int statusCode = response.code();
                        if (statusCode == 200) {

                            stateList = data.getStates();
                            // An empty list leaves the spinner without an adapter, so no selection
                            // fires and no cities are loaded.
                            if (stateList.size() > 0) {

                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];
                                for (int i = 0; i < stateList.size(); i++) {

                                    stateNameArray[i] = stateList.get(i).getStateName();
                                    stateIdArray[i] = stateList.get(i).getId();
                                }

                                // Each row is inflated from R.layout.city with the name written
                                // into its R.id.text view.
                                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(Doctor_profile.this, R.layout.city, R.id.text, stateNameArray);
                                doctor_profile_state_spinner.setAdapter(stateAdapter);

                            }

                        } else {
                            Toast.makeText(Doctor_profile.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            // Error bodies are read as JSON with a lowercase "message" key; a
                            // non-JSON body or a missing key ends in the catch, which shows the
                            // exception text.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());

                            Toast.makeText(Doctor_profile.this, "try" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {

                            Toast.makeText(Doctor_profile.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {

                    // Failures are told apart by exception type: refused connection, timeout and
                    // unresolved host each get their own text, anything else shows "failure".
                    if (t instanceof ConnectException) {
                        Toast.makeText(Doctor_profile.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Doctor_profile.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Doctor_profile.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Doctor_profile.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Doctor_profile.this, "failure", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or enqueuing the call; problems inside
            // the callbacks are handled there.
            e.printStackTrace();

        }

    }

    /**
     * Loads cities for the state id in stateId into the city spinner, using the same response
     * rules as hitStateApi, then attaches the profile update handler.
     */
    private void hitCistyAPI() {
        try {
            // stateId is read now, so the cities match the state selected when this call was made.
            Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateId);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    if (response.isSuccessful()) {
                        SignupCityModel data = response.body();
                        int statusCode = response.code();
                        if (statusCode == 200) {

                            citylist = data.getCities();
                            // An empty list keeps the previous city adapter and cityIdArray, so
                            // cityid can still hold a city from the earlier state.
                            if (citylist.size() > 0) {

                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];
                                for (int i = 0; i < citylist.size(); i++) {

                                    cityNameArray[i] = citylist.get(i).getCityName();
                                    cityIdArray[i] = citylist.get(i).getId();
                                }

                                ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(Doctor_profile.this, R.layout.city, R.id.text, cityNameArray);
                                // Setting a new adapter normally triggers a selection of position
                                // 0, which moves cityid to the first city of the new list.
                                doctor_profile_city_spinner.setAdapter(cityAdapter);

                            }

                        } else {
                            Toast.makeText(Doctor_profile.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());

                            Toast.makeText(Doctor_profile.this, "try" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {

                            Toast.makeText(Doctor_profile.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {

                    if (t instanceof ConnectException) {
                        Toast.makeText(Doctor_profile.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Doctor_profile.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Doctor_profile.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Doctor_profile.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Doctor_profile.this, "failure", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Runs on every state selection, right after the city request is queued, and replaces any
        // earlier listener; before the first selection the button has no listener from this class.
        updateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // message still holds the previous reply's text, so before any reply the toast
                // reads "null".
                Toast.makeText(Doctor_profile.this, "" + message, Toast.LENGTH_SHORT).show();
                // A form POST to the update endpoint; its parameters come from getParams below.
                stringRequest = new StringRequest(Request.Method.POST,
                        Constraint.BASE_URL + "DoctorApi/UpdateProfile",
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getString and getInt throw JSONException when "Message" or
                                    // "Status" is absent, which the catch only prints.
                                    responseText = response;
                                    message = jsonObject.getString("Message");
                                    status = jsonObject.getInt("Status");
                                    // A Status of 1 marks success; any other value shows the
                                    // server's Message.
                                    if (status == 1) {
                                        Toast.makeText(Doctor_profile.this, "" + responseText, Toast.LENGTH_SHORT).show();
                                        // Only mobile, clinic name, location and fee are saved
                                        // locally; state, city and pincode are sent but not
                                        // stored.
                                        sharedPreference_main.setMobileNo(doctor_profile_mobile.getText().toString());
                                        sharedPreference_main.setDoctorClinicName(doctor_profile_clinic.getText().toString());
                                        sharedPreference_main.setLocation(doctor_profile_location.getText().toString());
                                        // The stored fee is whole: a decimal fee is cut to its
                                        // whole part and an empty one is kept as 0.
                                        String fee = doctor_profile_fee.getText().toString().trim();
                                        sharedPreference_main.setFee(fee.isEmpty() ? 0 : (int) Double.parseDouble(fee));
                                        // HomeDoctor is started without finishing this activity,
                                        // so it stays on the back stack.
                                        Intent intent = new Intent(Doctor_profile.this, HomeDoctor.class);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(Doctor_profile.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    // Volley errors and non-2xx replies arrive here and produce no feedback.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("MobileNumber", doctor_profile_mobile.getText().toString());
                        params.put("ClinicName", doctor_profile_clinic.getText().toString());
                        // stateId and cityid are 0 if no state or city has been selected yet.
                        params.put("StateMaster_Id", String.valueOf(stateId));
                        params.put("CityMaster_Id", String.valueOf(cityid));
                        params.put("Location", doctor_profile_location.getText().toString());
                        params.put("Fee", doctor_profile_fee.getText().toString());
                        // Doctor_id selects the record; DoctorName comes from preferences because
                        // the name is not editable on this screen.
                        params.put("Id", String.valueOf(Doctor_id));
                        params.put("DoctorName", sharedPreference_main.getdoctorName());
                        params.put("PinCode", doctor_profile_pincode.getText().toString());
                        return params;
                    }
                };
                requestQueue.add(stringRequest);


            }
        });
    }

    /**
     * Posts the four bank fields with LOgin_ID when NetworkUtils reports a connection, and reopens
     * this activity on a Status of 1.
     */
    private void upload_bank_details() {
        // A new queue is created on each call instead of reusing requestQueue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // When offline, no request is built and only the long toast appears.
        if (NetworkUtils.isConnected(mContext)) {

            Toast.makeText(mContext, "Enter", Toast.LENGTH_SHORT).show();
            StringRequest stgReq = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/UpdateBank", new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    Toast.makeText(mContext, "response", Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only Status is read here; its absence throws JSONException, caught
                        // below.
                        int status = jsonObject.getInt("Status");

                        if (status == 1) {
                            Toast.makeText(mContext, "Thanks For Update", Toast.LENGTH_SHORT).show();

                            // CLEAR_TOP targeting this same class plus finish() leaves a fresh
                            // instance that reloads preferences and states.
                            Intent intent = new Intent(Doctor_profile.this, Doctor_profile.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(mContext, "response" + response, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // Shows the Volley error's message, covering timeouts, network errors and
                    // non-2xx replies.
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    // LOgin_ID is an int field, so it is converted to a string for the form body.
                    params.put("Login_Id", String.valueOf(LOgin_ID));
                    params.put("AccountNo", acc_no_et.getText().toString());
                    params.put("BranchAddress", bank_name_et.getText().toString());
                    params.put("BranchName", branch_name_et.getText().toString());
                    params.put("IFSCCode", Ifsc_Code_et.getText().toString());
                    return params;
                }
            };

            // Gives a 60000 ms first timeout and one retry; with a multiplier of 1 the retry
            // timeout grows to 60000 + 60000 = 120000 ms, so a silent server takes about 180
            // seconds to reach the error listener.
            stgReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
            requestQueue.add(stgReq);
        } else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; super still
        // runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
