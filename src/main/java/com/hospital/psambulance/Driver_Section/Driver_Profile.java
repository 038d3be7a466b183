/*
 * Shows the driver's stored profile and lets the driver send bank details to the server. onCreate
 * fills the name, email, mobile, DL number, PAN and vehicle views from SharedPreference_main. It
 * passes the submit and close views to BaseActivity.bottomSheetDriverBankDetails and makes
 * update_profile_btn call upload_bank_details. That method posts the four bank inputs with the
 * login id from getAdmin_id, but only if NetworkUtils reports a connection. On Status 1 the screen
 * relaunches itself, which runs onCreate again.
 */
package com.hospital.psambulance.Driver_Section;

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
import android.view.animation.Animation;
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
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Driver_Profile extends AppCompatActivity {

    TextView mdriverName, mdriverEmail;
    EditText mMobileNumber, mDlNumber, mPan, mVehicalName;
    SharedPreference_main sharedPreference_main;
    private int Tag = 200;
    private EditText acc_no_et, bank_name_et, branch_name_et, Ifsc_Code_et;
    private TextView update_profile_btn;
    /**
     * Set to this activity in onCreate and used for toasts and the connection check, so
     * upload_bank_details may only run after onCreate.
     */
    private Context mContext;

    RelativeLayout submit, close_img_relative;
    /**
     * Login id read from getAdmin_id at the end of onCreate and sent as Login_Id.
     */
    int LOgin_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver__profile);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Driver Profile");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);



        sharedPreference_main = SharedPreference_main.getInstance(this);

        mdriverName = (TextView) findViewById(R.id.driverName_profile);
        mdriverEmail = (TextView) findViewById(R.id.driver_Email_profile);
        mMobileNumber = (EditText) findViewById(R.id.driver_profile_mobille);
        mDlNumber = (EditText) findViewById(R.id.driver_profile_DlNumber);
        mPan = (EditText) findViewById(R.id.driver_profile_Pan);
        mVehicalName = (EditText) findViewById(R.id.driver_profile_VehicelName);

        // The profile views are filled once from the saved session. Nothing in this screen sends
        // edits to these fields anywhere.
        mdriverName.setText(sharedPreference_main.getDriverName());
        mdriverEmail.setText(sharedPreference_main.getEmail());
        mMobileNumber.setText(sharedPreference_main.getMobileNo());
        mDlNumber.setText(sharedPreference_main.getDlNumber());
        mPan.setText(sharedPreference_main.getDriver_Pan());
        mVehicalName.setText(sharedPreference_main.getVehicleTypeName());

        submit = (RelativeLayout) findViewById(R.id.customer_profile_submit_tv);

        // bank detail inputs of the bottom sheet
        acc_no_et = (EditText) findViewById(R.id.acc_no_et);
        bank_name_et = (EditText) findViewById(R.id.bank_name_et);
        branch_name_et = (EditText) findViewById(R.id.branch_name_et);
        Ifsc_Code_et = (EditText) findViewById(R.id.Ifsc_Code_et);

        update_profile_btn = (TextView) findViewById(R.id.update_profile_btn);
        mContext = this;

        close_img_relative = (RelativeLayout) findViewById(R.id.pay_now_close_img);

        // The submit view and the close view are both handed to the same BaseActivity helper, with
        // this activity as the context.
        new BaseActivity().bottomSheetDriverBankDetails(submit, this);
        new BaseActivity().bottomSheetDriverBankDetails(close_img_relative, this);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.flash_leave_now);
        submit.setAnimation(animation);



        update_profile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload_bank_details();
            }
        });

        // The listener above can only fire after onCreate returns, so LOgin_ID is always set by
        // the time getParams reads it.
        LOgin_ID = sharedPreference_main.getAdmin_id();
        Toast.makeText(mContext, "Login Id" + LOgin_ID, Toast.LENGTH_SHORT).show();
    }

    private void upload_bank_details() {

        // Uses the app-wide queue from AppController instead of creating one for this screen.
        RequestQueue requestQueue = AppController.getInstance().getRequestQueue();

        // Without a connection no request is built; only a toast is shown.
        if (NetworkUtils.isConnected(mContext)) {

            Toast.makeText(mContext, "Enter", Toast.LENGTH_SHORT).show();
            StringRequest updateBankRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "SignupApi/UpdateBank",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Toast.makeText(mContext, "response", Toast.LENGTH_SHORT).show();

                            try {

                                JSONObject jsonObject = new JSONObject(response);
                                int status_code = jsonObject.getInt("Status");

                                // Status 1 reloads this screen. CLEAR_TOP together with finish
                                // drops the current instance, so onCreate runs again on a new one.
                                if (1 == status_code) {

                                    Toast.makeText(mContext, "Thanks For Update", Toast.LENGTH_SHORT).show();
                                    Intent in = new Intent(Driver_Profile.this, Driver_Profile.class);
                                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(in);
                                    finish();


                                } else {

                                    // Any other status shows the raw response body in a toast.
                                    Toast.makeText(mContext, "response" + response, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                // A malformed reply is only logged, and the user sees no further
                                // message.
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

                    Map<String, String> map = new HashMap<>();
                    map.put("Login_Id", String.valueOf(LOgin_ID));
                    map.put("AccountNo", acc_no_et.getText().toString());
                    map.put("BranchAddress", bank_name_et.getText().toString());
                    map.put("BranchName", branch_name_et.getText().toString());
                    map.put("IFSCCode", Ifsc_Code_et.getText().toString());

                    return map;
                }

            };
            // The first attempt times out after 60000 ms. The single retry grows the timeout by
            // 60000 × 1.0 to 120000 ms, so a server that never answers reaches the error listener
            // after about 180 seconds.
            updateBankRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            requestQueue.add(updateBankRequest);

        } else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }
}
