/*
 * Collects a driver's complaint and posts it to the server. onCreate sets up the toolbar, wires
 * the submit button through init and fills the subject spinner. Each spinner selection is stored
 * in selectedItemText and decides whether the extra subject field can be edited. Submitting runs
 * loaddata, which reads the login id and role from SharedPreference_main at that moment and posts
 * them with the subject and both text fields. A reply with Status 1 opens Home_Driver, and a
 * network error only shows a toast.
 */
package com.hospital.psambulance.Driver_Section;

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

public class Driver_Complain extends AppCompatActivity {


    /**
     * Progress dialog shared by the whole screen: it is shown in onCreate and in loaddata, and
     * dismissed on a spinner selection, at the end of onCreate, on a submit tap and in both
     * request callbacks.
     */
    private CShowProgress cShowProgress;

    TextView txt_submit;
    EditText complain_et;
    Spinner type_complain;
    EditText other_complain_type;
    SharedPreference_main sharedPreference_main;
    List<String> list;
    /**
     * Set by the spinner listener and sent as the Subjects field, so the placeholder "Select" is
     * sent if the driver never picks another entry.
     */
    String selectedItemText;
    RequestQueue requestQueue;
    /**
     * The Login_Id sent with a complaint comes from user_id, which loaddata fills from
     * getAdmin_id; Driver_Id comes from getUserId in onCreate.
     */
    int Driver_Id,user_id;
    String role;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver__complain);

        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Complain");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Tints the back arrow white with SRC_ATOP so it matches the white toolbar title.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);





        sharedPreference_main =SharedPreference_main.getInstance(this);
        requestQueue= Volley.newRequestQueue(this);

        type_complain = (Spinner) findViewById(R.id.Subject_Spinner);


        // init only attaches the click listener, so it can run before cShowProgress is assigned on
        // the next line; the click that uses the dialog can only arrive after onCreate returns.
        init();
         cShowProgress =  CShowProgress.getInstance(this);
         cShowProgress.showProgress(this,getString(R.string.loading));


        other_complain_type = (EditText) findViewById(R.id.et_customer_Complain_Activity);


        sharedPreference_main = SharedPreference_main.getInstance(this);
        Driver_Id = sharedPreference_main.getUserId();


        // Index 0 is a placeholder entry, and only "Other" enables the free-text subject field.
        list = new ArrayList<>();
        list.add("Select");
        list.add("Hospital");
        list.add("Ambulance");
        list.add("Patient");
        list.add("Other");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list);


        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        type_complain.setAdapter(spinnerArrayAdapter);

        type_complain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Any selection, including the placeholder, replaces the stored subject and
                 // closes the progress dialog.
                 selectedItemText = (String) parent.getItemAtPosition(position);
                cShowProgress.dismiss();

                // Free text is only allowed for the "Other" subject
                if (selectedItemText.equals("Other")){
                    other_complain_type.setEnabled(true);
                }else {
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


    /**
     * Looks up the submit button and complaint box and makes a tap send the complaint.
     */
    public void init() {

        txt_submit = (TextView) findViewById(R.id.Complain_submit_tv);
        complain_et = (EditText) findViewById(R.id.et_Comlain_Complainbox);

        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cShowProgress.dismiss();
                loaddata();
            }
        });
    }

    /**
     * Posts the complaint to ComplaintApi/PatientComplaint. The field values are read inside
     * getParams when Volley builds the body, not at the moment of the tap.
     */
    public void loaddata() {



        cShowProgress.showProgress(this,getString(R.string.loading));


        // Login id and role are taken from the stored session on every submission.
        user_id = sharedPreference_main.getAdmin_id();
        role = sharedPreference_main.getRole();


        RequestQueue requestQueue = Volley.newRequestQueue(Driver_Complain.this);

        StringRequest complaintRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "ComplaintApi/PatientComplaint",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cShowProgress.dismiss();
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("Status");
                            // Only Status 1 moves on to Home_Driver with a success toast. Any
                            // other status leaves the driver on this screen with the dialog
                            // closed.
                            if (1 == status) {
                                Intent in = new Intent(Driver_Complain.this, Home_Driver.class);
                                Toast.makeText(Driver_Complain.this, "Data Submitted Successfully!!", Toast.LENGTH_SHORT).show();
                                startActivity(in);
                            }

                        } catch (JSONException e) {
                            // A reply that is not JSON, or one with no Status key, shows the JSON
                            // error message as a toast.
                            Toast.makeText(Driver_Complain.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cShowProgress.dismiss();
                Toast.makeText(Driver_Complain.this, "Internet To Slow!! ", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Roles",role);
                map.put("Login_Id",String.valueOf(user_id));
                map.put("Subjects",selectedItemText);
                map.put("Complaints", complain_et.getText().toString());
                map.put("Others", other_complain_type.getText().toString());
                map.put("Accept" , "application/json");
                map.put("Content-Type" , "application/json");
                return map;
            }
        };

        requestQueue.add(complaintRequest);

    }
}
