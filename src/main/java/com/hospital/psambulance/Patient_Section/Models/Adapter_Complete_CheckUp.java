/*
 * Binds a list of DataSet lab entries to the rows of a list widget and opens a detail screen when
 * a row's view control is tapped. getView gets the inflater the first time it is needed and reuses
 * a recycled row whenever one is passed in. It then fills the row's text fields from the DataSet
 * at that position and attaches a click handler. The handler writes the chosen entry's id and test
 * amount to the shared preference singleton, adds the same values as the extras "id" and "Fee",
 * and starts View_Detail_Book_Complete_Activity.
 */
package com.hospital.psambulance.Patient_Section.Models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Activities.View_Detail_Book_Complete_Activity;
import com.hospital.psambulance.R;

import java.util.List;

public class Adapter_Complete_CheckUp extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The adapter keeps the caller's list reference rather than a copy of it, so the row count and
     * contents follow whatever that list holds when the widget next asks.
     */
    private List<DataSet> DataList;
    SharedPreference_main sharedPreference_main;

    public Adapter_Complete_CheckUp(Activity activity, List<DataSet> DataList) {
        this.activity = activity;
        this.DataList = DataList;
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int location) {
        return DataList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with an entry if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A non-null convertView is a recycled row of this layout, so only new rows are inflated;
        // the text fields below are set again on every call so old values are overwritten.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.activity_adapter__complete__check_up, null);

        TextView LabName = (TextView) convertView.findViewById(R.id.LabName);
        TextView MobileNumber = (TextView) convertView.findViewById(R.id.MobileNumber);
        TextView CityName = (TextView) convertView.findViewById(R.id.CityName);
        TextView location = (TextView) convertView.findViewById(R.id.LocationName);
        TextView Location = (TextView) convertView.findViewById(R.id.Location);
        TextView TotalFee = (TextView) convertView.findViewById(R.id.TotalFee);
        TextView book = (TextView) convertView.findViewById(R.id.book);
        TextView ViewProperty = (TextView) convertView.findViewById(R.id.View_Property);
        sharedPreference_main = SharedPreference_main.getInstance(activity);
        final DataSet data = DataList.get(position);
        LabName.setText(data.getLabName());
        MobileNumber.setText(data.getMobileNumber());
        CityName.setText(data.getCityName());
        // Joins two fields with two spaces: for example, Location "A" and LocationName "B" show as
        // "A  B".
        location.setText(data.getLocation() + "  " + data.getLocationName());
        Location.setText(data.getLocation());
        TotalFee.setText(String.valueOf(data.getTestAmount()));


        ViewProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, View_Detail_Book_Complete_Activity.class);
                // The id and fee go both into preferences and into the intent extras, so the next
                // screen can read them from either source.
                sharedPreference_main.setHealthCheckUpId(data.getid());
                sharedPreference_main.setHealthCheckUpFee(data.getTestAmount());
                intent.putExtra("id", data.getid());
                intent.putExtra("Fee", data.getTestAmount());
                Toast.makeText(activity, "IDs" + data.getid(), Toast.LENGTH_LONG).show();
                activity.startActivity(intent);
            }
        });

        return convertView;
    }
}
