/*
 * Fills a ListView with labs that offer a test. getView inflates one custom_labbyname row per
 * position of labList and copies that entry's test name, lab name, phone numbers, opening hours
 * and amount into the row's text views. Tapping a row's book view starts BookLab with that row's
 * test and lab names, ids and amount as extras.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.BookLab;
import com.hospital.psambulance.Patient_Section.Activities.ListByName;
import com.hospital.psambulance.Patient_Section.Models.CityModel.LablistByNameModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class LabListByNameAdaper extends BaseAdapter {
    List<LablistByNameModel.LabListViaTest> labList = new ArrayList<>();
    Context ctx;
    ListByName listByName;

    /**
     * The first context is cast to ListByName, so it must be that activity or the constructor
     * throws ClassCastException. The second context inflates rows and starts BookLab. The caller's
     * list is kept by reference, not copied.
     */
    public LabListByNameAdaper(Context listByName, Context ctx, List<LablistByNameModel.LabListViaTest> labList) {
        this.labList = labList;
        this.ctx = ctx;
        this.listByName = (ListByName) listByName;

    }

    public int getCount()
    {
        // One row per lab entry; an empty list gives an empty ListView.
        return labList.size();
    }

    public Object getItem(int arg0) {
        return arg0;
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public class Holder{
        TextView TestNametv,LabNametv,MobileNumbertv,PhoneNumbertv,OpeningHourstv,TestAmounttv;
        TextView book;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and row are built on every call, so the holder only groups this row's views
        // while they are filled in.
        final Holder holder = new Holder();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView = inflater.inflate(R.layout.custom_labbyname, parent, false);

        holder.TestNametv = (TextView) rowView.findViewById(R.id.TestNametv);
        holder.LabNametv = (TextView) rowView.findViewById(R.id.LabNametv);
        holder.MobileNumbertv = (TextView) rowView.findViewById(R.id.MobileNumbertv);
        holder.PhoneNumbertv = (TextView) rowView.findViewById(R.id.PhoneNumbertv);
        holder.OpeningHourstv = (TextView) rowView.findViewById(R.id.OpeningHourstv);
        holder.TestAmounttv = (TextView) rowView.findViewById(R.id.TestAmounttv);
        holder.book = (TextView) rowView.findViewById(R.id.book);

        holder.TestNametv.setText(labList.get(position).getTestName());
        holder.LabNametv.setText(labList.get(position).getLabName());
        holder.MobileNumbertv.setText(labList.get(position).getMobileNumber());
        holder.PhoneNumbertv.setText(labList.get(position).getPhoneNumber());
        holder.OpeningHourstv.setText(labList.get(position).getOpeningHours());
        // Appending "" makes the amount text, e.g. 350 becomes "350"; an int passed straight to
        // setText would be looked up as a string resource id.
        holder.TestAmounttv.setText(labList.get(position).getTestAmount()+"");
        holder.book.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // position is captured when the row is built, so the tap books the entry shown in
                // that row. The extra keys must match the names the receiving activity reads.
                Intent i = new Intent(ctx,BookLab.class);
                i.putExtra("testName", labList.get(position).getTestName());
                i.putExtra("labName", labList.get(position).getLabName());
                i.putExtra("testId", labList.get(position).getTestId());
                i.putExtra("labId", labList.get(position).getLabId());
                i.putExtra("amount", labList.get(position).getTestAmount());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run on ctx even when ctx is not an
                // Activity context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(i);
            }
        });

        return rowView;
    }
}
