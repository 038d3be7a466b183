/*
 * Loads and lists the doctors for one specialist in the patient's city. onCreate checks for the
 * "id" extra, and if it is missing it redirects to DrDepartment and finishes. Otherwise it saves
 * the id through SharedPreference_main, and hitAPI requests doctors by the stored city and
 * specialist ids. A non-empty result fills the RecyclerView with AppointmentAdapter; an empty one
 * only shows a toast.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.AppointmentAdapter;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel.AppointmentModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The doctors of a specialist (extra "id", from GetSpecialistByDept) in the patient's city. Opened
 * from the home tile without one, it sends the patient to choose a department first.
 */
public class BookDr extends AppCompatActivity {
    RecyclerView recyclerView;
    SharedPreference_main sharedPreference_main;
    List<AppointmentModel.Doctor> doctors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_dr);
        // Without the extra, getIntExtra would yield 0. So the screen sends the patient to pick a
        // department and returns before any preference or view is touched.
        if (!getIntent().hasExtra("id")) {
            startActivity(new Intent(this, DrDepartment.class));
            finish();
            return;
        }
        sharedPreference_main = SharedPreference_main.getInstance(this);
        // StateTimeList books with this specialist
        sharedPreference_main.setSpeciallistId(getIntent().getIntExtra("id", 0));
        recyclerView = findViewById(R.id.doctorrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // hitAPI reads the id back through getSpeciallistId rather than from the intent, so the
        // setter above must run first.
        hitAPI();
    }

    private void hitAPI() {
        try {
            Call<AppointmentModel> call = ServicesConnection.getInstance().createService()
                    .getAppointment(sharedPreference_main.getCityMaster_Id(), sharedPreference_main.getSpeciallistId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<AppointmentModel>() {
                @Override
                public void onResponse(Call<AppointmentModel> call, Response<AppointmentModel> response) {
                    // When BaseActivity.ok rejects the response, nothing more happens in this
                    // callback and the list stays empty.
                    if (BaseActivity.ok(BookDr.this, response)) {
                        doctors = response.body().getDoctor();
                        if (doctors.size() > 0) {
                            recyclerView.setAdapter(new AppointmentAdapter(BookDr.this, doctors));
                        } else {
                            // An empty doctor list sets no adapter, so the screen stays blank
                            // apart from this toast.
                            Toast.makeText(BookDr.this, "There is no data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppointmentModel> call, Throwable t) {
                    // Transport failures go to the shared BaseActivity handler, as on the other
                    // booking screens.
                    BaseActivity.failure(BookDr.this, t);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only logged, and the
            // screen stays empty.
            e.printStackTrace();
        }
    }
}
