/*
 * Shows the hospital section's doctor-list layout; the activity only sets the content view and
 * holds no other logic.
 */
package com.hospital.psambulance.Hospital.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.hospital.psambulance.R;

public class Hospital_section_DoctorList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_section__doctor_list);
    }
}
