/*
 * Shows all of the doctor's appointments by reusing doctor_appoinment_detail with a different
 * title, layout and URL.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;

import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.R;

/** All the doctor's appointments, listed as doctor_appoinment_detail lists the current ones. */
public class doctor_Appoinment_history extends doctor_appoinment_detail {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        title = "Appointment History";
        layout = R.layout.activity_doctor__appoinment_history;
        url = Constraint.doctor_appoiment_history_api;
        // The three fields must be assigned before super.onCreate, because the parent reads them
        // there to build the list.
        super.onCreate(savedInstanceState);
    }
}
