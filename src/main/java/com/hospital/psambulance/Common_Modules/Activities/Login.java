/*
 * Signs a user in against a remote service and sends them to the home screen for their role.
 * onClick checks that both fields hold text, then hitAPI sends the credentials through a Retrofit
 * call. A reply with status 1 has its role-specific fields written into SharedPreference_main,
 * whose logged-in flag and role the splash screen reads on the next launch. Doctors and nurses go
 * straight to their home screens. Drivers and patients first pass through sendToken, which posts
 * the Firebase token with the AdminId field and opens the home screen only when that post answers
 * Status 1.
 */
package com.hospital.psambulance.Common_Modules.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hospital.psambulance.Common_Modules.Models.LoginPatient.LoginModel;
import com.hospital.psambulance.Common_Modules.Retrofit.ServiceProgressDialog;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Activities.HomeDoctor;
import com.hospital.psambulance.Driver_Section.Home_Driver;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_Home;
import com.hospital.psambulance.Patient_Section.Activities.Forgot_Password;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks on the sign-in button and the sign-up text both arrive in onClick; the forgot-password
 * link has its own listener set in listener().
 */
public class Login extends AppCompatActivity implements View.OnClickListener {

    EditText login_input_email, login_input_pssword;
    TextInputLayout login_input_layout_email, login_input_layout_password;
    Button signin_login_btn;
    private View view;
    TextView login_signup_tv;
    private SharedPreference_main sharedPreference_main;
    private String android_id;
    ServiceProgressDialog pd;
    /**
     * Firebase instance token, read once in onCreate and read again in sendToken just before it is
     * put into the update URL.
     */
    private String token;
    /**
     * Admin login id, copied from the reply by the driver and patient branches just before they
     * call sendToken, which puts it in the query string as Id.
     */
    int AdminId;
    private FirebaseAuth mAuth;


