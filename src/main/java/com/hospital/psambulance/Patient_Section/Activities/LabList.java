/*
 * Lets a patient pick a state, a city and a lab test from three chained spinners, then opens
 * ListByName for the chosen test and city. hitStateApi fills the state spinner. Choosing a state
 * stores its id and calls hitCistyAPI for that state's cities. Choosing a city stores its id and
 * name and calls hitTestlabAPI, which fills the test spinner. Each spinner is backed by a name
 * array with a parallel id array of equal length, so one selected position indexes both. The
 * submit button passes the test name and city name as extras and saves the test id in shared
 * preferences before starting the next screen.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.LablistModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SignupCityModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel.Statemodel;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

public class LabList extends AppCompatActivity {

    /**
     * testname is the spinner for lab tests, not a text value.
     */
    Spinner citySpinner,stateSpinner,testname;
    List<Statemodel.State> stateList;
    String[] stateNameArray;
    int[] stateIdArray;
    /**
     * stateid and testid start at 0 and change only when a spinner item is selected; testid is set
     * to 0 again at the start of onCreate.
     */
    int stateid=0,testid;
    String[] cityNameArray;
    int[] cityIdArray;
    String testName;
    List<SignupCityModel.City> citylist;
    String[] testNameArray;
    /**
     * testArray holds the test ids, in the same order as testNameArray.
     */
    int[] testArray;
    /**
     * Set from cityIdArray on each city selection; within this class it is only shown in a toast.
     */
    public int cityid=0;
    List<LablistModel.Test> lablist;
    /**
     * cityName is sent to ListByName. It becomes null when the selected state has no cities.
     */
    private String cityName;
    private SharedPreference_main sharedPrefrences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_list);
        testid=0;

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Choose Lab");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        sharedPrefrences=SharedPreference_main.getInstance(LabList.this);
        lablist=new ArrayList<>();
        citySpinner=(Spinner)findViewById(R.id.lab_list_city);
        stateSpinner=(Spinner)findViewById(R.id.lab_list_state);
        testname=(Spinner)findViewById(R.id.testname);
        // The chain starts here: states are loaded first, and the city and test requests follow
        // only from spinner selections.
        hitStateApi();

        testname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes testArray and testNameArray together. Both arrays are rebuilt only in
                // hitTestlabAPI, so this relies on the test spinner's adapter having been built
                // from those same arrays.
                testid = testArray[i];
                testName = testNameArray[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Button btnsubmit=(Button)findViewById(R.id.btnsubmit);


        // If no test has been selected yet, testName is null and testid stays 0, and these values
        // are sent as they are. The test id travels through shared preferences rather than through
        // the intent.
        btnsubmit.setOnClickListener(view -> {

            Intent intent=new Intent(LabList.this,ListByName.class);
            intent.putExtra("name",testName);
            intent.putExtra("cityName",cityName);
            sharedPrefrences.setTestId(testid);
            startActivity(intent);});


        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // stateIdArray holds state ids in the same order as stateNameArray,
                // which backs the adapter, so a spinner position maps straight to the matching id.
                stateid = stateIdArray[position];
                // Every state selection, including the first one made when the adapter is set,
                // triggers a fresh city request for the new stateid.
                hitCistyAPI();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each city selection stores the id and name at the same position and reloads the
                // test list.
                cityid = cityIdArray[position];
                cityName=cityNameArray[position];
                Toast.makeText(LabList.this, ""+cityid, Toast.LENGTH_SHORT).show();
                hitTestlabAPI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    private void hitStateApi() {

        try {
            // States are fetched with no parameters; this is the only request started directly
            // from onCreate.
            Call<Statemodel> call = ServicesConnection.getInstance().createService().getSattes();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, LabList.this, true, new Callback<Statemodel>() {
                @Override
                public void onResponse(@NonNull Call<Statemodel> call, @NonNull Response<Statemodel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        Statemodel model = response.body();
                        int code = response.code();
                        // Only a 200 builds the spinner; any other 2xx code shows the "Didn't find
                        // any request." toast.
                        if (code == 200) {
                            stateList = model.getStates();

                            // An empty state list leaves the spinner without an adapter, so no
                            // state is ever selected and no city request follows.
                            if (stateList.size() > 0) {
                                stateNameArray = new String[stateList.size()];
                                stateIdArray = new int[stateList.size()];
                                // For states (id 7, "A") and (id 12, "B"), this builds names
                                // ["A","B"] and ids [7,12], so selecting position 1 later sets
                                // stateid to 12.
                                for (int i1 = 0; i1 < stateList.size(); i1++) {
                                    stateNameArray[i1] = stateList.get(i1).getStateName();
                                    stateIdArray[i1] = stateList.get(i1).getId();
                                }

                                //creating an arrayadapter to show the spinner items

                                ArrayAdapter<String> aa = new ArrayAdapter<>(LabList.this,
                                        R.layout.city, R.id.text, stateNameArray);
                                //setting the spinners adapter
                                stateSpinner.setAdapter(aa);

                            }


                        } else {
                            makeText(LabList.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();


                        }
                    } else {
                        try {
                            // The error body is parsed as JSON to show its "message" field; a body
                            // that is not JSON, or has no such field, shows the exception message
                            // instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());

                            makeText(LabList.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            makeText(LabList.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Statemodel> call, @NonNull Throwable t) {
                    // The failure type picks the toast text, and the first matching check wins;
                    // unlisted types show "failure".
                    if (t instanceof ConnectException) {
                        makeText(LabList.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        makeText(LabList.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        makeText(LabList.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while building or enqueuing the request land here, and they
            // are only logged.
            e.printStackTrace();
        }
    }
    private void hitCistyAPI() {

        try {
            // Cities are requested for the stateid just set by the state spinner.
            Call<SignupCityModel> call = ServicesConnection.getInstance().createService().getCitySignup(stateid);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, LabList.this, false, new Callback<SignupCityModel>() {
                @Override
                public void onResponse(@NonNull Call<SignupCityModel> call, @NonNull Response<SignupCityModel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        SignupCityModel model = response.body();
                        int code = response.code();
                        if (code == 200) {
                            citylist = model.getCities();

                            // An empty city list empties the city spinner and clears the chosen city.
                            if (citylist.size() > 0) {
                                // Both arrays are rebuilt together, so cityNameArray and
                                // cityIdArray keep the same length and order, which the city
                                // listener relies on when it indexes them by position.
                                cityNameArray = new String[citylist.size()];
                                cityIdArray = new int[citylist.size()];
                                for (int i1 = 0; i1 < citylist.size(); i1++) {
                                    cityNameArray[i1] = citylist.get(i1).getCityName();
                                    cityIdArray[i1] = citylist.get(i1).getId();
                                }

                                //creating an arrayadapter to show the spinner items

                                ArrayAdapter<String> aa = new ArrayAdapter<String>(LabList.this, R.layout.city, R.id.text, cityNameArray);
                                //setting the spinners adapter
                                citySpinner.setAdapter(aa);

                            } else {
                                // Clearing the adapter removes the previous state's cities; cityid
                                // and the test spinner keep their last values.
                                citySpinner.setAdapter(null);
                                cityName = null;
                            }


                        } else {
                            makeText(LabList.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();


                        }
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());

                            makeText(LabList.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            makeText(LabList.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SignupCityModel> call, @NonNull Throwable t) {
                    if (t instanceof ConnectException) {
                        makeText(LabList.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        makeText(LabList.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        makeText(LabList.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void hitTestlabAPI()
    {
        try {
            // TestList takes no arguments, so the test spinner's content does not depend on the
            // chosen state or city.
            Call<LablistModel> call = ServicesConnection.getInstance().createService().TestList();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, LabList.this, false, new Callback<LablistModel>() {
                @Override
                public void onResponse(@NonNull Call<LablistModel> call, @NonNull Response<LablistModel> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        LablistModel model = response.body();
                        int code = response.code();
                        if (code == 200) {
                            lablist=model.getTests();

                            // An empty test list leaves the previous test adapter, testNameArray
                            // and testArray in place.
                            if(lablist.size()>0)
                            {
                                testNameArray=new String[lablist.size()];
                                testArray=new int[lablist.size()];
                                for (int i1 = 0; i1 < lablist.size(); i1++) {
                                    testNameArray[i1] = lablist.get(i1).getTestName();
                                    testArray[i1] = lablist.get(i1).getId();
                                }
                                // Unlike the state and city spinners, tests use the platform's
                                // one-line dropdown layout instead of R.layout.city.
                                ArrayAdapter<String>adapter=new ArrayAdapter<String>(LabList.this,android.R.layout.simple_dropdown_item_1line,testNameArray);
                                testname.setAdapter(adapter);
                            }
                        } else {
                            makeText(LabList.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        try {
                            // The error body's JSON "message" field is shown; parsing or lookup
                            // failures show the exception message instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            makeText(LabList.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            makeText(LabList.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LablistModel> call, @NonNull Throwable t) {
                    // Same mapping as the other requests: the throwable's type decides the toast,
                    // and anything unlisted shows "failure".
                    if (t instanceof ConnectException) {
                        makeText(LabList.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        makeText(LabList.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        makeText(LabList.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        makeText(LabList.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or enqueuing this request are only logged.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            LabList.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
