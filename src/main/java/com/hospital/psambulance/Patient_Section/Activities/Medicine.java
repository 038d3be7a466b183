/*
 * Runs a medicine search with the typed text on each tap of search_btn. Each reply replaces the
 * RecyclerView adapter with a MedicineAdaper over the results. fab_cart opens PatientShowCart. The
 * cart-count TextView is held in a public static field, so it can be reached from outside the
 * activity.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.MedicineAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

/** Searches medicines by name or brand; rows go to the cart, whose count shows on fab_cart. */
public class Medicine extends AppCompatActivity {

    /**
     * This static view reference is reassigned in each onCreate and points at the TextView of the
     * most recently created Medicine instance.
     */
    public static TextView fab_cart_count;
    public SharedPreference_main sharedPreference_main;
    RecyclerView recyclerView;
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        fab_cart_count = findViewById(R.id.fab_cart_count);
        search = findViewById(R.id.search_medicine);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search_btn).setOnClickListener(v -> hitAPI());
        findViewById(R.id.fab_cart).setOnClickListener(v -> startActivity(new Intent(this, PatientShowCart.class)));
    }

    private void hitAPI() {
        try {
            // The raw, untrimmed text is sent, so an empty box still issues a request.
            Call<MedicineModel> call = ServicesConnection.getInstance().createService().getSearchMedicine(search.getText().toString());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, Medicine.this, true, new Callback<MedicineModel>() {
                @Override
                public void onResponse(@NonNull Call<MedicineModel> call, @NonNull Response<MedicineModel> response) {
                    // A non-2xx reply or a missing list is treated as no results rather than as an
                    // error.
                    List<MedicineModel.Medicine_> list = response.isSuccessful() ? response.body().getMedicines() : null;
                    if (list == null) list = new ArrayList<>();
                    // A new adapter is set on every reply, empty ones included, so the results of
                    // an earlier search are cleared.
                    recyclerView.setAdapter(new MedicineAdaper(Medicine.this, Medicine.this, list));
                    if (list.isEmpty()) makeText(Medicine.this, "There is no data", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(@NonNull Call<MedicineModel> call, @NonNull Throwable t) {
                    // Transport failures leave the previous results on screen and only toast
                    // "failure".
                    makeText(Medicine.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Errors while building or enqueuing the call are only logged.
            e.printStackTrace();
        }
    }
}
