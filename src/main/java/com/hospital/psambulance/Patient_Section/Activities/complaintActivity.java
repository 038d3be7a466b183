/*
 * Lets a patient file a complaint: a spinner picks the subject, a text box holds the complaint,
 * and a second text box is editable only for the "Other" subject. onCreate builds the toolbar, the
 * spinner and the progress dialog, and calls init, which wires the submit button. A click on
 * submit runs loaddata, which posts the form to the ComplaintApi/PatientComplaint endpoint with
 * Volley. The spinner listener, the submit listener and the request callbacks share
 * selectedItemText, the edit texts and cShowProgress.
 */
package com.hospital.psambulance.Patient_Section.Activities;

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

public class complaintActivity extends AppCompatActivity {

    /**
     * Shown in onCreate and in loaddata; the spinner callback, the submit click and both request
     * callbacks dismiss it.
     */
    private CShowProgress cShowProgress;
    RequestQueue requestQueue;
    EditText complain_et;
    TextView txt_submit;
    Spinner type_complain;

    /**
     * selectedItemText is written by the spinner listener and sent as Subjects; role is read from
     * preferences in loaddata just before each request.
     */
    String selectedItemText, role;
    int user_id;
    List<String> list;
    EditText other_complain_type;
    SharedPreference_main sharedPreference_main;
    int patient_Id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Complain");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Tints the up-arrow icon white so it matches the white toolbar title.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        getSupportActionBar().setHomeAsUpIndicator(drawable);
        sharedPreference_main = SharedPreference_main.getInstance(this);

        requestQueue = Volley.newRequestQueue(this);
        type_complain = findViewById(R.id.Subject_Spinner);
        // init only registers a click listener, and that listener reads cShowProgress when it is
        // clicked, so assigning cShowProgress on the next line still works.
        init();
        cShowProgress = CShowProgress.getInstance(this);
        cShowProgress.showProgress(this, getString(R.string.loading));
        other_complain_type = findViewById(R.id.et_customer_Complain_Activity);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        patient_Id = sharedPreference_main.getUserId();

        // Position 0 "Select" is a placeholder that submit refuses; "Other" is the entry that
        // unlocks the free-text field.
        list = new ArrayList<String>();
        list.add("Select");
        list.add("Doctor");
        list.add("Hospital");
        list.add("Driver");
        list.add("Ambulance");
        list.add("Patient");
        list.add("Other");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        type_complain.setAdapter(dataAdapter);
        type_complain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its first selection, "Select", once it is laid out, so this
                // first call also dismisses the loading dialog and leaves the Other field
                // disabled.
                selectedItemText = (String) parent.getItemAtPosition(position);
                cShowProgress.dismiss();
                // The free-text field is only editable for the "Other" subject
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
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen and returns to the previous one.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public void init() {
        txt_submit = findViewById(R.id.Complain_submit_tv);
        complain_et = findViewById(R.id.et_Comlain_Complainbox);

        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cShowProgress.dismiss();
                // Submitting while the spinner still shows the "Select" placeholder only shows a
                // toast; any other subject sends the request.
                if (type_complain.getSelectedItem().toString() == "Select") {
                    Toast.makeText(complaintActivity.this, "Please Select Valid Field!!", Toast.LENGTH_LONG).show();
                } else {
                    loaddata();
                }
            }
        });
    }
    public void loaddata() {
        cShowProgress.showProgress(this, getString(R.string.loading));
        // Login_Id comes from getAdmin_id, and both it and role are read fresh on every submit.
        user_id = sharedPreference_main.getAdmin_id();
        role = sharedPreference_main.getRole();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "ComplaintApi/PatientComplaint",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cShowProgress.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("Status");
                            // A Status of 1 opens the patient home screen; any other status, or a
                            // body that is not JSON, only closes the dialog.
                            if (status == 1) {
                                Intent intent = new Intent(complaintActivity.this, Patient_Section_Home.class);
                                Toast.makeText(complaintActivity.this, "Data Submitted Successfully!!", Toast.LENGTH_SHORT).show();
                                startActivity(intent);
                            }
                        } catch (JSONException e) {

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cShowProgress.dismiss();
                        // Every Volley failure, whether a timeout, a server error or no
                        // connection, shows this same message.
                        Toast.makeText(complaintActivity.this, "Internet To Slow!! ", Toast.LENGTH_LONG).show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it sends the request and form-encodes the map as the
                // POST body, so the text fields are read at that moment.
                Map<String, String> params = new HashMap<>();

                params.put("Roles", role);
                params.put("Login_Id", String.valueOf(user_id));
                params.put("Subjects", selectedItemText);
                params.put("Complaints", complain_et.getText().toString());
                // Others is sent for every subject, even when the field is disabled, with whatever
                // text it holds.
                params.put("Others", other_complain_type.getText().toString());
                params.put("Accept", "application/json");
                params.put("Content-Type", "application/json");


                return params;
            }


        };
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
