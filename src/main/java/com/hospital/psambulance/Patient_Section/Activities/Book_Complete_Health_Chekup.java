/*
 * Lets a patient book a complete health checkup for one to four people, pay from the wallet, and
 * then mark the booking as paid on the server. onCreate reads the user id, the checkup centre id
 * and the per-person fee from SharedPreference_main. The add and remove icons move a counter that
 * shows or hides extra name rows and rewrites the fee label as fee times head count. The final
 * button opens a pay dialog whose wallet row gathers the non-empty names into Patients and calls
 * hitHealthBookingAPI, which posts the booking as JSON. A success reply with Status 1 passes the
 * returned TestId to payment_success_doctor, and any success reply returns to Patient_Section_Home
 * and finishes this screen.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Utils.AppPreference;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Book_Complete_Health_Chekup extends AppCompatActivity {

    Button AddMoreBtn;
    EditText et_mPatientName, et_mPatientName_One, et_mPatientName_Two, et_mPatientName_Three, et_mPatientAddress, et_mContactNumber;
    TextView txt_mAmount, pau_now_wallet, pau_now_online;
    TextView txt_DateTime;

    private DatePickerDialog DatePickerDialog;
    private SimpleDateFormat dateFormatter;
    RelativeLayout relative_add_text1, relative_add_text2, relative_add_text3;
    ImageView img_add_text, img_add_text1, img_add_text2, img_add_text3;

    /**
     * Holds the chosen test date. The picker opens on its current value, which starts as the
     * moment the activity was created, and updateLabel formats it.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Raw list of patient names, rebuilt on every wallet tap. hitHealthBookingAPI turns each entry
     * into a PatientName object in the Patient array.
     */
    private ArrayList Patients;
    ImageView imageView;
    SharedPreference_main sharedPreference_main;
    private CShowProgress cShowProgress;
    private AppPreference mAppPreference;
    private Context mContext;
    /**
     * Sent as the string "200" when the payment-status request is queued on AppController.
     */
    private int Tag = 200;
    LinearLayout layout;
    /**
     * Tracks which name row the add icon opens next: 1 means only the first row is open, 2 means
     * the second is shown, and 3 means the third is shown. The add handler leaves it at 3 after it
     * opens the fourth row.
     */
    int count = 1;
    Boolean Clicked = false;
    Boolean visible = false;
    public static final String TAG = "Home : ";
    RelativeLayout finalbtn_relative, pay_now_close_img;
    ImageView img_date_mIamge;
    private int test_id;
    String drname, starttime, endtime, timing, date;
    /**
     * patient_id is the logged-in user, id is the checkup centre and fees is the per-person fee,
     * all read once in onCreate. fees is the base for every amount that getAmountMutilple shows.
     */
    int patient_id, id, fees;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book__complete__health__chekup);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Book Complete Health Checkup");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        mContext = this;

        mAppPreference = new AppPreference();
        sharedPreference_main = SharedPreference_main.getInstance(this);

        et_mPatientName = findViewById(R.id.patientName);
        et_mPatientName_One = findViewById(R.id.patientName1);
        et_mPatientName_Two = findViewById(R.id.patientName2);
        et_mPatientName_Three = findViewById(R.id.patientName3);
        img_add_text = findViewById(R.id.img_add_text);
        img_add_text1 = findViewById(R.id.img_add_text1);
        img_add_text2 = findViewById(R.id.img_add_text2);
        img_add_text3 = findViewById(R.id.img_add_text3);
        relative_add_text1 = findViewById(R.id.relative_add_text1);
        relative_add_text2 = findViewById(R.id.relative_add_text2);
        relative_add_text3 = findViewById(R.id.relative_add_text3);
        et_mPatientAddress = findViewById(R.id.et_PatientAddress__Book_Complete);
        et_mContactNumber = findViewById(R.id.et_ContactNumber_Book_Complete);
        txt_mAmount = findViewById(R.id.txt_fees_Book_Complete);
        txt_DateTime = findViewById(R.id.txt_picktiming_Book_Complete);
        finalbtn_relative = findViewById(R.id.finalbtn_relative);
        pay_now_close_img = findViewById(R.id.pay_now_close_img);
        pau_now_wallet = findViewById(R.id.pau_now_wallet);
        AddMoreBtn = findViewById(R.id.addmore);
        layout = findViewById(R.id.pt);
        patient_id = sharedPreference_main.getUserId();
        pau_now_online = findViewById(R.id.pau_now_online);
        imageView = findViewById(R.id.selected_order_arrow);
        id = sharedPreference_main.getHealthCheckUpId();
        fees = sharedPreference_main.getHealthCheckUpFee();
        Patients = new ArrayList<>();

        // Must run after txt_DateTime is bound, because it attaches the date picker to that view.
        initialized();
        // Starts the label at one person's fee. hitHealthBookingAPI later parses this text with
        // Integer.parseInt as the Amount.
        txt_mAmount.setText(String.valueOf(sharedPreference_main.getHealthCheckUpFee()));
        cShowProgress = CShowProgress.getInstance(this);

        // Each tap checks that the last visible name is filled before it opens the next row, then
        // sets the amount for the new head count. For example, with a fee of 500 the first valid
        // tap shows row one, writes 1000 and sets count to 2.
        img_add_text.setOnClickListener(view -> {
            if (count == 1) {
                if (TextUtils.isEmpty(et_mPatientName.getText().toString())) {
                    Toast.makeText(mContext, "Please enter first patient name", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    relative_add_text1.setVisibility(View.VISIBLE);
                    getAmountMutilple(2);
                    count = 2;
                }

            } else if (count == 2) {
                if (TextUtils.isEmpty(et_mPatientName_One.getText().toString())) {
                    Toast.makeText(mContext, "Please enter second patient name", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    relative_add_text2.setVisibility(View.VISIBLE);
                    getAmountMutilple(3);
                    count = 3;
                }

            } else if (count == 3) {
                if (TextUtils.isEmpty(et_mPatientName_Two.getText().toString())) {
                    Toast.makeText(mContext, "Please enter third patient name", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Opening the fourth row writes four times the fee but leaves count at 3, so
                    // another tap with the third name filled repeats this branch.
                    relative_add_text3.setVisibility(View.VISIBLE);
                    getAmountMutilple(4);
                }


            } else {
                Toast.makeText(mContext, "Sorry! max limit is 4.", Toast.LENGTH_SHORT).show();
            }
        });


        // Removes the second name row. It refuses while count is 3; otherwise it resets count to 1
        // and the amount to a single fee, then hides and clears the row.
        img_add_text1.setOnClickListener(view -> {
            if (count == 3) {
                Toast.makeText(mContext, "Please detele last patint name", Toast.LENGTH_SHORT).show();
                return;
            }
            count = 1;
            getAmountMutilple(1);
            findViewById(R.id.relative_add_text1).setVisibility(View.GONE);
            et_mPatientName_One.setText("");
        });

        // Removes the third name row. Like the handler above, it refuses at count 3; otherwise it
        // sets count to 1 and writes twice the fee before clearing and hiding the row.
        img_add_text2.setOnClickListener(view -> {
            if (count == 3) {
                Toast.makeText(mContext, "Please detele last patient name", Toast.LENGTH_SHORT).show();
                return;
            }
            count = 1;
            getAmountMutilple(2);
            et_mPatientName_Two.setText("");
            findViewById(R.id.relative_add_text2).setVisibility(View.GONE);
        });

        // Removes the fourth name row, stepping count back to 2 and the amount to three fees.
        img_add_text3.setOnClickListener(view -> {
            count = 2;
            getAmountMutilple(3);
            et_mPatientName_Three.setText("");
            findViewById(R.id.relative_add_text3).setVisibility(View.GONE);
        });

        // Builds a new pay dialog on every tap and shows the stored wallet balance as text.
        // Closing it or choosing the online row only cancels it.
        finalbtn_relative.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(Book_Complete_Health_Chekup.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.patient_pay_dialog);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView txt_rs = dialog.findViewById(R.id.txt_rs);

            txt_rs.setText(sharedPreference_main.getAvl_Bal());

            TextView pau_now_online = (TextView) dialog.findViewById(R.id.pau_now_online);
            RelativeLayout pay_now_close_img = (RelativeLayout) dialog.findViewById(R.id.pay_now_close_img);
            RelativeLayout relative_wallet = dialog.findViewById(R.id.relative_wallet);
            pay_now_close_img.setOnClickListener(view2 -> {
                dialog.cancel();

            });

            pau_now_online.setOnClickListener(view2 -> {
                dialog.cancel();
            });

            TextView pau_now_wallet = dialog.findViewById(R.id.pau_now_wallet);
            // Wallet payment path. It needs a chosen date, then rebuilds Patients from the name
            // fields in top-to-bottom order, skipping empty ones, before posting the booking.
            relative_wallet.setOnClickListener(pay_online -> {
                if (TextUtils.isEmpty(txt_DateTime.getText().toString())) {
                    Toast.makeText(Book_Complete_Health_Chekup.this, "Please Select Date", Toast.LENGTH_SHORT).show();
                    return;
                }
                double f1 = (Double.parseDouble(String.valueOf(txt_mAmount.getText().toString())));
                double S = (Double.parseDouble((sharedPreference_main.getAvl_Bal())));
                // Clearing first keeps names from an earlier tap out of this booking.
                Patients.clear();

                try {
                    if (!TextUtils.isEmpty(et_mPatientName.getText().toString())) {
                        Patients.add(et_mPatientName.getText().toString());
                        Log.e("", "" + Patients);
                    }
                    if (!TextUtils.isEmpty(et_mPatientName_One.getText().toString())) {
                        Patients.add(et_mPatientName_One.getText().toString());
                        Log.e("", "" + Patients);
                    }
                    if (!TextUtils.isEmpty(et_mPatientName_Two.getText().toString())) {
                        Patients.add(et_mPatientName_Two.getText().toString());
                        Log.e("", "" + Patients);
                    }
                    if (!TextUtils.isEmpty(et_mPatientName_Three.getText().toString())) {
                        Log.e("", "" + Patients);
                        Patients.add(et_mPatientName_Three.getText().toString());
                    }
                    // The request is only queued here. The dialog closes at once, and the result
                    // arrives later through the listeners in hitHealthBookingAPI.
                    hitHealthBookingAPI();
                    dialog.cancel();
                } catch (Exception e) {
                    Log.e("", "" + e);
                    e.printStackTrace();
                }

                finalbtn_relative.setEnabled(true);
            });

            dialog.show();
        });


    }


    public void initialized() {
        // Copies the chosen year, zero-based month and day into myCalendar, keeping its time of
        // day, then refreshes the label.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }
        };

        // Each tap opens a new picker preset to myCalendar's current date, so reopening it shows
        // the last choice.
        txt_DateTime.setOnClickListener(view -> new DatePickerDialog(Book_Complete_Health_Chekup.this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * Shows fees times multiple as a plain integer string; a fee of 500 with multiple 3 gives
     * "1500". Because fees is an int, Integer.parseInt in hitHealthBookingAPI can read the text
     * back.
     */
    void getAmountMutilple(int multiple) {
        txt_mAmount.setText(fees * multiple + "");
    }

    /**
     * Formats myCalendar as MM/dd/yyyy in Locale.US, so a chosen zero-based month 2 with day 5
     * becomes "03/05/" followed by the year. This text is sent as TestDate and is what the wallet
     * path checks for emptiness.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txt_DateTime.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Marks the checkup as paid with a GET that carries the id as the Checkup_Id query parameter.
     * It only sends when NetworkUtils reports a connection and shows a progress indicator
     * meanwhile. A Status string of "1" counts as success, and unparseable JSON shows a payment
     * failure toast.
     */
    private void payment_success_doctor(final int checkupId) {
        String url = Constraint.BASE_URL + "HealthCheckUpApi/updatePaymentStatus?" + "Checkup_Id=" + checkupId;
        if (NetworkUtils.isConnected(mContext)) {
            cShowProgress.showProgress(Book_Complete_Health_Chekup.this, getString(R.string.loading));
            StringRequest strReq = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            cShowProgress.dismiss();
                            try {
                                JSONObject OuterObject = new JSONObject(response);

                                String success = OuterObject.getString("Status");

                                if (success.equalsIgnoreCase("1")) {
                                    // The application context outlives this activity, which
                                    // hitHealthBookingAPI finishes right after queuing this call.
                                    Toast.makeText(getApplicationContext(), "Payment Successfully Done", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException h) {
                                Toast.makeText(mContext, "Payment Not Done!!", Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(mContext, "Internet Speed TO Slow!!  ", Toast.LENGTH_LONG).show();
                        }
                    }) {
            };
            // Queued on the shared AppController queue under tag "200", not on a per-call queue.
            AppController.getInstance().addToRequestQueue(strReq, "" + Tag);
        } else {
            Toast.makeText(mContext, "No internet connection found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the booking as one JSON object with PatientId, TestDate, PatientAddress, ContactNo,
     * Center_Id, Amount as an int, and a Patient array of PatientName objects built from Patients
     * in order. A JSONException while building is swallowed, so the posted body holds whatever was
     * filled in before it.
     */
    public void hitHealthBookingAPI() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("PatientId",sharedPreference_main.getUserId());
            jsonObject.put("TestDate", txt_DateTime.getText().toString());
            jsonObject.put("PatientAddress", et_mPatientAddress.getText().toString());
            jsonObject.put("ContactNo", et_mContactNumber.getText().toString());
            jsonObject.put("Center_Id",sharedPreference_main.getHealthCheckUpId());
            // Amount comes from the fee label, so it reflects the add and remove taps rather than
            // the size of Patients.
            jsonObject.put("Amount", Integer.parseInt(txt_mAmount.getText().toString()));
            for (int i = 0; i < Patients.size(); i++) {
                Log.e("", "" + Patients.get(i));
                JSONObject patient = new JSONObject();
                patient.put("PatientName", Patients.get(i));
                jsonArray.put(patient);
            }
            jsonObject.put("Patient", jsonArray);
            Log.e("", "" + jsonObject);
        } catch (JSONException e) {
        }
        // A new Volley queue is created for each booking instead of using AppController.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Constraint.BASE_URL + "HealthCheckUpApi/BookCompleteCheckUp", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Status 1 means the booking was made, and TestId is then used as the
                            // Checkup_Id for the payment update. Both branches show the server's
                            // Message.
                            if (response.getInt("Status") == 1) {
                                test_id = response.getInt("TestId");
                                payment_success_doctor(test_id);
                                Toast.makeText(Book_Complete_Health_Chekup.this, "" + response.getString("Message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Book_Complete_Health_Chekup.this, "" + response.getString("Message"), Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Whether Status was 1 or not, or even if parsing failed, any success
                        // reply leads back to the patient home screen and closes this one. Only a
                        // network error keeps the user here.
                        Log.e("", "" + response);
                        Intent intent = new Intent(Book_Complete_Health_Chekup.this, Patient_Section_Home.class);

                        startActivity(intent);
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "" + error);
                Toast.makeText(mContext, "Booking Not Done!!", Toast.LENGTH_LONG).show();
            }
        });
        requestQueue.add(jsonObjReq);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only finishes this screen, returning to the previous one in the
        // back stack.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
