/*
 * Fills a ListView with doctor rows from eight parallel string lists that are indexed by position,
 * one list per field. getView inflates each row, fills it through the package-level Holder, and
 * gives its book button a click that opens StateTimeList with that doctor's name, times, fee, id
 * and mobile number as extras. Every list must have at least as many entries as DocName, because
 * the row count comes from DocName alone.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.StateTimeList;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel.AppointmentModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class AppoinmentAdapter_Doctor extends BaseAdapter {
    List<AppointmentModel.Doctor> appointmentlist = new ArrayList<>();
    /**
     * Entry i of each list describes the same doctor; the lists are stored by reference, not
     * copied.
     */
    ArrayList<String> DocName, StartTime, EndTime, Address, DocFee, ClinicName, DocMobile, DocId;
    Context ctx;

    public AppoinmentAdapter_Doctor(Context ctx, ArrayList<String> DocName, ArrayList<String> StartTime,
                                    ArrayList<String> EndTime, ArrayList<String> Address, ArrayList<String> DocFee,
                                    ArrayList<String> ClinicName, ArrayList<String> DocMobile,
                                    ArrayList<String> DocId) {
        this.DocName = DocName;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.Address = Address;
        this.DocFee = DocFee;
        this.ClinicName = ClinicName;
        this.DocMobile = DocMobile;
        this.DocId = DocId;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // The other lists are read at the same index, so any one shorter than DocName throws
        // IndexOutOfBoundsException for the extra rows.
        return DocName.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data object, so callers of getItem get an
        // Integer index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Inflates a new row on every call and ignores the recycled view passed in.
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView;
        rowView = inflater.inflate(R.layout.custom_doctor_appointment, parent, false);
        Holder holder = new Holder();

        holder.DoctorName = rowView.findViewById(R.id.doctorname);
        holder.Specialist = rowView.findViewById(R.id.specialist);
        holder.mobileno = rowView.findViewById(R.id.mobileno);
        holder.clinicname = rowView.findViewById(R.id.clinicname);
        holder.Location = rowView.findViewById(R.id.location);
        holder.starttime = rowView.findViewById(R.id.starttime);
        holder.endtime = rowView.findViewById(R.id.endtime);
        holder.book = rowView.findViewById(R.id.book);
        holder.fees = rowView.findViewById(R.id.fees);
        holder.clinicname.setText(ClinicName.get(position));
        holder.DoctorName.setText(DocName.get(position));
        holder.mobileno.setText(DocMobile.get(position));
        holder.Location.setText(Address.get(position));
        // The rupee prefix comes from a string resource, so a fee of "500" shows as that symbol
        // followed by a space and 500.
        holder.fees.setText(ctx.getString(R.string.rs) + " " + DocFee.get(position));

        Log.e("", "" + DocId.get(position));
        holder.book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("", "" + DocId.get(position));
                Intent intent = new Intent(ctx, StateTimeList.class);
                // Position is final, so each click reads the lists at the row it was bound to, as
                // they hold at click time.
                intent.putExtra("name", DocName.get(position));
                intent.putExtra("starttime", StartTime.get(position));
                intent.putExtra("endtime", EndTime.get(position));
                intent.putExtra("fees", DocFee.get(position));
                Log.e("", "" + DocFee.get(position));
                intent.putExtra("id", DocId.get(position));
                intent.putExtra("mobile", DocMobile.get(position));
                // NEW_TASK lets startActivity work when ctx is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);

            }
        });

        return rowView;
    }
}
