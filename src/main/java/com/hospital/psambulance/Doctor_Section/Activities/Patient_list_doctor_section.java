package com.hospital.psambulance.Doctor_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Doctor_Section.Adapter.PatientList_doctor_section_adapter;
import com.hospital.psambulance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The patients who booked the doctor (whose id comes as the int extra "id").
 */
public class Patient_list_doctor_section extends AppCompatActivity {
    ListView listView;
    ArrayList<String> pName = new ArrayList<>(), pEmail = new ArrayList<>(), pMobile = new ArrayList<>(), pLocation = new ArrayList<>(),
            pCity = new ArrayList<>(), pState = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_list_doctor_section);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Patient List");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        listView = (ListView) findViewById(R.id.doctor_list);

        StringRequest request = new StringRequest(Request.Method.GET, Constraint.patientList_doctor + getIntent().getIntExtra("id", 0), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("Patients");
                    if (array.length() == 0) {
                        Toast.makeText(Patient_list_doctor_section.this, "There Is No Data", Toast.LENGTH_SHORT).show();
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        pName.add(obj.optString("PatientName"));
                        pEmail.add(obj.optString("EmailId"));
                        pMobile.add(obj.optString("MobileNumber"));
                        pLocation.add(obj.optString("Location"));
                        pCity.add(obj.optString("CityName"));
                        pState.add(obj.optString("StateName"));
                    }
                    listView.setAdapter(new PatientList_doctor_section_adapter(Patient_list_doctor_section.this, pName, pEmail, pMobile, pLocation, pCity, pState));
                } catch (JSONException e) {
                    Toast.makeText(Patient_list_doctor_section.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Patient_list_doctor_section.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
