/*
 * Books a nurse. It shows the name and fees passed in the intent, then checks that mobile, start
 * date and end date are filled. It then calls getNursefinal with Nurse_Book_Activity's static
 * nurseTypeId, the user id, the three inputs and the "location" extra. The server's message is
 * toasted, and the screen closes only when Status is 1.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.FinalBookNurseModel;
import com.hospital.psambulance.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Books the nurse type chosen on Nurse_Book_Activity at the row's location for the dates given;
 * shows the server's Message.
 */
public class FinalBookNurse extends AppCompatActivity {
    EditText mobile, startDate, endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_book_nurse);
        ((TextView) findViewById(R.id.nurse_name)).setText(getIntent().getStringExtra("doctorname"));
        ((TextView) findViewById(R.id.fees)).setText(getString(R.string.rs) + " " + getIntent().getStringExtra("fees"));
        mobile = findViewById(R.id.nurse_book_mobile);
        startDate = findViewById(R.id.nurse_book_start_date);
        endDate = findViewById(R.id.nurse_book_end_date);
        findViewById(R.id.nurse_book_btn).setOnClickListener(v -> hitBookApi());
    }

    private void hitBookApi() {
        if (!BaseActivity.filled(this, mobile, startDate, endDate)) return;
        try {
            // nurseTypeId comes from a static field of Nurse_Book_Activity, so it holds whatever
            // that screen last set, not a value from this intent. A missing location extra sends
            // 0.
            Call<FinalBookNurseModel> call = ServicesConnection.getInstance().createService().getNursefinal(
                    Nurse_Book_Activity.nurseTypeId, SharedPreference_main.getInstance(this).getUserId(),
                    mobile.getText().toString(), startDate.getText().toString(), endDate.getText().toString(),
                    getIntent().getIntExtra("location", 0));
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<FinalBookNurseModel>() {
                @Override
                public void onResponse(Call<FinalBookNurseModel> call, Response<FinalBookNurseModel> response) {
                    // This checks isSuccessful directly rather than through BaseActivity.ok, so
                    // non-2xx replies get a plain "Server Error" toast.
                    if (response.isSuccessful()) {
                        Toast.makeText(FinalBookNurse.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        // Any other status leaves the form open, so the patient can change the
                        // dates and try again.
                        if (response.body().getStatus() == 1) finish();
                    } else {
                        Toast.makeText(FinalBookNurse.this, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<FinalBookNurseModel> call, Throwable t) {
                    // Transport failures only toast "failure"; the Throwable is neither shown nor
                    // logged.
                    Toast.makeText(FinalBookNurse.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
