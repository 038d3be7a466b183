/*
 * Screen shown to a driver for an incoming request. On creation it reads the driver's stored
 * coordinates and ids, then sends a Volley GET for the patient assigned to that driver and keeps
 * the patient id and coordinates from the reply. A progress dialog is shown before the request and
 * hidden in each callback path: success, parse failure or network error. The decline button closes
 * the screen.
 */
package com.hospital.psambulance.Driver_Section;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcceptRequestActivity extends AppCompatActivity{

    Button Btn_Accept,Btn_Decline;
    String DriverLat,DriverLong;
    Double PatientLat,PatientLong;
    String PatientID;
    SharedPreference_main sharedPreference_main;
    ServiceProgressDialog pd;


    String res_PatientID,res_PatientDI,res_PatientName,res_PAtientNumber,res_DriverID,res_DriverName,res_DriverNumber,res_DriverImage,
            res_DriverLat,res_DriverLong,res_VehicleNumber,res_VehicleID
            ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_request);
        sharedPreference_main = SharedPreference_main.getInstance(this);

        Btn_Accept = (Button)findViewById(R.id.RequestAccept);
        Btn_Decline= (Button)findViewById(R.id.RequestDecline);

        // The driver's coordinates come from shared preferences as strings, while the patient's
        // come back from the server as doubles.
        DriverLat  = sharedPreference_main.getDriverLattitude();
        DriverLong = sharedPreference_main.getDriverLongtitude();
        pd = new ServiceProgressDialog(this);
        Log.e("",""+DriverLong);
        Log.e("",""+DriverLat);
        // PatientID is still null here, since it is only set inside the response callback below.
        Log.e("",""+PatientID);
        Log.e("",""+sharedPreference_main.getDriver_Id());
        Log.e("",""+sharedPreference_main.getDriverVehicleType_Id());

        // Instantiate the RequestQueue.
        RequestQueue queue = Volley.newRequestQueue(this);
        pd.showCustomProgressDialog();

        // The driver id is appended as a query parameter; a driver id of 7 gives a path ending in
        // TestApi/GetPatient?DriverId=7.
        String url = Constraint.BASE_URL + "TestApi/GetPatient?DriverId=" + sharedPreference_main.getDriver_Id();

        StringRequest getPatientRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("",""+response);
                            // The dialog is hidden before parsing, so it closes even when a
                            // JSONException follows.
                            pd.hideProgressDialog();
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray  jsonArray = jsonObject.getJSONArray("PatientRecord");

                            // Each record overwrites the three fields, so with several records
                            // only the last one's id and coordinates remain. With an empty array
                            // the fields keep their previous values.
                            for(int i=0;i<jsonArray.length();i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                PatientID=(object.getString("Patient_Id"));
                                PatientLat=(object.getDouble("Latitude"));
                                PatientLong=(object.getDouble("Longtitude"));

                            }


                        } catch (JSONException e) {
                            pd.hideProgressDialog();
                            // A missing PatientRecord, Patient_Id, Latitude or Longtitude key ends
                            // up here and shows the parser's message as a toast.
                            Toast.makeText(AcceptRequestActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network or server failures only close the dialog, and nothing is shown
                        // to the user.
                        pd.hideProgressDialog();

                    }
                });
        queue.add(getPatientRequest);

        Btn_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        Btn_Decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AcceptRequestActivity.this.finish();
            }
        });

    }
}
