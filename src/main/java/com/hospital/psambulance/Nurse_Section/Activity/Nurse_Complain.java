/*
 * A complaint form. A spinner picks the subject, one box holds the complaint, and a second box for
 * a custom subject is enabled only while "Other" is selected. Pressing submit reads the role and
 * admin id from SharedPreference_main and posts them, together with the subject and both texts, to
 * the complaint API. A reply with Status 1 shows a toast and opens the home activity. The two
 * protected fields let a subclass change the third spinner entry and that destination.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Nurse_Complain extends AppCompatActivity {
    Spinner type_complain;
    List<String> list;
    /**
     * Set by the spinner callback and read when the request body is built, so the body carries the
     * subject selected at that moment. It stays null until the spinner first reports a selection.
     */
    String selectedItemText;
    private CShowProgress cShowProgress;
    EditText other_complain_type, complain_et;
    int Driver_Id;
    SharedPreference_main sharedPreference_main;
    RequestQueue requestQueue;
    TextView txt_submit;
    /**
     * user_id and role are refreshed from preferences on each submit, just before the request is
     * queued.
     */
    int user_id;
    String role;
    /** The other party offered as a subject, and the home a filed complaint returns to; Complaint_Doctor sets its own. */
    protected String otherParty = "Doctor";
    protected Class<?> home = Nurse_Home.class;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__complain);

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Complain");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable arrowKey = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        arrowKey.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(arrowKey);

        sharedPreference_main = SharedPreference_main.getInstance(Nurse_Complain.this);
        requestQueue = Volley.newRequestQueue(Nurse_Complain.this);
        type_complain = (Spinner) findViewById(R.id.Subject_Spinner);
        // init() only wires the submit listener. It can run before cShowProgress is assigned below
        // because the listener touches the dialog only when clicked, which happens after onCreate
        // returns.
        init();

        cShowProgress = CShowProgress.getInstance(this);
        // The dialog is dismissed again at the end of onCreate and on every spinner selection.
        cShowProgress.showProgress(this, getString(R.string.loading));

        other_complain_type = (EditText) findViewById(R.id.et_customer_Complain_Activity);
        sharedPreference_main = SharedPreference_main.getInstance(Nurse_Complain.this);
        Driver_Id = sharedPreference_main.getUserId();

        // Position 0 is the "Select" prompt. The third entry comes from otherParty, which is
        // "Doctor" unless a subclass sets it.
        list = new ArrayList<String>();
        list.add("Select");
        list.add("Hospital");
        list.add(otherParty);
        list.add("Patient");
        list.add("Other");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        type_complain.setAdapter(dataAdapter);
        type_complain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItemText = (String) parent.getItemAtPosition(position);
                cShowProgress.dismiss();

                // This is an exact, case-sensitive match on the list's "Other" entry. Disabling
                // the box leaves its text in place, and getParams() still sends that text as
                // Others.
                if (selectedItemText.equals("Other")) {
                    other_complain_type.setEnabled(true);
                } else {
                    other_complain_type.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cShowProgress.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void init() {
        txt_submit = (TextView) findViewById(R.id.Complain_submit_tv);
        complain_et = (EditText) findViewById(R.id.et_Comlain_Complainbox);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any dialog left open is closed before loaddata() shows a fresh one.
                cShowProgress.dismiss();
                loaddata();
            }
        });
    }

    /**
     * Each call builds and queues one POST, so pressing submit twice sends two complaints.
     */
    public void loaddata() {
        cShowProgress.showProgress(this, getString(R.string.loading));
        user_id = sharedPreference_main.getAdmin_id();
        role = sharedPreference_main.getRole();

        // Volley form-encodes the map returned by getParams() as the POST body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "ComplaintApi/PatientComplaint",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cShowProgress.dismiss();
                        try {
                            JSONObject jsonResponseNew = new JSONObject(response);
                            // getInt throws if Status is missing or not numeric. That exception,
                            // or any Status other than 1, leaves the user on this form with the
                            // dialog closed and no message.
                            int check = jsonResponseNew.getInt("Status");
                            if (check == 1) {
                                Intent in = new Intent(Nurse_Complain.this, home);
                                Toast.makeText(Nurse_Complain.this, "Data Submitted Successfully!!", Toast.LENGTH_SHORT).show();
                                startActivity(in);
                            }
                        } catch (JSONException e) {

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cShowProgress.dismiss();
                        Toast.makeText(Nurse_Complain.this, "Internet To Slow!! ", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Roles", role);
                // The admin id is sent as its decimal string; for example, 42 becomes "42".
                params.put("Login_Id", String.valueOf(user_id));
                params.put("Subjects", selectedItemText);
                params.put("Complaints", complain_et.getText().toString());
                params.put("Others", other_complain_type.getText().toString());
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
