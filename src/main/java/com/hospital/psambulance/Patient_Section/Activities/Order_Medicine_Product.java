/*
 * Collects delivery details for a medicine order and places it with two server calls in sequence.
 * onCreate reads the total, state, city and location ids and coordinates from the launching
 * Intent, and shows the total. Tapping the wallet option posts the patient id, the text fields and
 * those ids to the order endpoint. When that returns status "1", the returned orderId goes to
 * payment_success_doctor, which GETs the payment-status update and opens the patient home screen
 * on status "1". The fields set in onCreate are shared state that getParams reads only when the
 * request is built.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Utils.AppPreference;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_Medicine_Product extends AppCompatActivity {
    RelativeLayout finalbtn_relative,pay_now_close_img;
    ImageView img_date_mIamge;
    private CShowProgress cShowProgress;
    TextView GrandTotal,pau_now_wallet,pau_now_online;
    SharedPreference_main sharedPreference_main;
    EditText et_Name,et_Mobile,et_Address,et_Pincode;
    /**
     * Read once in onCreate from SharedPreference_main and sent as PatientId, so a later change to
     * the stored user is not seen until this screen is recreated.
     */
    int patient_id;
     /**
      * Set from the order response before its Status is checked, then passed on to the payment
      * update.
      */
     int OrderID;
    private AppPreference mAppPreference;
    public static final String TAG = "Home : ";
    private Context mContext;
    ImageView imageView;
    /**
     * Sent as the string "200" to tag the payment request in the AppController queue.
     */
    private int Tag =200;
    int Gtotals,State,City,Location,GrandTOtal;
    int id;
    /**
     * Filled from the "Lat" and "Lng" extras, defaulting to 0.0 when the launcher omits them.
     */
    double lat,lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order__medicine__product);

        mContext = this;
        Toolbar toolbar=(Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Pay Now");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // SRC_ATOP keeps the arrow's shape and replaces its pixels with the white colour.
        Drawable upArrow = ContextCompat.getDrawable(this,R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        mAppPreference = new AppPreference();

        sharedPreference_main = SharedPreference_main.getInstance(this);
        et_Name=(EditText)findViewById(R.id.et_Name_Order_Book);
        et_Mobile=(EditText)findViewById(R.id.et_Mobile_Order_Book);
        et_Address=(EditText)findViewById(R.id.et_Address_Order_Book);
        et_Pincode=(EditText)findViewById(R.id.et_PinCode_Order_Book);

        finalbtn_relative=(RelativeLayout)findViewById(R.id.finalbtn_relative);
        pay_now_close_img=(RelativeLayout)findViewById(R.id.pay_now_close_img);
        pau_now_wallet=(TextView)findViewById(R.id.pau_now_wallet);
        // Used later as the PatientId form value.
        patient_id = sharedPreference_main.getUserId();

        pau_now_online=(TextView)findViewById(R.id.pau_now_online);
        imageView=(ImageView)findViewById(R.id.selected_order_arrow);
        // Runs before cShowProgress and GrandTotal are assigned. It only touches imageView,
        // finalbtn_relative and pay_now_close_img, so those findViewById calls must stay above
        // this line or the helper gets null views.
        initialized();
        cShowProgress = CShowProgress.getInstance(this);
        GrandTotal=(TextView)findViewById(R.id.Gtatol);
        // Each missing int extra falls back to 0. For example, Total 450 is displayed as the plain
        // text "450".
        Gtotals=getIntent().getIntExtra("Total",0);
        State=getIntent().getIntExtra("State",0);
        City=getIntent().getIntExtra("City",0);
        Location=getIntent().getIntExtra("Location",0);
        lat=getIntent().getDoubleExtra("Lat",0);
        lng=getIntent().getDoubleExtra("Lng",0);
        GrandTotal.setText(String.valueOf(Gtotals));
        bottomSheetListener();
    }
    public void initialized() {
        // The Handler is created on the main thread, so the runnable runs there 500 ms after this
        // call.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // rotation(-90) sets an absolute angle, so the arrow ends at -90 degrees however
                // often this runs, growing to full scale over 1000 ms.
                imageView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(1000)
                        .rotation(-90)
                        .start();
            }
        };
        handler.postDelayed(runnable, 500);
        // Both the final button and the close view go through the same BaseActivity helper, each
        // with this activity as context.
        new BaseActivity().bottomSheetbookcompletehealthCheckeup(finalbtn_relative,this);
        new BaseActivity().bottomSheetbookcompletehealthCheckeup(pay_now_close_img,this);
    }
    void bottomSheetListener() {
        pau_now_online.setOnClickListener((v) -> {

        });
        // Every tap sends a fresh order request, so repeated taps each reach the order endpoint.
        pau_now_wallet.setOnClickListener((v) -> {
            hitAPI();
        });
    }
    public void hitAPI() {

        // Builds a new RequestQueue for this call instead of using the shared AppController queue,
        // and shows no progress dialog or connectivity check, unlike the payment step.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, Constraint.BASE_URL + "PatientMedicine/GenerateMedicineOrder",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jobj = new JSONObject(s);
                            // orderId is read before Status, so a response missing either key
                            // throws JSONException and shows "Order Not Placed". If Status is
                            // anything other than "1", nothing is shown and no payment update is
                            // sent.
                            OrderID=Integer.valueOf(jobj.getInt("orderId"));
                            String Status = jobj.getString("Status");

                            if (Status.equalsIgnoreCase("1")) {
                                Toast.makeText(mContext, "Thanks For Book MedicineOrder!!", Toast.LENGTH_LONG).show();

                                payment_success_doctor(OrderID);
                            }


                        } catch (JSONException e) {
                            Toast.makeText(mContext, "Order Not Placed!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // String concatenation turns a null message into the text "null".
                Toast.makeText(mContext,""+volleyError.getMessage(),Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the form-encoded body, so the EditText
                // contents are read at send time, not at tap time. Numbers are sent as their
                // string forms, for example lat 0 becomes "0.0".
                Map<String, String> book = new HashMap<>();

                book.put("PatientId",String.valueOf(patient_id));
                book.put("Name",et_Name.getText().toString());
                book.put("Mobile",et_Mobile.getText().toString());
                book.put("StateId",String.valueOf(State));
                book.put("CityId",String.valueOf(City));
                book.put("Address",et_Address.getText().toString());
                book.put("PinCode",et_Pincode.getText().toString());
                book.put("LocationId",String.valueOf(Location));
                book.put("Lat",String.valueOf(lat));
                book.put("Lng",String.valueOf(lng));

                return book;
            }
        });
    }
    private void payment_success_doctor(int id) {
        // The id goes in the query string, for example id 57 gives
        // ".../UpdateMedicineOrderPaymentStatus?orderId=57".
        String url = Constraint.BASE_URL + "PatientMedicine/UpdateMedicineOrderPaymentStatus" + "?orderId=" + id;
        if (NetworkUtils.isConnected(mContext)) {
            cShowProgress.showProgress(Order_Medicine_Product.this, getString(R.string.loading));
            StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // Dismissing before parsing closes the spinner on both success and
                            // parse failure. The error listener dismisses it separately.
                            cShowProgress.dismiss();
                            try {
                                final JSONObject jObj = new JSONObject(response);
                                String Status = jObj.getString("Status");
                                if (Status.equalsIgnoreCase("1")) {
                                    // Opens home without calling finish(), so this screen is not
                                    // closed here.
                                    Intent navigation = new Intent(Order_Medicine_Product.this, Patient_Section_Home.class);
                                    startActivity(navigation);
                                    Toast.makeText(getApplicationContext(), "Payment Successfully Done",
                                            Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // Also reached when the response lacks a Status key.
                                Toast.makeText(mContext, "Payment Not Done!!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    cShowProgress.dismiss();
                    Toast.makeText(mContext, "Volley" + volleyError.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }) {
            };
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, Tag + "");
        } else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen, and the item is still passed to super,
            // whose result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
