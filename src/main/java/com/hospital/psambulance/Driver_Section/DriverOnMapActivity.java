package com.hospital.psambulance.Driver_Section;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class DriverOnMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_on_map);
    }
}
