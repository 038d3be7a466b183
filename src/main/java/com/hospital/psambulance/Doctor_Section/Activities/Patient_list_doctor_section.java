/*
 * Lists patients for one doctor by handing DoctorRecordList a URL built from
 * Constraint.patientList_doctor and the "id" extra, the "Patients" array key and six field keys.
 * The adapter then receives the six columns in key order.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Doctor_Section.Adapter.PatientList_doctor_section_adapter;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The patients who booked the doctor (whose id comes as the int extra "id").
 */
public class Patient_list_doctor_section extends DoctorRecordList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" extra appends 0 to the base URL.
        showList(R.layout.activity_patient_list_doctor_section, "Patient List",
                Constraint.patientList_doctor + getIntent().getIntExtra("id", 0),
                "Patients", "PatientName", "EmailId", "MobileNumber", "Location", "CityName", "StateName");
    }

    @Override
    ListAdapter adapter(List<ArrayList<String>> columns) {
        // Indices 0 to 5 follow the key order passed above: name, email, mobile, location, city,
        // state.
        return new PatientList_doctor_section_adapter(this, columns.get(0), columns.get(1), columns.get(2),
                columns.get(3), columns.get(4), columns.get(5));
    }
}
