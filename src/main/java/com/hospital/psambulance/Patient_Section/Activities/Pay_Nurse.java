/*
 * Shows the fee for a nurse service passed in by the calling screen and marks that service as paid
 * when the wallet option is tapped. onCreate reads the "Total" and "Id" extras, puts the total
 * into the fee view, and sets up the toolbar and click handlers. The wallet tap calls
 * payment_success_nurse. When a network is available, it sends a GET to the payment-status
 * endpoint through the shared AppController queue and keeps a progress dialog up until a response
 * or error arrives. The result is reported in a toast.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Utils.AppPreference;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Pay_Nurse extends AppCompatActivity {
    public static final String TAG = "Home : ";
    RelativeLayout finalbtn_relative;
    RelativeLayout pay_now_close_img;
    TextView pau_now_wallet;
    ImageView imageView,img_date_mIamge;
    TextView mtxt_fee,pau_now_online;
    private Context mContext;
    private AppPreference mAppPreference;
    double TotalFee;
    /**
     * Tag is turned into the string "200" and used as this screen's request tag in the
     * AppController queue.
     */
    private int Tag = 200;
    private CShowProgress cShowProgress;
    SharedPreference_main sharedPreference_main;
    int patient_id;
    String  ServiceID,total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay__nurse);
        mContext = this;
        mAppPreference = new AppPreference();
        sharedPreference_main=SharedPreference_main.getInstance(this);
        finalbtn_relative=(RelativeLayout)findViewById(R.id.finalbtn_relative);
        pay_now_close_img=(RelativeLayout)findViewById(R.id.pay_now_close_img);
        pau_now_wallet=(TextView)findViewById(R.id.pau_now_wallet);
        pau_now_online=(TextView)findViewById(R.id.pau_now_online);
        imageView=(ImageView)findViewById(R.id.selected_order_arrow);
        mtxt_fee=(TextView)findViewById(R.id.fees);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Payment");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
         patient_id=sharedPreference_main.getUserId();
        cShowProgress = CShowProgress.getInstance(this);

        // Both extras are read as strings, and "Id" is sent unchanged as serviceId in the payment
        // request.
        total = getIntent().getStringExtra("Total");
        ServiceID = getIntent().getStringExtra("Id");
        Toast.makeText(this, "Service Id"+ServiceID+"total"+total, Toast.LENGTH_LONG).show();

        mtxt_fee.setText(total);

        // The fee is parsed back from the view's text, so "Total" must be a numeric string such as
        // "450.0". A missing or non-numeric extra makes parseDouble throw, and onCreate fails.
        TotalFee =  Double.parseDouble(mtxt_fee.getText().toString());
        bottomSheetListener();
    }

    void bottomSheetListener(){
        pau_now_online.setOnClickListener(view -> {

        });

        pau_now_wallet.setOnClickListener(view -> {
            // The wallet tap is the only path shown here that sends the payment-status update.
            payment_success_nurse();
        });
    }

    private void payment_success_nurse() {
        // When offline, no request is made and only a toast is shown.
        if(NetworkUtils.isConnected(mContext)){
            cShowProgress.showProgress(Pay_Nurse.this, getString(R.string.loading));

            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    Constraint.BASE_URL + "/NurseServices/UpdatePaymentStatus" + "?serviceId="+ServiceID,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The progress dialog is dismissed first in both callbacks, so it does
                            // not stay up once the request has completed either way.
                            cShowProgress.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Status is read with getString, so a numeric 1 in the JSON also
                                // matches "1", and any other value reports failure. A body that is
                                // not valid JSON, or that lacks Status, is caught and produces no
                                // toast.
                                if (jsonObject.getString("Status").equalsIgnoreCase("1")) {
                                    Toast.makeText(Pay_Nurse.this, "Payment Done!!", Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(Pay_Nurse.this, "Payment Not Done!!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {

                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            cShowProgress.dismiss();
                            Toast.makeText(Pay_Nurse.this, "Payment Error!!", Toast.LENGTH_SHORT).show();
                        }
                    }) {
            };
            AppController.getInstance().addToRequestQueue(stringRequest, Tag + "");
        }
        else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen and returns to the calling screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
