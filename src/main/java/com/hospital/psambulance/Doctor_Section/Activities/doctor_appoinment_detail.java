package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class doctor_appoinment_detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_appoinment_detail);
    }
}
