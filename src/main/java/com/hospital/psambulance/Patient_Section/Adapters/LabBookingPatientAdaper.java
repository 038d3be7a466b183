/*
 * Shows a patient's lab booking history in a RecyclerView, one card per BookingHistory with test
 * name, lab, phone numbers, date and amount. A tap on a card does not navigate; it stores that
 * booking's id in SharedPreference_main through setLabBookingHistoryId, so other code can read the
 * chosen booking from preferences.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.LabBookingPatientModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class LabBookingPatientAdaper extends RecyclerView.Adapter<LabBookingPatientAdaper.viewholder> {
    List<LabBookingPatientModel.BookingHistory> labbookinglist = new ArrayList<>();
    Context ctx;
    SharedPreference_main sharedPreference_main;

    public LabBookingPatientAdaper(Context ctx, List<LabBookingPatientModel.BookingHistory> labBooking){
        this.labbookinglist = labBooking;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_labbookingpatient,parent,false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, final int position) {
        // Each bind sets every text view, so recycled holders never keep values from an earlier
        // row.
        holder.TestNametv.setText(labbookinglist.get(position).getTestName());
        holder.LabNametv.setText(labbookinglist.get(position).getLabName());
        holder.MobileNumbertv.setText(labbookinglist.get(position).getMobileNumber());
        holder.PhoneNumbertv.setText(labbookinglist.get(position).getPhoneNumber());
        holder.TestDatetv.setText(labbookinglist.get(position).getTestDate());
        // The available-time view is filled from getTestDate, the same value as TestDatetv; the ""
        // + turns a null value into the text "null".
        holder.AvailableTimetv.setText(""+labbookinglist.get(position).getTestDate());
        holder.TestAmounttv.setText(""+labbookinglist.get(position).getTestAmount());
         // The preference helper is fetched again on every bind and stored in the field that the
         // click lambda reads when it runs.
         sharedPreference_main = SharedPreference_main.getInstance(ctx);
        // A tap only writes the booking id; the position is captured as final, so a later change
        // to the list changes which booking that index points at.
        holder.itemView.setOnClickListener(v -> sharedPreference_main.setLabBookingHistoryId(labbookinglist.get(position).getId()));


    }

    @Override
    public int getItemCount() {
        // The list comes from the constructor by reference, so it must not be null.
        return labbookinglist.size();
    }

    public class viewholder extends RecyclerView.ViewHolder{
        TextView TestNametv,LabNametv, MobileNumbertv, PhoneNumbertv, TestDatetv, AvailableTimetv, TestAmounttv;

        public viewholder(View itemView){
            super(itemView);
            TestNametv =itemView.findViewById( R.id.TestNametv);
            LabNametv =itemView.findViewById( R.id.LabNametv);
            MobileNumbertv =itemView.findViewById( R.id.MobileNumbertv);
            PhoneNumbertv =itemView.findViewById( R.id.PhoneNumbertv);
            TestDatetv =itemView.findViewById( R.id.TestDatetv);
            AvailableTimetv =itemView.findViewById( R.id.AvailableTimetv);
            TestAmounttv =itemView.findViewById( R.id.TestAmounttv);
        }

    }
}
