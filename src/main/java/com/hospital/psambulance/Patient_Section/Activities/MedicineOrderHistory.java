/*
 * Fetches the signed-in patient's medicine orders by stored user id, directly in onCreate, and
 * lists them with MedicineOrderHistoryAdaper. Non-2xx replies and null or empty lists all end in
 * the same "There is no data" toast.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.MedicineOrderHistoryAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineOrderHistoryModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

/** The signed-in patient's medicine orders, newest first; an order's items open MedicineSubOrderhistory. */
public class MedicineOrderHistory extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_order_history);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request runs once per onCreate, so returning to the screen without recreating it
        // does not refresh the list.
        try {
            Call<MedicineOrderHistoryModel> call = ServicesConnection.getInstance().createService()
                    .MedicineOrderHistory(SharedPreference_main.getInstance(this).getUserId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, MedicineOrderHistory.this, true, new Callback<MedicineOrderHistoryModel>() {
                @Override
                public void onResponse(@NonNull Call<MedicineOrderHistoryModel> call, @NonNull Response<MedicineOrderHistoryModel> response) {
                    // A non-2xx response yields null and is then handled like an empty list.
                    List<MedicineOrderHistoryModel.OrderHistory> list = response.isSuccessful() ? response.body().getOrderHistory() : null;
                    // The null check comes first, so size is never called on null.
                    if (list != null && list.size() > 0) {
                        recyclerView.setAdapter(new MedicineOrderHistoryAdaper(MedicineOrderHistory.this, list));
                    } else {
                        // No adapter is set in this branch, so the list stays blank.
                        makeText(MedicineOrderHistory.this, "There is no data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MedicineOrderHistoryModel> call, @NonNull Throwable t) {
                    // Transport failures get their own "failure" toast instead of the empty-list
                    // message.
                    makeText(MedicineOrderHistory.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only logged.
            e.printStackTrace();
        }
    }
}
