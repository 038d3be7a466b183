/*
 * Lists the signed-in doctor's payments. It hands DoctorRecordList a layout, a title, a URL ending
 * in the doctor's user id and the field names to read. It then builds a Payment_adapter from the
 * first two columns that come back.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Adapter.Payment_adapter;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments of the doctor's appointments: date and amount.
 */
public class Payment_history extends DoctorRecordList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored user id is appended straight onto Constraint.doc_payment, with no separator
        // added here.
        showList(R.layout.activity_payment_history, "Payment History",
                Constraint.doc_payment + SharedPreference_main.getInstance(this).getUserId(),
                "Payments", "PaymentDate", "Amount");
    }

    @Override
    ListAdapter adapter(List<ArrayList<String>> columns) {
        // Columns are read by position, so indices 0 and 1 must follow the order of "PaymentDate"
        // and "Amount" in the showList call.
        return new Payment_adapter(this, columns.get(0), columns.get(1));
    }
}