    /**
     * Order matters: the layout must be set before init() looks up views, and pd must exist before
     * any token-update reply calls hideProgressDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        BaseActivity.setLocation(this, BaseActivity.permission);
        pd = new ServiceProgressDialog(this);
        init();
        listener();

        // For save the unique String
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The default FirebaseApp has to be initialised before FirebaseInstanceId.getInstance() on
        // the next line can work.
        FirebaseApp.initializeApp(this);

        token = FirebaseInstanceId.getInstance().getToken();
        // Concatenating with an empty string keeps the log call working when the token is still
        // null; it then logs the text null.
        Log.e("token", "" + token);

    }

    /**
     * Looks up the views, hooks both click targets to onClick and tints the login button from the
     * email field; it depends on setContentView having already run.
     */
    public void init() {
        sharedPreference_main = new SharedPreference_main(this);
        login_input_email = (EditText) findViewById(R.id.login_input_email);
        login_input_pssword = (EditText) findViewById(R.id.login_input_password);
        login_input_layout_email = (TextInputLayout) findViewById(R.id.login_input_layout_email);
        login_input_layout_password = (TextInputLayout) findViewById(R.id.login_input_layout_password);
        signin_login_btn = (Button) findViewById(R.id.login_btn);
        login_signup_tv = (TextView) findViewById(R.id.login_signup_tv);
        signin_login_btn.setOnClickListener(this);
        login_signup_tv.setOnClickListener(this);


        login_input_email.addTextChangedListener(new TextWatcher() { // Greys out the login button while the email field is empty
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as not empty here, so the button turns white, while
                // onClick trims the email and still rejects it.
                if (editable.equals("") || editable.equals(null) || editable.toString().isEmpty()) {
                    signin_login_btn.setTextColor(getResources().getColor(R.color.silver));
                } else {
                    signin_login_btn.setTextColor(getResources().getColor(R.color.white));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
    }

    private void listener() {
        // Opens the password-reset screen without finishing this one, so Back returns to login.
        findViewById(R.id.login_forgot_password_tv).setOnClickListener(view -> startActivity(new Intent(Login.this, Forgot_Password.class)));
    }


    @Override
    public void onClick(View v) {
        // Email is checked first, so with both fields empty only the email error shows; each error
        // branch disables the other field's error, so at most one message is visible.
        switch (v.getId()) {
            case R.id.login_btn:
                // The email is trimmed before this check but the password below is not, so a
                // password of only spaces passes and is sent as typed.
                if (login_input_email.getText().toString().trim().isEmpty()) {
                    login_input_layout_email.setError(getString(R.string.err_msg_email));
                    requestFocus(login_input_email);
                    login_input_layout_password.setErrorEnabled(false);
                } else if (login_input_pssword.getText().toString().isEmpty()) {
                    login_input_layout_password.setError(getString(R.string.err_msg_password));
                    requestFocus(login_input_pssword);
                    login_input_layout_email.setErrorEnabled(false);
                } else {
                    // Reached only when both fields hold text; hitAPI reads the values from the
                    // fields again.
                    hitAPI();

                }
                break;
            case R.id.login_signup_tv:
                // The sign-up link opens ChooseAccount, not the SignUp screen, and keeps login on
                // the back stack.
                Intent in = new Intent(Login.this, ChooseAccount.class);
                startActivity(in);
                break;
        }
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Sends the email and password exactly as typed, untrimmed, and handles the reply in the
     * callback. The outer catch covers only errors raised while building or enqueuing the call;
     * those are logged and nothing is shown to the user.
     */
    private void hitAPI() {
        try {
            Call<LoginModel> call = ServicesConnection.getInstance().createService().Login(login_input_email.getText().toString(), login_input_pssword.getText().toString());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {

                    try {
                        // isSuccessful covers any 2xx code, but the check below accepts only 200,
                        // so a 201 or 204 reply ends in Something is wrong.
                        if (response.isSuccessful()) {
                            LoginModel model = response.body();
                            if (response.code() == 200) {
                                // The HTTP call can succeed while the login fails; any status
                                // other than 1 means the credentials were refused.
                                if (model.getStatus() == 1) {

                                    // Roles not listed here leave nothing saved and the screen
                                    // unchanged. If the model, its data or the role is null, the
                                    // exception lands in the catch at the end of onResponse, which
                                    // shows no message.
                                    switch (model.getRole()) {

                                        // Doctors skip the token upload: the profile is stored and
                                        // HomeDoctor opens at once, with the user id passed as the
                                        // id extra.
                                        case "doctor":
                                            sharedPreference_main.setIs_LoggedIn(true);
                                            sharedPreference_main.setRole(model.getRole());
                                            sharedPreference_main.setdoctorName(model.getData().getDoctorName());
                                            sharedPreference_main.setUserId(model.getData().getId());
                                            sharedPreference_main.setPassword(model.getData().getPassword());
                                            sharedPreference_main.setAdmin_id(model.getData().getAdminLogin_Id());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setMobileNo(model.getData().getMobileNumber());
                                            sharedPreference_main.setDoctorClinicName(model.getData().getClinicName());
                                            sharedPreference_main.setLicenceNumber(model.getData().getLicenceNumber());
                                            sharedPreference_main.setEmail(model.getData().getEmailId());
                                            sharedPreference_main.setdoctorPAN(model.getData().getPAN());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setLocation(model.getData().getLocation());
                                            sharedPreference_main.setdoctorDepartmentName(model.getData().getDepartmentName());
                                            sharedPreference_main.setDoctorSpecialist_name(model.getData().getSpecialistName());
                                            sharedPreference_main.setFee(model.getData().getFee());
                                            // The id extra is read back from the store that was
                                            // just written, not taken from the model.
                                            int id = sharedPreference_main.getUserId();
                                            String name = sharedPreference_main.getdoctorName();
                                            Intent i = new Intent(Login.this, HomeDoctor.class);
                                            i.putExtra("id", id);
                                            startActivity(i);
                                            // finish() removes login from the back stack, so Back
                                            // from the home screen does not come back here.
                                            finish();
                                            break;

                                        // Drivers are marked logged in and their profile stored,
                                        // but the home screen opens later, from sendToken, once
                                        // the token update answers Status 1.
                                        case "driver":
                                            Toast.makeText(Login.this, "Successfully Login", Toast.LENGTH_SHORT).show();
                                            sharedPreference_main.setIs_LoggedIn(true);
                                            // AdminId must be set before sendToken, which builds
                                            // its URL from this field.
                                            AdminId = model.getData().getAdminLogin_Id();
                                            Toast.makeText(Login.this, model.getData().getDriverId() + "", Toast.LENGTH_SHORT).show();
                                            sharedPreference_main.setDriver_Id(model.getData().getDriverId());
                                            // For drivers the record's Id is stored as the vehicle
                                            // id, whereas doctors and patients store the same
                                            // field as their user id.
                                            sharedPreference_main.setDriverVehicleID(model.getData().getId());
                                            sharedPreference_main.setDriverVehicleType_Id(model.getData().getVehicleType_Id());
                                            sharedPreference_main.setRole(model.getRole());
                                            sharedPreference_main.setEmail(model.getData().getEmailId());
                                            sharedPreference_main.setMobileNo(model.getData().getMobileNumber());
                                            sharedPreference_main.setPassword(model.getData().getPassword());
                                            sharedPreference_main.setCity(model.getData().getCityName());
                                            sharedPreference_main.setState(model.getData().getStateName());
                                            sharedPreference_main.setAdmin_id(model.getData().getAdminLogin_Id());
                                            sharedPreference_main.setLocation(model.getData().getLocation());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setStateMaster_Id(model.getData().getStateMasterId());
                                            sharedPreference_main.setCityMaster_Id(model.getData().getCityMasterId());
                                            sharedPreference_main.setDriver_Pan(model.getData().getPAN());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setDriver_Name(model.getData().getDriverName());
                                            sharedPreference_main.setDlNumber(model.getData().getDlNumber());
                                            sharedPreference_main.setVehicleNumber(model.getData().getVehicleNumber());
                                            sharedPreference_main.setVehicleTypeName(model.getData().getVehicleTypeName());


                                            Toast.makeText(Login.this, "" + sharedPreference_main.getDriver_Id(), Toast.LENGTH_SHORT).show();
                                            // Navigation to Home_Driver happens in sendToken's
                                            // reply handler; the logged-in flag is already saved
                                            // at this point whatever that request returns.
                                            sendToken(model);
                                            break;

                                        // Accepted but does nothing: no data is saved and no
                                        // screen opens.
                                        case "hospital":
                                            break;

                                        // Patients follow the driver pattern: AdminId is set, the
                                        // profile saved, then sendToken opens Patient_Section_Home
                                        // on success; the server's message is shown first.
                                        case "patient":
                                            sharedPreference_main.setIs_LoggedIn(true);
                                            AdminId = model.getData().getAdminLogin_Id();
                                            Toast.makeText(Login.this, model.getMessage() + "", Toast.LENGTH_SHORT).show();
                                            sharedPreference_main.setRole(model.getRole());
                                            sharedPreference_main.setUserId(model.getData().getId());
                                            sharedPreference_main.setAdmin_id(model.getData().getAdminLogin_Id());
                                            sharedPreference_main.setEmail(model.getData().getEmailId());
                                            sharedPreference_main.setPassword(model.getData().getPassword());
                                            sharedPreference_main.setMobileNo(model.getData().getMobileNumber());
                                            sharedPreference_main.setLocation(model.getData().getLocation());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setUsername(model.getData().getPatientName());
                                            sharedPreference_main.setCity(model.getData().getCityName());
                                            sharedPreference_main.setStateMaster_Id(model.getData().getStateMasterId());
                                            sharedPreference_main.setCityMaster_Id(model.getData().getCityMasterId());
                                            int adminid = sharedPreference_main.getAdmin_id();

                                            sendToken(model);
                                            break;

                                        // Nurses, like doctors, open their home screen directly
                                        // with no token upload, and no user id is stored for this
                                        // role.
                                        case "nurse":
                                            Toast.makeText(Login.this, "Enter Login", Toast.LENGTH_SHORT).show();
                                            sharedPreference_main.setIs_LoggedIn(true);
                                            sharedPreference_main.setRole(model.getRole());
                                            sharedPreference_main.setEmail(model.getData().getEmailId());
                                            sharedPreference_main.setMobileNo(model.getData().getMobileNumber());
                                            sharedPreference_main.setPassword(model.getData().getPassword());
                                            sharedPreference_main.setCity(model.getData().getCityName());
                                            sharedPreference_main.setState(model.getData().getStateName());
                                            sharedPreference_main.setAdmin_id(model.getData().getAdminLogin_Id());
                                            sharedPreference_main.setLocation(model.getData().getLocation());
                                            sharedPreference_main.setStateMaster_Id(model.getData().getStateMasterId());
                                            sharedPreference_main.setCityMaster_Id(model.getData().getCityMasterId());
                                            sharedPreference_main.setNursePAN(model.getData().getPAN());
                                            sharedPreference_main.setpincode(model.getData().getPincode());
                                            sharedPreference_main.setNurseName(model.getData().getNurseName());
                                            sharedPreference_main.setNurseTypeName(model.getData().getNurseTypeName());

                                            String Email = sharedPreference_main.getEmail();
                                            String Name = sharedPreference_main.getNurseName();

                                            Intent n = new Intent(Login.this, Nurse_Home.class);
                                            Toast.makeText(Login.this, "Email" + Email + "Name" + Name, Toast.LENGTH_SHORT).show();
                                            startActivity(n);
                                            finish();
                                            break;
                                    }
                                } else {
                                    // Reached when a 200 reply carries a status other than 1.
                                    Toast.makeText(Login.this, "Credential does not match.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Reached for 2xx codes other than 200.
                                Toast.makeText(Login.this, "Something is wrong.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-2xx reply is read as a JSON error body with a message field. A
                            // body that is not JSON, or that lacks that key, drops into the catch,
                            // which shows the exception text instead. The try and catch prefixes
                            // appear in the toast exactly as written.
                            try {
                                JSONObject jObjData = new JSONObject(response.errorBody().string());
                                Toast toast = Toast.makeText(Login.this, "try" + jObjData.getString("message"), Toast.LENGTH_LONG);
                                toast.show();
                            } catch (Exception e) {
                                Toast toast = Toast.makeText(Login.this, "catch" + e.getMessage(), Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    } catch (Exception ex) {
                        ex.getStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    // Failures are told apart by exception type, checked in this order; any other
                    // Throwable gets the generic failure text.
                    if (t instanceof ConnectException) {
                        Toast.makeText(Login.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        Toast.makeText(Login.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        Toast.makeText(Login.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        Toast.makeText(Login.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Login.this, "failure", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } catch (Exception ex) {
            Log.e("", "" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Posts the Firebase token with AdminId to the token-update endpoint and, when the JSON reply
     * has Status 1, opens the home screen for the role in bean. It is called only from the driver
     * and patient branches of hitAPI.
     */
    private void sendToken(LoginModel bean) {

        // read again now: on a first launch the token is not made yet when the screen opens
        token = FirebaseInstanceId.getInstance().getToken();
        // A new Volley queue is created on each call rather than shared.
        RequestQueue requestQueue = Volley.newRequestQueue(Login.this);
        // Both values travel in the query string of a POST with no body. For example, AdminId 5
        // gives UpdateToken/Update?Id=5&deviceId= followed by the token, and a token that is still
        // null is appended as the text null.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "UpdateToken/Update?Id=" + AdminId + "&deviceId=" + token, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The progress dialog is hidden on every outcome: success, unreadable JSON and
                // network error.
                pd.hideProgressDialog();
                Toast.makeText(Login.this, response + "", Toast.LENGTH_SHORT).show();
                try {
                    Log.e("update response", "" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when Status is missing or not numeric, and the
                    // catch below reports it.
                    int stats = jsonObject.getInt("Status");
                    // Any Status other than 1 leaves the user on the login screen, with only the
                    // raw response shown above.
                    if (stats == 1) {
                        Toast.makeText(Login.this, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();

                        // All roles are listed, but only driver and patient can arrive here; the
                        // doctor, nurse and hospital cases mirror those in hitAPI.
                        switch (bean.getRole()) {

                            case "doctor":
                                int id = sharedPreference_main.getUserId();
                                String name = sharedPreference_main.getdoctorName();
                                Intent i = new Intent(Login.this, HomeDoctor.class);
                                i.putExtra("id", id);
                                startActivity(i);
                                finish();
                                break;

                            case "driver":
                                Toast.makeText(Login.this, "" + sharedPreference_main.getDriver_Id(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Login.this, Home_Driver.class);
                                startActivity(intent);
                                finish();
                                break;

                            case "hospital":
                                break;

                            case "patient":
                                Intent intent1 = new Intent(Login.this, Patient_Section_Home.class);
                                startActivity(intent1);
                                finish();
                                break;

                            case "nurse":

                                String Email = sharedPreference_main.getEmail();
                                String Name = sharedPreference_main.getNurseName();

                                Intent n = new Intent(Login.this, Nurse_Home.class);
                                Toast.makeText(Login.this, "Email" + Email + "Name" + Name, Toast.LENGTH_SHORT).show();
                                startActivity(n);
                                finish();
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object, or that lacks Status or Message, ends
                    // here with the parser's message in a toast.
                    pd.hideProgressDialog();
                    Toast.makeText(Login.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this on network failure and on non-2xx HTTP codes; the error text
                // is shown and no screen opens.
                pd.hideProgressDialog();
                Toast.makeText(Login.this, error + "", Toast.LENGTH_SHORT).show();
            }
        });
        // Adding the request to the queue starts it; Volley delivers both listeners on the main
        // thread, so the toasts and startActivity calls run there.
        requestQueue.add(stringRequest);
    }
}
