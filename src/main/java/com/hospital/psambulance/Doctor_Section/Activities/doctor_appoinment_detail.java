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
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Adapter.Appoinment_adapter;
import com.hospital.psambulance.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The doctor's current appointments (not cancelled, not past); doctor_Appoinment_history shows
 * all of them through the same code with its own title, layout and URL.
 */
public class doctor_appoinment_detail extends AppCompatActivity {
    String title = "Appointments";
    int layout = R.layout.activity_doctor_appoinment_detail;
    String url = Constraint.BASE_URL + "DoctorApi/CurrentAppointments?id=";
    ListView listView;
    ArrayList<String> pName = new ArrayList<>(), pMobile = new ArrayList<>(), pDate = new ArrayList<>(), pTime = new ArrayList<>();
    SharedPreference_main sharedPreference_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        listView = (ListView) findViewById(R.id.doctor_list);
        sharedPreference_main = SharedPreference_main.getInstance(this);

        StringRequest request = new StringRequest(Request.Method.GET, url + sharedPreference_main.getUserId(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("Appointments");
                    if (array.length() == 0) {
                        Toast.makeText(doctor_appoinment_detail.this, "There Is No Data", Toast.LENGTH_SHORT).show();
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        pName.add(obj.optString("PatientName"));
                        pMobile.add(obj.optString("MobileNumber"));
                        pDate.add(obj.optString("AppointmentDate"));
                        pTime.add(obj.optString("TimeSlot"));
                    }
                    listView.setAdapter(new Appoinment_adapter(doctor_appoinment_detail.this, pName, pMobile, pDate, pTime));
                } catch (JSONException e) {
                    Toast.makeText(doctor_appoinment_detail.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(doctor_appoinment_detail.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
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
