/*
 * Lists the doctor appointments of the user whose id is stored in SharedPreference_main, fetched
 * once when the screen is created. onCreate sets up a vertical RecyclerView and then calls hitAPI.
 * hitAPI builds an AppointmentHistory call and hands it to ServicesConnection.enqueueWithoutRetry.
 * The callback fills the list only when BaseActivity.ok accepts the response, and network failures
 * go to BaseActivity.failure.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.PatientHistoryAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentHistory.AppointmentHistoryModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in patient's doctor appointments; PatientHistoryAdaper cancels them.
 */
public class Patient_History extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Holds the list from the last accepted response and stays null until one arrives.
     */
    List<AppointmentHistoryModel.Appointment> appointments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient__history);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hitAPI();
    }

    private void hitAPI() {
        try {
            // The user id is read from SharedPreference_main when the call is built, so the list
            // belongs to whichever user is stored at the moment the screen opens.
            Call<AppointmentHistoryModel> call = ServicesConnection.getInstance().createService()
                    .AppointmentHistory(SharedPreference_main.getInstance(this).getUserId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<AppointmentHistoryModel>() {
                @Override
                public void onResponse(Call<AppointmentHistoryModel> call, Response<AppointmentHistoryModel> response) {
                    if (BaseActivity.ok(Patient_History.this, response)) {
                        appointments = response.body().getAppointment();
                        // An empty list sets no adapter and shows a toast instead, so the
                        // RecyclerView draws nothing.
                        if (appointments.size() > 0) {
                            recyclerView.setAdapter(new PatientHistoryAdaper(Patient_History.this, appointments));
                        } else {
                            Toast.makeText(Patient_History.this, "There is no data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppointmentHistoryModel> call, Throwable t) {
                    BaseActivity.failure(Patient_History.this, t);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or enqueuing the call are only printed, so the
            // screen then stays empty and shows no message.
            e.printStackTrace();
        }
    }
}
