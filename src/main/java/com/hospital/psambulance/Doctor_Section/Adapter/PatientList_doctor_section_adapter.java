/*
 * Adapts parallel string lists about patients into list rows. The name list sets the row count,
 * and getView reads the same index from the name, mobile, email, location and state lists, so
 * those lists must be at least as long as the name list. Every call inflates a new row and binds
 * five text views.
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

public class PatientList_doctor_section_adapter extends BaseAdapter {
  ArrayList<String> PatientEmail_doc_section;
    ArrayList<String> PatientMobile_doc_section;
    ArrayList<String> PatientCity_doc_section;
    ArrayList<String> PatientState_doc_section;
    ArrayList<String> PatientLocation_doc_section;

    ArrayList<String> PatientList_doc_section;

    Context context;

    /**
     * Parameter order is name, email, mobile, location, city, state, which differs from the field
     * order, so callers must pass lists in this parameter order or values land under the wrong
     * labels.
     */
    public PatientList_doctor_section_adapter(Context context,ArrayList<String> pName, ArrayList<String> pEmail,ArrayList<String> pMobile, ArrayList<String> pLocation,ArrayList<String> pCity, ArrayList<String> pState){
        this.context=context;
        PatientList_doc_section = pName;
        PatientEmail_doc_section = pEmail;
        PatientMobile_doc_section    = pMobile;
        PatientCity_doc_section    = pCity;
        PatientState_doc_section    = pState;
        PatientLocation_doc_section    = pLocation;
    }

    @Override
    public int getCount() {
        return PatientList_doc_section.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder = new Holder();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        rowView = mInflater.inflate(R.layout.activity_patient_list_doctor_section_adapter, parent, false);
        // Each id must exist in the row layout, because findViewById returns null otherwise and
        // the setText calls below then throw NullPointerException.
        holder.pName = (TextView) rowView.findViewById(R.id.patient_name);
        holder.pEmail =(TextView) rowView.findViewById(R.id.patientEmail);

        holder.pMobile =(TextView) rowView.findViewById(R.id.patient_mobile);

        holder.pLocation =(TextView) rowView.findViewById(R.id.patient_location);

        holder.pState =(TextView) rowView.findViewById(R.id.patient_State);

        // For position 2, each text view gets element 2 of its own list, so a row mixes data from
        // different patients only if the caller's lists are out of step.
        holder.pName.setText(PatientList_doc_section.get(position));
        holder.pMobile.setText(PatientMobile_doc_section.get(position));
        holder.pEmail.setText(PatientEmail_doc_section.get(position));
        holder.pLocation.setText(PatientLocation_doc_section.get(position));
        holder.pState.setText(PatientState_doc_section.get(position));


        return rowView;
    }

    public  class Holder{
        TextView pName;
        TextView pEmail;
        TextView pMobile;
        TextView pCity;
        TextView pLocation;
        TextView pState;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
