/*
 * Lets a driver change the stored vehicle number. A single text field and a done button send the
 * value to the server's UpdateVehicle endpoint, and the server's Message is shown in a toast. Each
 * tap shows a progress dialog, which whichever Volley callback runs then hides, and every tap
 * reuses the request queue made in onCreate. The toolbar's up arrow closes the screen.
 */
package com.hospital.psambulance.Driver_Section;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Retrofit.ServiceProgressDialog;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

import org.json.JSONException;
import org.json.JSONObject;

public class updateVehicle extends AppCompatActivity
{

    EditText vehicleNumber;
    Button update;
    SharedPreference_main sharedPreference_main;
    ServiceProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_vehicle);
        vehicleNumber = (EditText) findViewById(R.id.vehicle);
        update=(Button) findViewById(R.id.done);

        //tool bar
        Toolbar toolbar=findViewById(R.id.public_toolbar);
        toolbar.setTitle("Change Vehicle");  //setTitle
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);  //use the toolbar as the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);   //show the home/up button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drwa = ContextCompat.getDrawable(this,R.mipmap.arrowkey);  //up arrow icon
        drwa.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);  // tint the icon white
        getSupportActionBar().setHomeAsUpIndicator(drwa);

        sharedPreference_main = SharedPreference_main.getInstance(this);
        // Created once for this screen and captured by the click listener below, so repeated taps
        // share the same queue.
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);
        pd = new ServiceProgressDialog(this);

        update.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pd.showProgressDialog("Updating");
                // Sends a GET with the driver id and the field text as query parameters.
                // Uri.encode escapes spaces and symbols, so "MH 12 AB" is sent as MH%2012%20AB.
                // The text goes as typed, even when the field is empty.
                final StringRequest mStringRequest = new StringRequest(Request.Method.GET, Constraint.BASE_URL + "DriverApi/UpdateVehicle?id="+sharedPreference_main.getDriver_Id()+"&VehicleNumber="+Uri.encode(vehicleNumber.getText().toString()), new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        pd.hideProgressDialog();
                        Log.e("", "" + response);
                        JSONObject jsonObject = null;
                        try
                        {
                            // A reply such as {"Message":"Updated"} shows "Updated". A reply with
                            // no Message key, or one that is not JSON, goes to the catch block and
                            // shows the parse error instead.
                            jsonObject = new JSONObject(response);
                            String mainmessage = jsonObject.getString("Message");
                            Toast.makeText(updateVehicle.this, ""+mainmessage, Toast.LENGTH_SHORT).show();
                        }
                        catch (JSONException e)
                        {
                            pd.hideProgressDialog();
                            Toast.makeText(updateVehicle.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        pd.hideProgressDialog();
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                {
                };
                mRequestQueue.add(mStringRequest);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handles only the toolbar up button, which finishes this screen. The superclass call
        // still supplies the return value.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);

    }

}
