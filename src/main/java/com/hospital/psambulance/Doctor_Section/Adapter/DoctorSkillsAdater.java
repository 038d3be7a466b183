/*
 * Shows an array of skill names as a list, one row per element, each row built by inflating a
 * layout and setting its skill text view to the name at that index.
 */
package com.hospital.psambulance.Doctor_Section.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hospital.psambulance.R;

public class DoctorSkillsAdater extends BaseAdapter {
  String [] DocotrSkillsNameArray;
    Context context;

    public DoctorSkillsAdater(Context context, String [] DocotrSkillsNameArray){
        this.context=context;
        this.DocotrSkillsNameArray    = DocotrSkillsNameArray;

    }

    @Override
    public int getCount() {
        // Row count is the array length, so a null array makes this throw NullPointerException.
        return DocotrSkillsNameArray.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        rowView = mInflater.inflate(R.layout.activity_doctor_skills_adapter, parent, false);
        // Only the skill text view is looked up, and the row is inflated anew on every call rather
        // than taken from the recycled view.
        holder.skills = (TextView) rowView.findViewById(R.id.skillname);

        holder.skills.setText(DocotrSkillsNameArray[position]);


        return rowView;
    }

    public  class Holder{
        TextView skills;
        Button delete;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
