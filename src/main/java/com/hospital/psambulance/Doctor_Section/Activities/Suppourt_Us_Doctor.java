package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class Suppourt_Us_Doctor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suppourt__us__doctor);
    }
}
