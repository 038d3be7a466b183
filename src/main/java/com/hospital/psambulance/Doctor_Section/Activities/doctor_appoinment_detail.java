/*
 * Lists the doctor's current appointments through DoctorRecordList. onCreate passes the layout,
 * title and URL held in three fields, plus the field names to read. adapter builds an
 * Appoinment_adapter from four columns. A subclass changes the fields before calling
 * super.onCreate to show another list with the same code.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Adapter.Appoinment_adapter;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's current appointments (not cancelled, not past); doctor_Appoinment_history shows
 * all of them through the same code with its own title, layout and URL.
 */
public class doctor_appoinment_detail extends DoctorRecordList {
    String title = "Appointments";
    int layout = R.layout.activity_doctor_appoinment_detail;
    /**
     * The base URL has no id; onCreate appends the stored user id, so the id becomes the value of
     * the query.
     */
    String url = Constraint.BASE_URL + "DoctorApi/CurrentAppointments?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(layout, title, url + SharedPreference_main.getInstance(this).getUserId(),
                "Appointments", "PatientName", "MobileNumber", "AppointmentDate", "TimeSlot");
    }

    @Override
    ListAdapter adapter(List<ArrayList<String>> columns) {
        // Columns are taken by position 0 to 3 and must keep the order of the four field names
        // passed to showList.
        return new Appoinment_adapter(this, columns.get(0), columns.get(1), columns.get(2), columns.get(3));
    }
}
