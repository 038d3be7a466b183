/*
 * First step of driver registration. It loads vehicle types from the server into a spinner and
 * keeps the raw JSON array so a spinner position can be mapped back to a vehicle Id. The step-one
 * button passes the typed fields plus that Id to DriverSignUp_Step_two through intent extras. The
 * vehicle list arrives asynchronously, so until it does the spinner is empty and the stored Id
 * stays 0.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverSign_up extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Button bt_Step_One;
    EditText DriverName_SignUp,DriverEmail_SignUp,DriverPassword_SignUp
            ,DriverCPassword_SignUp,DriverMobile_SignUp;
    Spinner VehicleType;
    /**
     * Kept after the response so getId can read the Id at the same index the spinner reports.
     */
    private JSONArray Vehicle_Array;
    String Vehical_Name;
    /**
     * Zero until a spinner item is selected, or whenever getId cannot read an Id.
     */
    int Vehical_ids=0;
    private ArrayList<String> Vehicle_Type=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_sign_up);

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step One");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow drawable is tinted white to match the white title text.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        Vehicle_Type = new ArrayList<String>();

        bt_Step_One= (Button)findViewById(R.id.bt_driver_signup_step_one);

        DriverName_SignUp= (EditText)findViewById(R.id.DriverNameSignUp);

        DriverEmail_SignUp= (EditText)findViewById(R.id.DriverEmailSignup);

        DriverPassword_SignUp= (EditText)findViewById(R.id.DriverPasswordSignUp);

        DriverCPassword_SignUp= (EditText)findViewById(R.id.DriverConfirmPasswordSignUp);

        DriverMobile_SignUp= (EditText)findViewById(R.id.DriverMobileSignUp);

        VehicleType=(Spinner)findViewById(R.id.Spinner_Driver_Type);

        VehicleType.setOnItemSelectedListener(this);

        bt_Step_One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Field values are read at click time. The extra keys, including the spelling
                // "DriverPasswrod", must match what the next screen reads, and the vehicle goes as
                // an int under "ids".
                Intent intent = new Intent(DriverSign_up.this,DriverSignUp_Step_two.class);
                intent.putExtra("DriverName",DriverName_SignUp.getText().toString());
                intent.putExtra("DriverEmail",DriverEmail_SignUp.getText().toString());
                intent.putExtra("DriverPasswrod",DriverPassword_SignUp.getText().toString());
                intent.putExtra("DriverCPassword",DriverCPassword_SignUp.getText().toString());
                intent.putExtra("DriverMobile",DriverMobile_SignUp.getText().toString());
                intent.putExtra("ids",Vehical_ids);
                startActivity(intent);
            }
        });
        // Called after the spinner listener is registered, so the selection raised when the
        // adapter is later set reaches onItemSelected.
        getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // The toolbar's up arrow closes this step, and super is still called afterward.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void getData() {
        // The StringRequest constructor that takes only a URL issues a GET. Network errors are
        // ignored, which leaves the spinner empty.
        StringRequest stringRequest = new StringRequest(Constraint.BASE_URL + "CommonApi/GetVehicles", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject j = null;
                try {
                    j = new JSONObject(response);
                    // A reply without a "Vehicles" array throws here, and no spinner items are
                    // added.
                    Vehicle_Array = j.getJSONArray("Vehicles");

                    getVehicle(Vehicle_Array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Runs inside the vehicles response on the main thread. Names are appended in array order so
     * getId can map a spinner position back into Vehicle_Array. Setting the adapter at the end
     * makes the spinner select its first item, which fires onItemSelected with position 0.
     */
    private void getVehicle(JSONArray j) {
        //Traversing through all the items in the json array
        for(int i=0;i<j.length();i++){
            try {
                //Getting json object
                JSONObject json = j.getJSONObject(i);
                // A JSONException for one element skips only that element, and the loop goes on
                // with the next.
                Vehicle_Type.add(json.getString("VehicleTypeName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Setting adapter to show the items in the spinner
        VehicleType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, Vehicle_Type));
    }

    //this method will return the vehicle id in the given position, or 0 if it can't be read
    private int getId(int position){
        // If Vehicle_Array holds two objects with Id 3 and 5, position 1 returns 5. An Id stored
        // as the string "5" is still read by getInt, while a missing Id or an out-of-range
        // position returns 0.
        int Vehicle_ids=0;
        try{
            //Getting object of given index
            JSONObject json = Vehicle_Array.getJSONObject(position);

            //Fetching id from that object
            Vehicle_ids = json.getInt("Id");
        }catch(JSONException e){
            e.printStackTrace();
        }

        //Returning the id
        return Vehicle_ids;
    }



    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        //getting the selected vehicle from spinner
        Vehical_ids = getId(i);

        // The displayed name is kept here, while only the Id is passed on to the next step.
        Vehical_Name  = VehicleType.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
