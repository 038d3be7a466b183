/*
 * Adapts four parallel string lists of appointments (patient name, mobile, date, time) into list
 * rows. getCount takes its size from the name list, and getView reads the same position from every
 * list, so each list must hold at least as many entries as the name list or get throws
 * IndexOutOfBoundsException. Each call inflates a fresh row and fills its four text views, and the
 * recycled view argument is not used.
 */
package com.hospital.psambulance.Doctor_Section.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.psambulance.R;

import java.util.ArrayList;

public class Appoinment_adapter extends BaseAdapter {
    Context context;
    ArrayList<String> Appoinment_pName;
    ArrayList<String> Appoinment_pMobile;
    ArrayList<String> Appoinment_time;
    ArrayList<String> Appoinment_date;

    /**
     * Leaves every field null, so calling getCount or getView on an instance built this way throws
     * NullPointerException.
     */
    public Appoinment_adapter() {

    }

    /**
     * Date comes before time in the parameter order. The list references are stored as given, so
     * later changes to the caller's lists show up when the list view next asks for rows.
     */
    public Appoinment_adapter(Context context,ArrayList<String> pName, ArrayList<String> pMobile,ArrayList<String> pDate, ArrayList<String> pTime){
        this.context=context;
        Appoinment_pName = pName;
        Appoinment_pMobile = pMobile;
        Appoinment_time    = pTime;
        Appoinment_date    = pDate;

    }

    @Override
    public int getCount() {
        return Appoinment_pName.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not an entry from the lists.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        rowView = mInflater.inflate(R.layout.activity_appoinment_adapter, parent, false);
        holder.pname = (TextView) rowView.findViewById(R.id.pname);
        holder.pmobile =(TextView) rowView.findViewById(R.id.pmobile);

        holder.pdate =(TextView) rowView.findViewById(R.id.pdate);

        holder.ptime =(TextView) rowView.findViewById(R.id.ptime);


        holder.pname.setText(Appoinment_pName.get(position));
        holder.pmobile.setText(Appoinment_pMobile.get(position));

        holder.pdate.setText(Appoinment_date.get(position));
        holder.ptime.setText(Appoinment_time.get(position));

        return rowView;
    }

    public  class Holder{
        TextView pname;
        TextView pdate;
        TextView pmobile;
        TextView ptime;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
