/*
 * Lists the nurse bookings of the logged-in patient. onResume asks the server for the patient's
 * appointments by user id. The reply is split into ten parallel String lists, one for each shown
 * field, and they are handed to Custom_Nurse_Adapter.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.NurseAppointmentModel;
import com.hospital.psambulance.Patient_Section.Models.Custom_Nurse_Adapter;
import com.hospital.psambulance.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The patient's nurse bookings, reloaded on every return (e.g. from Pay_Nurse); Custom_Nurse_Adapter
 * takes its columns as lists of Strings.
 */
public class Nurse_Booking_History extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__booking__history);
        // Only the view is looked up here. The data loads in onResume, which also runs after
        // onCreate, so the first load happens there.
        listView = findViewById(R.id.nurse_history_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hitAPI();
    }

    private void hitAPI() {
        try {
            Call<NurseAppointmentModel> call = ServicesConnection.getInstance().createService()
                    .getNurseAppointment(SharedPreference_main.getInstance(this).getUserId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<NurseAppointmentModel>() {
                @Override
                public void onResponse(Call<NurseAppointmentModel> call, Response<NurseAppointmentModel> response) {
                    // On a reply that is not successful, the list keeps whatever it showed last.
                    if (!response.isSuccessful()) {
                        Toast.makeText(Nurse_Booking_History.this, "Server Error", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Index i of every list belongs to the i-th appointment. The adapter below
                    // receives them in this order: id, name, mobile, timing, payment date,
                    // acceptance date, status, days, fee, paid. Any change to one side must keep
                    // the other side in line.
                    ArrayList<String> id = new ArrayList<>(), name = new ArrayList<>(), mobile = new ArrayList<>(),
                            timing = new ArrayList<>(), paymentDate = new ArrayList<>(), acceptanceDate = new ArrayList<>(),
                            status = new ArrayList<>(), totalDays = new ArrayList<>(), totalFee = new ArrayList<>(), isPaid = new ArrayList<>();
                    for (NurseAppointmentModel.AppointmentList a : response.body().getAppointmentList()) {
                        id.add(String.valueOf(a.getId()));
                        name.add(a.getNurseName());
                        mobile.add(a.getNurseMobileNumber());
                        timing.add(a.getServiceTiming());
                        paymentDate.add(a.getPaymentDate());
                        acceptanceDate.add(a.getServiceAcceptanceDate());
                        status.add(a.getServiceStatus());
                        totalDays.add(String.valueOf(a.getTotalDays()));
                        totalFee.add(String.valueOf(a.getTotalFee()));
                        isPaid.add(String.valueOf(a.getIsPaid()));
                    }
                    // A new adapter is built on every load, so the rows are fully replaced rather
                    // than added to the old ones.
                    listView.setAdapter(new Custom_Nurse_Adapter(Nurse_Booking_History.this, Nurse_Booking_History.this,
                            id, name, mobile, timing, paymentDate, acceptanceDate, status, totalDays, totalFee, isPaid));
                }

                @Override
                public void onFailure(Call<NurseAppointmentModel> call, Throwable t) {
                    Toast.makeText(Nurse_Booking_History.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // If the service cannot be created, the error is only logged. No request is made and
            // no message is shown.
            e.printStackTrace();
        }
    }
}
