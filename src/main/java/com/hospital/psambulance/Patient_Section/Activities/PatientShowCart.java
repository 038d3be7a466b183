package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class PatientShowCart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_show_cart);
    }

    public void deleteCartApi(Integer cartId, int position) {
    }

    public void UpdateCart(Integer medicineId, String type) {
    }
}
