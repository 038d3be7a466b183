/*
 * Shows the patient's medicine cart with a running total. Three kinds of request go through load:
 * the first listing, a quantity change and a delete. Each reply carries the whole cart, so load
 * replaces the shared list in place, recomputes Gtotal, and refreshes the adapter. Checkout passes
 * Gtotal and the saved state, city, location and coordinates to Order_Medicine_Product.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesInterface;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Adapters.PatientShowCartAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.PatientShowCartModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

/**
 * The patient's cart. Listing, quantity changes and deletes all answer with the cart as it now is,
 * which replaces the rows and the total; checkout opens Order_Medicine_Product.
 */
public class PatientShowCart extends AppCompatActivity {
    SharedPreference_main sharedPreference_main;
    /**
     * The adapter holds this same list object. load clears and refills it rather than replacing
     * it, so that notifyDataSetChanged shows the new rows.
     */
    List<PatientShowCartModel.MedicineCartDetail.MedicineCart> cartlist = new ArrayList<>();
    PatientShowCartAdaper adapter;
    TextView total;
    /**
     * Recomputed on every accepted reply and sent to checkout as the "Total" extra. It stays 0
     * until the first cart loads.
     */
    int Gtotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_show_cart);
        sharedPreference_main = SharedPreference_main.getInstance(this);
        total = findViewById(R.id.cart_total);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatientShowCartAdaper(this, this, cartlist);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.checkout).setOnClickListener(v -> startActivity(new Intent(this, Order_Medicine_Product.class)
                .putExtra("Total", Gtotal)
                .putExtra("State", sharedPreference_main.getStateMaster_Id())
                .putExtra("City", sharedPreference_main.getCityMaster_Id())
                .putExtra("Location", sharedPreference_main.getLocationId())
                .putExtra("Lat", (double) sharedPreference_main.getLat())
                .putExtra("Lng", (double) sharedPreference_main.getLng())));
        load(api().patientShowcart(sharedPreference_main.getUserId()));
    }

    /**
     * The server reply holds the cart after the delete, and it replaces every row. The position
     * argument is not needed for that.
     */
    public void deleteCartApi(Integer cartId, int position) {
        load(api().DeleteMedicineFromCart(cartId));
    }

    /**
     * The type string is passed to the server as it is. The cart in the reply, not a local change,
     * sets the new quantity and total.
     */
    public void UpdateCart(Integer medicineId, String type) {
        load(api().UpdateCart(sharedPreference_main.getUserId(), medicineId, type));
    }

    /**
     * The checked exception from createService is wrapped, so an error here reaches the caller
     * unchecked instead of being logged.
     */
    private ServicesInterface api() {
        try {
            return ServicesConnection.getInstance().createService();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void load(Call<PatientShowCartModel> call) {
        ServicesConnection.getInstance().enqueueWithoutRetry(call, PatientShowCart.this, true, new Callback<PatientShowCartModel>() {
            @Override
            public void onResponse(@NonNull Call<PatientShowCartModel> call, @NonNull Response<PatientShowCartModel> response) {
                PatientShowCartModel model = response.body();
                // A null body, which is what a reply that is not successful gives, or a status
                // other than 1 shows a message and leaves the cart and total unchanged.
                if (model == null || model.getStatus() != 1) {
                    makeText(PatientShowCart.this, model == null ? "failure" : model.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                cartlist.clear();
                cartlist.addAll(model.getMedicineCartDetail().getMedicineCart());
                Gtotal = 0;
                // Each item's total price is summed, so items of 120 and 45 give a total of 165.
                for (PatientShowCartModel.MedicineCartDetail.MedicineCart c : cartlist) Gtotal += c.getTotalPrice();
                total.setText("Total: " + Gtotal);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<PatientShowCartModel> call, @NonNull Throwable t) {
                makeText(PatientShowCart.this, "failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
