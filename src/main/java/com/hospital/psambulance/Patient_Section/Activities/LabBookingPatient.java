/*
 * Shows the signed-in patient's lab booking history as a vertical list. onCreate sets up the
 * toolbar and RecyclerView in init, then hitAPI requests the bookings for the user id stored in
 * SharedPreference_main. The callback hands the returned list to LabBookingPatientAdaper when it
 * has entries; otherwise it reports the outcome with a toast. The toolbar's up arrow closes the
 * screen.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.LabBookingPatientAdaper;
import com.hospital.psambulance.Patient_Section.Models.LabBookingPatientModel;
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

public class LabBookingPatient extends AppCompatActivity {
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    SharedPreference_main sharedPreference_main;
    /**
     * Starts as an empty list in init and is then replaced by the list from the response. It is
     * handed to the adapter only when it has at least one entry.
     */
    List<LabBookingPatientModel.BookingHistory> history;
    LabBookingPatientAdaper adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_booking_patient);
        // init must run before hitAPI. The request reads the user id through sharedPreference_main
        // and the response handler fills recyclerView, and init sets both of these.
        init();
        hitAPI();


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar up arrow enabled in init; it closes this screen, and
        // the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            LabBookingPatient.this.finish();
        }
        return super.onOptionsItemSelected(item);

    }

    void  init(){
        sharedPreference_main = SharedPreference_main.getInstance(LabBookingPatient.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Lab Booking History");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrowkey image is tinted white with SRC_ATOP, which keeps its shape but replaces its
        // colour, so it matches the white title.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        history = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Fixed size tells RecyclerView that changes to its items will not resize the view itself,
        // so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(LabBookingPatient.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

    }
    private void hitAPI() {

        try {
            // Bookings are requested for the user id saved in shared preferences.
            Call<LabBookingPatientModel> call = ServicesConnection.getInstance().createService().LabBookingPatient(sharedPreference_main.getUserId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, LabBookingPatient.this, true, new Callback<LabBookingPatientModel>() {
                @Override
                public void onResponse(@NonNull Call<LabBookingPatientModel> call, @NonNull Response<LabBookingPatientModel> response) {
                    Log.e("Response", response.toString());
                    // isSuccessful covers every 2xx code, but only 200 loads data. For example, a
                    // 204 reply falls through to the "Didn't find any request." toast.
                    if (response.isSuccessful()) {
                        int code = response.code();
                        LabBookingPatientModel model = response.body();
                        if (code == 200) {
                            history = model.getBookingHistory();
                            // With no bookings, no adapter is set, so the list stays blank and
                            // only the toast explains why.
                            if (history.size() > 0) {
                                adapter = new LabBookingPatientAdaper(LabBookingPatient.this, history);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            } else {
                                makeText(LabBookingPatient.this, "There is no data", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            makeText(LabBookingPatient.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();


                        }
                    } else {
                        try {
                            // For a non-2xx reply, the error body is read as JSON and its
                            // "message" field is shown. If the body is not JSON or lacks that
                            // field, the exception's own message is shown instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());

                            makeText(LabBookingPatient.this, "try" + jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            makeText(LabBookingPatient.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LabBookingPatientModel> call, @NonNull Throwable t) {
                    // The throwable's type is checked in order, and the first match picks the
                    // toast; any type not listed shows "failure".
                    if (t instanceof ConnectException) {
                        makeText(LabBookingPatient.this, "Network Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof SocketTimeoutException) {
                        makeText(LabBookingPatient.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof UnknownHostException) {
                        makeText(LabBookingPatient.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else if (t instanceof InternalError) {
                        makeText(LabBookingPatient.this, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        makeText(LabBookingPatient.this, "failure", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call reach here; they are
            // logged and no toast is shown.
            e.printStackTrace();
        }
    }
}
