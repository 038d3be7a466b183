/*
 * Lists nurse appointment entries in a RecyclerView, one custom_appointment row each, showing id,
 * name, mobile number, fee and service timing. Tapping a row's book view opens FinalBookNurse. It
 * passes that row's entry id, nurse name, timing, nurse mobile number and fee, plus the location
 * value given to the constructor.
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

import com.hospital.psambulance.Patient_Section.Activities.FinalBookNurse;
import com.hospital.psambulance.Patient_Section.Models.CityModel.NurseAppointmentModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class NurseAppointmentAdapter extends RecyclerView.Adapter<NurseAppointmentAdapter.viewholder>
{
    List<NurseAppointmentModel.AppointmentList> appointmentlist = new ArrayList<>();
    Context ctx;
    int location;

    /**
     * location is one value for the whole list and is forwarded unchanged with every booking.
     */
    public NurseAppointmentAdapter(Context ctx, List<NurseAppointmentModel.AppointmentList> appointmentlist, int location) {
        this.appointmentlist = appointmentlist;
        this.location = location;
        this.ctx=ctx;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_appointment, viewGroup, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  viewholder holder, final int position)
    {

        holder.clinicname.setText(appointmentlist.get(position).getNurseId());
        holder.DoctorName.setText(appointmentlist.get(position).getNurseName());
        holder.mobileno.setText(appointmentlist.get(position).getMobileNumber());
        // The fee is prefixed with the rs string resource and a space, e.g. a fee of 500 shows
        // that text followed by " 500".
        holder.fees.setText(ctx.getString(R.string.rs)+" "+appointmentlist.get(position).getFee());
        holder.txt_ServiceStatus.setText(appointmentlist.get(position).getServiceTiming());
        holder.book.setOnClickListener(view -> {

            Intent intent=new Intent(ctx, FinalBookNurse.class);
            // The extra keys use doctor names, though the values come from the nurse entry, and
            // FinalBookNurse must read these exact keys. doctorid carries getId rather than
            // getNurseId. mobile carries getNurseMobileNumber rather than the mobile number shown
            // in the row.
            intent.putExtra("doctorid", appointmentlist.get(position).getId());
            intent.putExtra("doctorname", appointmentlist.get(position).getNurseName());
            intent.putExtra("stattime", appointmentlist.get(position).getServiceTiming());
            intent.putExtra("mobile", appointmentlist.get(position).getNurseMobileNumber());
            intent.putExtra("fees", appointmentlist.get(position).getFee());
            intent.putExtra("location", location);
            // No FLAG_ACTIVITY_NEW_TASK is added, so ctx needs to be an Activity context.
            ctx.startActivity(intent);


        });
    }

    @Override
    public int getItemCount() {
        return appointmentlist.size();
    }

    public class viewholder extends RecyclerView.ViewHolder
    {
        TextView clinicname,DoctorName,mobileno,txt_ServiceStatus,book,endtime,fees;

        /**
         * Looks up the row's labels once. The views with ids clinicName and doctornName receive
         * the nurse id and name.
         */
        public viewholder(View itemView) {
            super(itemView);
            clinicname=itemView.findViewById(R.id.clinicName);
            DoctorName=itemView.findViewById(R.id.doctornName);
            mobileno=itemView.findViewById(R.id.mobileno);
            txt_ServiceStatus =itemView.findViewById(R.id.txt_ServiceStatus);
            book =itemView.findViewById(R.id.book);
            fees =itemView.findViewById(R.id.fees);


        }
    }
}
