/*
 * Shows the items of one medicine order in a list. onCreate reads the JSON passed in the
 * "Suborderarraylist" extra, turns it back into order-detail objects with Gson, and gives them to
 * MedicineSubOrderHistoryAdaper for the RecyclerView.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hospital.psambulance.Patient_Section.Adapters.MedicineSubOrderHistoryAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineOrderHistoryModel;
import com.hospital.psambulance.R;

import java.util.List;

/** The items of one medicine order, passed by MedicineOrderHistoryAdaper as JSON in "Suborderarraylist". */
public class MedicineSubOrderhistory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_sub_orderhistory);
        // The anonymous TypeToken subclass keeps the full generic type List<OrderDetail> at
        // runtime. Without it, Gson would not know the element type and would build plain maps
        // instead of OrderDetail objects, and the adapter would then fail when it reads them.
        List<MedicineOrderHistoryModel.OrderHistory.OrderDetail> items = new Gson().fromJson(getIntent().getStringExtra("Suborderarraylist"),
                new TypeToken<List<MedicineOrderHistoryModel.OrderHistory.OrderDetail>>() {}.getType());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MedicineSubOrderHistoryAdaper(this, items));
    }
}
