/*
 * Shows the nurse's saved profile and lets the nurse send bank account details to the server. The
 * profile fields are filled once in onCreate from SharedPreference_main, and the bank form is
 * opened and closed through the submit and close views passed to
 * BaseActivity.bottomSheetBankDetails. The update button calls upload_bank_details, which posts
 * the four bank fields along with the stored login id to SignupApi/UpdateBank. When the reply has
 * Status 1, the activity restarts itself so the screen is rebuilt from preferences.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Nurse_Profile extends AppCompatActivity {
    SharedPreference_main sharedPreference_main;
    TextView mNurseName;
    TextView mNurseEmail;
    EditText mMobileNumber, mPinNumber, mPan,mNurseLocation;
    EditText mNurseTypeName;
    RelativeLayout submit;

    /**
     * Filled from getAdmin_id() and sent as Login_Id with every bank update.
     */
    int LOgin_ID;

    // Pay Now Dailog Content
    private EditText acc_no_et,bank_name_et,branch_name_et,Ifsc_Code_et;
    private TextView  update_profile_btn;
    private int Tag=200;
    private Context mContext;
    RelativeLayout close_img_relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__profile);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Nurse Profile");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);


        // Every profile field below is read from this preference store; nothing is fetched from
        // the server on this screen.
        sharedPreference_main = SharedPreference_main.getInstance(this);
        mNurseName = findViewById(R.id.nurseName_profile);
        mNurseEmail = findViewById(R.id.nurse_Email_profile);
        mMobileNumber = findViewById(R.id.nurse_profile_mobille);
        mPinNumber = findViewById(R.id.nurse_profile_PinCode);
        mPan = findViewById(R.id.driver_profile_Pan);
        mNurseTypeName = findViewById(R.id.nurse_profile_nursetypeName);
        mNurseLocation=findViewById(R.id.Location);




        mNurseName.setText(sharedPreference_main.getNurseName());
        mNurseEmail.setText(sharedPreference_main.getEmail());
        mMobileNumber.setText(sharedPreference_main.getMobileNo());
        mPinNumber.setText(sharedPreference_main.getpincode());
        mPan.setText(sharedPreference_main.getnursePAN());
        mNurseTypeName.setText(sharedPreference_main.getNurseTypeName());




        submit = findViewById(R.id.customer_profile_submit_tv);

        // Pay Now Dailog Content
        acc_no_et=findViewById(R.id.acc_no_et);
        bank_name_et=findViewById(R.id.bank_name_et);
        branch_name_et=findViewById(R.id.branch_name_et);
        Ifsc_Code_et=findViewById(R.id.Ifsc_Code_et);

        update_profile_btn = findViewById(R.id.update_profile_btn);
        mContext = this;
        close_img_relative = findViewById(R.id.pay_now_close_img);


        new BaseActivity().bottomSheetBankDetails(submit,this);
        new BaseActivity().bottomSheetBankDetails(close_img_relative,this);

        // The flashing animation draws the eye to the view that opens the bank-details sheet.
        submit.setAnimation(AnimationUtils.loadAnimation(this, R.anim.flash_leave_now));


        update_profile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                upload_bank_details();


            }
        });

        // This is assigned last, but clicks are only delivered after onCreate returns, so the id
        // is set before any upload can run.
        LOgin_ID=sharedPreference_main.getAdmin_id();
    }

    private void upload_bank_details() {


         // A new request queue is built on every call.
         RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The request is built and queued only when a connection is found; when offline, a toast
        // is the only result.
        if(NetworkUtils.isConnected(mContext)){

            Toast.makeText(mContext, "Enter", Toast.LENGTH_SHORT).show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/UpdateBank",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Toast.makeText(mContext, "response", Toast.LENGTH_SHORT).show();

                            try {

                                JSONObject object = new JSONObject(response);
                                // getInt throws JSONException if Status is missing or not numeric;
                                // the catch below then only logs it and shows no message.
                                if (object.getInt("Status") == 1) {

                                    Toast.makeText(mContext, "Thanks For Update", Toast.LENGTH_SHORT).show();

                                    // Starting this same activity with CLEAR_TOP and finishing the
                                    // current one rebuilds the screen and clears the typed bank
                                    // fields.
                                    Intent intent=new Intent(Nurse_Profile.this,Nurse_Profile.class);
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
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();


                    // The int id is sent as its decimal string, for example 42 becomes "42".
                    params.put("Login_Id", String.valueOf(LOgin_ID));

                    params.put("AccountNo", acc_no_et.getText().toString());
                    // The text of bank_name_et is sent under the BranchAddress key, as the code
                    // stands.
                    params.put("BranchAddress", bank_name_et.getText().toString());
                    params.put("BranchName", branch_name_et.getText().toString());
                    params.put("IFSCCode", Ifsc_Code_et.getText().toString());

                    return params;

                }
            };
            // Volley's default retry count is 1 and its default backoff multiplier is 1, so the
            // first try waits 60000 ms and the one retry waits 60000 + 60000 × 1 = 120000 ms
            // before the error listener runs.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        }else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }

    }
}
