/*
 * Binds a list of health checkup file entries to a BaseAdapter for a list view. Each row shows the
 * entry's file value in one text view and its test name in another. getView inflates the row
 * layout only when no recycled view is passed in, and it refills both text views on every call, so
 * a reused row never keeps the previous entry's text. Item ids are the list positions.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.HealthCheckUpPatientModel;
import com.hospital.psambulance.R;

import java.util.List;

public class PatientHealthCheckupAdapter extends BaseAdapter {
    private static int currentPosition;
    public List<HealthCheckUpPatientModel.HealthCheckupFile> data;
    private Context context;
    private int Tag = 200;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so the caller and the adapter share it.
     */
    public PatientHealthCheckupAdapter(Context context, List<HealthCheckUpPatientModel.HealthCheckupFile> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // data must not be null, because getCount dereferences it directly.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HealthCheckUpPatientModel.HealthCheckupFile item = (HealthCheckUpPatientModel.HealthCheckupFile) getItem(position);

        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the list view.
            convertView = inflater.inflate(R.layout.list_patient_healthcheckup, null);
        }
        TextView direct = convertView.findViewById(R.id.direct);
        TextView indirect = convertView.findViewById(R.id.indirect);

        direct.setText(item.getFile());
        indirect.setText(item.getTestName());

        return convertView;
    }
}
