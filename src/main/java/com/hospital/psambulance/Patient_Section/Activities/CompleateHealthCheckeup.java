/*
 * Lets the user pick a state and then a city, and lists the health check-up labs for that city.
 * The states load over Retrofit when the screen is created. Choosing a state fetches its cities
 * over Retrofit, and choosing a city fetches its labs over Volley and shows them in the list view.
 * Each spinner position indexes parallel name and id arrays filled from the latest response, and
 * the chosen ids are kept in stateid and cityid for the next request. Network failures, non-2xx
 * replies and bad lab JSON are reported as toasts.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Common_Modules.Retrofit.ServiceProgressDialog;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Patient_Section.Models.Adapter_Complete_CheckUp;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.Patient_Section.Models.DataSet;
import com.hospital.psambulance.Patient_Section.Utils.CShowProgress;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleateHealthCheckeup extends AppCompatActivity {
    public ArrayList<String> City_Array;
    Spinner Spinner_Complete_health,Spinner_Complete_health_state;

    private Adapter_Complete_CheckUp adapter;
    private List<DataSet> list = new ArrayList<>();
    private JSONArray result;
    private ListView listView;
    ServiceProgressDialog pd;
    private CShowProgress cShowProgress;

    /**
     * Id of the chosen city, sent as the cityId query parameter of the lab request; it stays 0
     * until a city is selected.
     */
    public int cityid = 0;
    RequestQueue requestQueue;
    /**
     * Filled in the same loop from one city response, so the name shown at spinner position i
     * pairs with the id at index i.
     */
    String[] cityNameArray;
    int[] cityIdArray;

    /**
     * Parallel arrays for the state spinner, filled the same way from the state response.
     */
    String[] stateNameArray;
    int[] stateIdArray;

    List<SignupCityModel.City> citylist;
    List<Statemodel.State> stateList;

    /**
     * Id of the chosen state, passed to the city lookup; 0 until a state is selected.
     */
    int stateid = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compleate_health_checkeup);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Complete Health CheckUp");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        City_Array = new ArrayList<>();
        Spinner_Complete_health = findViewById(R.id.complete_Health_Spinner);
        Spinner_Complete_health_state = findViewById(R.id.complete_Health_Spinner_state);
        // Starts the chain: the state response fills the state spinner, a state selection triggers
        // the city lookup, and a city selection triggers the lab lookup.
        hitStateApi();
        listView = (ListView) findViewById(R.id.Complete_health_list);

        cShowProgress = CShowProgress.getInstance(this);
        pd = new ServiceProgressDialog(this);

        // Choosing a state loads its cities
        Spinner_Complete_health_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the array index because names and ids were filled together;
                // picking the third state, for example, sends stateIdArray[2]. A spinner reports
                // its first item once an adapter is set, so loading the states also loads the
                // first state's cities without a tap.
                stateid = stateIdArray[position];
                hitCistyAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


      // Choosing a city loads its health check-up labs
      Spinner_Complete_health.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              // Reads the cityIdArray rebuilt from the latest city response, so after a state
              // change the position maps to the new state's cities.
              cityid = cityIdArray[position];
              Toast.makeText(CompleateHealthCheckeup.this, "" + cityid, Toast.LENGTH_SHORT).show();
              hitapi();
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {

          }
      });


    }

    /**
     * Requests all states and, on a 200 reply with at least one state, rebuilds the state arrays
     * and the spinner adapter.
     */
    private void hitStateApi() {
        try {
            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<Statemodel>() {
                @Override
                public void onResponse(Call<Statemodel> call, Response<Statemodel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        Statemodel statemodel = response.body();

                        int code = response.code();

                        // isSuccessful accepts any 2xx code, but only 200 fills the spinner; a 204
                        // reply, for example, ends in the toast below.
                        if (code == 200) {

                            stateList = statemodel.getStates();
                            // With no states, no adapter is set, so no selection fires and neither
                            // the city nor the lab request is made.
                            if (stateList.size() > 0) {

                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];

                                for (int i=0;i<stateList.size();i++){
                                    stateNameArray[i] = stateList.get(i).getStateName();
                                    stateIdArray[i] = stateList.get(i).getId();
                                }

                                Spinner_Complete_health_state.setAdapter(new ArrayAdapter(CompleateHealthCheckeup.this, R.layout.city, R.id.text, stateNameArray));

                            }
                        }else {
                            Toast.makeText(CompleateHealthCheckeup.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        try {
                            // Non-2xx replies are read as a JSON object with a message field; a
                            // body that is not JSON or lacks that field ends in the catch toast
                            // instead.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Toast.makeText(CompleateHealthCheckeup.this, "try" +jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        }catch (Exception e){
                            Toast.makeText(CompleateHealthCheckeup.this, "catch"+ e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }



                }

                @Override
                public void onFailure(Call<Statemodel> call, Throwable t) {
                    // Maps the failure type to a short message; any other throwable shows
                    // "failure".
                    if(t instanceof ConnectException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if(t instanceof SocketTimeoutException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof InternalError)
                        Toast.makeText(CompleateHealthCheckeup.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(CompleateHealthCheckeup.this, "failure", Toast.LENGTH_SHORT).show();

                }
            });
        }catch (Exception e){
            // Catches what is thrown while creating or enqueuing the call.
            e.printStackTrace();
        }


    }
    /**
     * Requests the cities of the current stateid and rebuilds the city arrays and spinner from a
     * 200 reply, with the same error handling as the state lookup.
     */
    private void hitCistyAPI() {
        try {
            Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateid);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(Call<SignupCityModel> call, Response<SignupCityModel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        SignupCityModel citymodel = response.body();

                        int code = response.code();

                        if (code == 200) {

                            citylist = citymodel.getCities();
                            // An empty city list empties the city spinner and the lab list.
                            if (citylist.size() > 0) {

                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];

                                for (int i=0;i<citylist.size();i++){
                                    cityNameArray[i] = citylist.get(i).getCityName();
                                    cityIdArray[i] = citylist.get(i).getId();
                                }

                                // Setting this adapter selects the first city, which in turn
                                // fetches that city's labs.
                                Spinner_Complete_health.setAdapter(new ArrayAdapter(CompleateHealthCheckeup.this, R.layout.city, R.id.text, cityNameArray));

                            } else {
                                Spinner_Complete_health.setAdapter(null);
                                listView.setAdapter(null);
                            }
                        }else {
                            Toast.makeText(CompleateHealthCheckeup.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Toast.makeText(CompleateHealthCheckeup.this, "try" +jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        }catch (Exception e){
                            Toast.makeText(CompleateHealthCheckeup.this, "catch"+ e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }



                }

                @Override
                public void onFailure(Call<SignupCityModel> call, Throwable t) {
                    if(t instanceof ConnectException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if(t instanceof SocketTimeoutException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException)
                        Toast.makeText(CompleateHealthCheckeup.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof InternalError)
                        Toast.makeText(CompleateHealthCheckeup.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(CompleateHealthCheckeup.this, "failure", Toast.LENGTH_SHORT).show();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Fetches the labs for the current cityid with a Volley GET and rebuilds the list from the
     * returned JSON array; with no connection it only shows a toast and sends nothing.
     */
    public  void hitapi(){

        if (NetworkUtils.isConnected(this)) {
            // For cityid 7 the path ends in H_CheckUpList?cityId=7, appended to
            // Constraint.BASE_URL.
            String url = Constraint.BASE_URL + "HealthCheckUpApi/H_CheckUpList?cityId="+cityid;

            // Each call uses the app's one Volley queue rather than building a new one.
            requestQueue = AppController.getInstance().getRequestQueue();

            //Creating a string request
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Toast.makeText(CompleateHealthCheckeup.this, ""+response, Toast.LENGTH_SHORT).show();
                            try {

                                Log.e("", "" + response);
                                // The body must be a top-level JSON array; anything else throws
                                // here, before the list is cleared, so the previous city's labs
                                // stay on screen beside the error toast.
                                JSONArray array = new JSONArray(response);
                                // A fresh list for each response, so labs from the previously
                                // chosen city are not carried over, and an empty array lists none.
                                list = new ArrayList<>();
                                listView.setAdapter(null);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject o = array.getJSONObject(i);
                                    DataSet item = new DataSet();
                                    // Each key must be present; getInt and getString throw
                                    // JSONException when a key is missing or getInt cannot read
                                    // the value as a number.
                                    item.setID(o.getInt("Id"));
                                    item.setLabName(o.getString("LabName"));
                                    item.setMobileNumber(o.getString("MobileNumber"));
                                    item.setLocationName(o.getString("LocationName"));
                                    item.setCityName(o.getString("CityName"));
                                    item.setLocation(o.getString("Location"));
                                    item.setTestAmount(o.getInt("TestAmount"));
                                    list.add(item);

                                    // The adapter is rebuilt after every item. If item 3 lacks a
                                    // field, the first two labs stay on screen and the
                                    // JSONException toast follows.
                                    adapter = new Adapter_Complete_CheckUp(CompleateHealthCheckeup.this, list);
                                    listView.setAdapter(adapter);
                                }

                            } catch (JSONException e) {

                                Toast.makeText(CompleateHealthCheckeup.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley reports HTTP errors, timeouts and missing responses here,
                            // shown as the error's text.
                            Toast.makeText(CompleateHealthCheckeup.this, ""+error, Toast.LENGTH_SHORT).show();
                        }
                    });

            // Sending is asynchronous; the listeners above run when the response or error arrives.
            requestQueue.add(stringRequest);
        }else {
            Toast.makeText(this,"!! Oops you are not connected to network",Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; super still runs for every item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
