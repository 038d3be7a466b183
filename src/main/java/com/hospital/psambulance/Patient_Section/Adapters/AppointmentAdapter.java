/*
 * Binds AppointmentAdapter.Doctor objects to RecyclerView cards showing clinic, doctor, mobile
 * number, fee and a start and end time. The times come from the first two characters of
 * Availability1 and Availability2, parsed as an hour and formatted by BaseActivity.getTiming. The
 * book button opens StateTimeList with the doctor's id, name, raw availability strings and fee.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Patient_Section.Activities.StateTimeList;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel.AppointmentModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.viewholder> {
    List<AppointmentModel.Doctor> appointmentlist = new ArrayList<>();
    Context ctx;

    public AppointmentAdapter(Context ctx, List<AppointmentModel.Doctor> doctors) {
        this.appointmentlist = doctors;
        this.ctx = ctx;
    }


    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_appointment, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, final int position) {
        holder.clinicname.setText(appointmentlist.get(position).getClinicName());
        holder.DoctorName.setText(appointmentlist.get(position).getDoctorName());
        holder.mobileno.setText(appointmentlist.get(position).getMobileNumber());
        // getFees() is called with toString() outside the try block, so a null fee throws here
        // instead of being caught below.
        holder.fees.setText(ctx.getString(R.string.rs) + " " + appointmentlist.get(position).getFees().toString());
        // The hour is the first two characters of the availability string; for "09:30",
        // parseInt("09") gives 9, which is below 10, so the text becomes "Start Time: 0" plus
        // getTiming(position, 9), and for "14:00" no zero is added.
        try {
            if (Integer.parseInt(appointmentlist.get(position).getAvailability1().substring(0, 2)) < 10) {
                holder.starttime.setText("Start Time: 0" + BaseActivity.getTiming(position,
                        Integer.parseInt(appointmentlist.get(position).getAvailability1().substring(0, 2))));
            } else {
                holder.starttime.setText("Start Time: " + BaseActivity.getTiming(position,
                        Integer.parseInt(appointmentlist.get(position).getAvailability1().substring(0, 2))));
            }
            // The end time follows the same rule; because both share one try block, a failure on
            // the start time also skips the end time.
            if (Integer.parseInt(appointmentlist.get(position).getAvailability2().substring(0, 2)) < 10) {
                holder.endtime.setText("End Time: 0" + BaseActivity.getTiming(position,
                        Integer.parseInt(appointmentlist.get(position).getAvailability2().substring(0, 2))));
            } else {
                holder.endtime.setText("End Time: " + BaseActivity.getTiming(position,
                        Integer.parseInt(appointmentlist.get(position).getAvailability2().substring(0, 2))));
            }
        } catch (Exception e) {
            // A null, too-short or non-numeric availability string ends up here and leaves both
            // time views with the text they already had.
            e.getStackTrace();
        }


        // The extra keys here ("doctorid", "doctorname", "stattime") differ from those
        // AppoinmentAdapter_Doctor sends to the same activity.
        holder.book.setOnClickListener(v -> {
            Intent intent = new Intent(ctx, StateTimeList.class);
            intent.putExtra("doctorid", appointmentlist.get(position).getId());
            intent.putExtra("doctorname", appointmentlist.get(position).getDoctorName());
            intent.putExtra("stattime", appointmentlist.get(position).getAvailability1());
            intent.putExtra("endtime", appointmentlist.get(position).getAvailability2());
            intent.putExtra("fees", appointmentlist.get(position).getFees());
            ctx.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        // The list is stored by reference in the constructor, so it must not be null and changes
        // to it need a notify call to show.
        return appointmentlist.size();
    }


    public class viewholder extends RecyclerView.ViewHolder {
        TextView clinicname, DoctorName, mobileno, starttime, endtime, book;
        TextView fees;

        public viewholder(View itemView) {
            super(itemView);

            clinicname = itemView.findViewById(R.id.clinicName);
            DoctorName = itemView.findViewById(R.id.doctornName);
            mobileno = itemView.findViewById(R.id.mobileno);
            starttime = itemView.findViewById(R.id.starttime);
            endtime = itemView.findViewById(R.id.endtime);
            book = itemView.findViewById(R.id.book);
            fees = itemView.findViewById(R.id.fees);

        }
    }
}
