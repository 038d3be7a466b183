/*
 * Shows a doctor's time slots and books one of them on a date the user picks. onCreate reads the
 * doctor id, name and fee from the intent extras, which arrive under different keys and types
 * depending on the caller. It then wires a date picker to the date label and the booking button to
 * book(), and calls hitAPI to load the slots into the RecyclerView through StateTimeListAdapter.
 * The chosen slot is expected in the static field timing. book() sends that slot, the date, the
 * stored user and specialist ids and the fee through the getfinal call.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.StateTimeListAdapter;
import com.hospital.psambulance.Patient_Section.Models.CityModel.FinalBookdrModel.FinalBookDrModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SlotTiming.SlotTiming;
import com.hospital.psambulance.R;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A doctor's time slots and the booking of one on a chosen date. Its callers put different extras:
 * AppointmentAdapter doctorid (int), doctorname, fees (Integer); AppoinmentAdapter_Doctor id
 * (String), name, fees (String).
 */
public class StateTimeList extends AppCompatActivity {

    /**
     * Static, so code outside this activity can write it. Nothing in this class assigns it except
     * the reset in onCreate, and book() refuses to run while it is null.
     */
    public static String timing;
    public String TimeSlot;
    SharedPreference_main sharedPreference_main;
    RecyclerView recyclerView;
    TextView txt_date;
    int doctorId;
    String fees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_time_list);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        // Clears any slot left from an earlier visit, because a static value outlives the activity
        // instance that set it.
        timing = null;
        Bundle b = getIntent().getExtras();
        // Both extra types end up as an int. An int doctorid of 12 and a String id of "12" each
        // become "12" through String.valueOf, then 12 through parseInt.
        doctorId = Integer.parseInt(String.valueOf(b.containsKey("doctorid") ? b.get("doctorid") : b.get("id")));
        // An Integer fee of 500 and a String fee of "500" both become the text "500", which is
        // shown in the header and later sent unchanged to getfinal.
        fees = String.valueOf(b.get("fees"));
        ((TextView) findViewById(R.id.doctorname)).setText((b.containsKey("doctorname") ? b.getString("doctorname")
                : b.getString("name")) + "  " + getString(R.string.rs) + " " + fees);
        txt_date = findViewById(R.id.appointmentdate);
        txt_date.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens on today's date and reports a zero-based month, hence m + 1. Month
            // index 2 and day 5 give "03/05/" followed by the year. Locale.US keeps the digits
            // ASCII.
            new DatePickerDialog(this, (view, y, m, d) -> txt_date.setText(
                    String.format(Locale.US, "%02d/%02d/%d", m + 1, d, y)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        recyclerView = findViewById(R.id.timerecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.bookappointment).setOnClickListener(v -> book());
        hitAPI();
    }

    private void hitAPI() {
        try {
            Call<SlotTiming> call = ServicesConnection.getInstance().createService().getSlotTiming(doctorId);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<SlotTiming>() {
                @Override
                public void onResponse(Call<SlotTiming> call, Response<SlotTiming> response) {
                    if (BaseActivity.ok(StateTimeList.this, response)) {
                        recyclerView.setAdapter(new StateTimeListAdapter(StateTimeList.this, response.body().getSlottiming()));
                    }
                }

                @Override
                public void onFailure(Call<SlotTiming> call, Throwable t) {
                    BaseActivity.failure(StateTimeList.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void book() {
        // Both a slot and a date are required. Without this guard, getfinal would receive a null
        // slot or an empty date string.
        if (timing == null || txt_date.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please select a time slot and a date", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The date goes out in the month/day/year text set by the picker, and the fee goes out
            // as the string built from the extras.
            Call<FinalBookDrModel> call = ServicesConnection.getInstance().createService().getfinal(doctorId,
                    txt_date.getText().toString(), timing, sharedPreference_main.getUserId(),
                    sharedPreference_main.getSpeciallistId(), fees);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<FinalBookDrModel>() {
                @Override
                public void onResponse(Call<FinalBookDrModel> call, Response<FinalBookDrModel> response) {
                    // Only the HTTP status is checked here. The server's Message is shown whatever
                    // value its Status field holds.
                    if (response.isSuccessful()) {
                        Toast.makeText(StateTimeList.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        BaseActivity.error(StateTimeList.this, response);
                    }
                }

                @Override
                public void onFailure(Call<FinalBookDrModel> call, Throwable t) {
                    BaseActivity.failure(StateTimeList.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
