/*
 * Shows nurse service history rows built from ten parallel lists, where index i of every list
 * describes the same booking. getCount uses the size of the name list, so every other list must
 * have at least that many entries or getView fails with an index error. Each row is inflated fresh
 * and always shows timing, status and days. Name, mobile, payment date, fee and acceptance date
 * are filled only when the status string equals "Approved". For approved rows a pay control
 * appears: it reads "Paid" and is disabled when the paid flag is the string "true", and otherwise
 * a tap starts Pay_Nurse with the row's fee text and service id.
 */
package com.hospital.psambulance.Patient_Section.Models;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.Pay_Nurse;
import com.hospital.psambulance.R;

import java.util.ArrayList;

public class Custom_Nurse_Adapter extends BaseAdapter {
    Context context;
    Activity activity;
    /**
     * Raw parallel lists. Their elements are cast to CharSequence when shown, so they must hold
     * strings or other CharSequences; serviceid entries are turned into text with String.valueOf.
     */
    ArrayList serviceid, NurseName, Nurse_MobileNumber, Nurse_ServiceTiming, Nurse_PaymentDate, Nurse_ServiceAcceptanceDate, Nurse_ServiceStatus, Nurse_TotalDays, Nurse_TotalFee, IsPaid;
    String total, id;

    public Custom_Nurse_Adapter(Activity activity, Context context, ArrayList serviceid, ArrayList NurseName, ArrayList Nurse_MobileNumber, ArrayList Nurse_ServiceTiming, ArrayList Nurse_PaymentDate, ArrayList Nurse_ServiceAcceptanceDate, ArrayList Nurse_ServiceStatus, ArrayList Nurse_TotalDays, ArrayList Nurse_TotalFee, ArrayList IsPaid) {
        this.serviceid = serviceid;
        this.NurseName = NurseName;
        this.Nurse_MobileNumber = Nurse_MobileNumber;
        this.Nurse_ServiceTiming = Nurse_ServiceTiming;
        this.Nurse_PaymentDate = Nurse_PaymentDate;
        this.Nurse_ServiceAcceptanceDate = Nurse_ServiceAcceptanceDate;
        this.Nurse_ServiceStatus = Nurse_ServiceStatus;
        this.Nurse_TotalDays = Nurse_TotalDays;
        this.Nurse_TotalFee = Nurse_TotalFee;
        this.IsPaid = IsPaid;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The name list sets the row count; for example, 3 names mean positions 0 to 2 are read
        // from every list.
        return NurseName.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the row's data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new holder and a new inflated view are made on every call and the passed-in view is
        // replaced, so nothing carries over from a recycled row.
        final Holder holder = new Holder();
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.custom_nurse_history_adapter, viewGroup, false);
        holder.Nurse_name_tv = (TextView) view.findViewById(R.id.Nurse_name);
        holder.Nurse_Mobile_tv = (TextView) view.findViewById(R.id.Nurse_Mobile);
        holder.Nurse_Service_Timing_tv = (TextView) view.findViewById(R.id.Nurse_Service_Timing);
        holder.Nurse_Service_Status_tv = (TextView) view.findViewById(R.id.Nurse_Service_Status);
        holder.Nurse_TotalDays_tv = (TextView) view.findViewById(R.id.Nurse_TotalDays);
        holder.Nurse_PaymentDate_tv = (TextView) view.findViewById(R.id.Nurse_PaymentDate);
        holder.Nurse_TotalFee_tv = (TextView) view.findViewById(R.id.Nurse_TotalFee);
        holder.txt_pay = (TextView) view.findViewById(R.id.PayCustom_Nurse);
        holder.Nurse_ServiceAcceptanceDate_tv = (TextView) view.findViewById(R.id.Nurse_ServiceAcceptanceDate);
        holder.txtName = (LinearLayout) view.findViewById(R.id.text1);
        holder.txtMobile = (LinearLayout) view.findViewById(R.id.text2);
        holder.txtDate = (LinearLayout) view.findViewById(R.id.text3);
        holder.txtTotalFee = (LinearLayout) view.findViewById(R.id.text4);
        holder.txtTotalDays = (LinearLayout) view.findViewById(R.id.text5);
        holder.txtAcceptTime = (LinearLayout) view.findViewById(R.id.text6);
        // These three fields are set whatever the status is.
        holder.Nurse_Service_Timing_tv.setText((CharSequence) Nurse_ServiceTiming.get(position));
        holder.Nurse_Service_Status_tv.setText((CharSequence) Nurse_ServiceStatus.get(position));
        holder.Nurse_TotalDays_tv.setText((CharSequence) Nurse_TotalDays.get(position));
        // Only the exact string "Approved" fills the detail fields and reveals the pay control;
        // for any other status those views keep what the layout defines.
        if (Nurse_ServiceStatus.get(position).equals("Approved")) {
            holder.Nurse_name_tv.setText((CharSequence) NurseName.get(position));
            holder.Nurse_Mobile_tv.setText((CharSequence) Nurse_MobileNumber.get(position));
            holder.Nurse_PaymentDate_tv.setText((CharSequence) Nurse_PaymentDate.get(position));
            holder.Nurse_TotalFee_tv.setText((CharSequence) Nurse_TotalFee.get(position));
            holder.Nurse_ServiceAcceptanceDate_tv.setText((CharSequence) Nurse_ServiceAcceptanceDate.get(position));
            // The control is enabled first and turned off below only for paid rows.
            holder.txt_pay.setVisibility(View.VISIBLE);
            holder.txt_pay.setEnabled(true);
            // The paid flag must equal the string "true"; any other value leaves the control
            // enabled with the text the layout gives it.
            if (IsPaid.get(position).equals("true")) {
                holder.txt_pay.setText("Paid");
                holder.txt_pay.setEnabled(false);
            }
            holder.txtMobile.setVisibility(view.VISIBLE);
            holder.txtName.setVisibility(view.VISIBLE);
            holder.txtDate.setVisibility(view.VISIBLE);
            holder.txtTotalFee.setVisibility(view.VISIBLE);
            holder.txtTotalDays.setVisibility(view.VISIBLE);
            holder.txtAcceptTime.setVisibility(view.VISIBLE);
            // The listener is attached to every approved row, including paid ones; because
            // setEnabled(false) is called on paid rows, a tap on them does not fire it.
            holder.txt_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, Pay_Nurse.class);
                    // The fee sent is the text shown in the row, read back from the view, and the
                    // id is the service id at this row's final position.
                    intent.putExtra("Total", holder.Nurse_TotalFee_tv.getText().toString());
                    intent.putExtra("Id", String.valueOf(serviceid.get(position)));
                    activity.startActivity(intent);

                }
            });
        }
        return view;
    }

    /**
     * Holds the row's view references; one is built on each getView call and is not stored on the
     * view for reuse.
     */
    public class Holder {
        //Nurse Details
        TextView Nurse_name_tv, Nurse_Mobile_tv, Nurse_Service_Timing_tv, Nurse_Service_Status_tv, Nurse_TotalDays_tv, Nurse_TotalFee_tv;
        TextView Nurse_PaymentDate_tv, Nurse_ServiceAcceptanceDate_tv;
        /**
         * Containers around the detail fields, made visible only for approved rows.
         */
        LinearLayout txtName, txtMobile, txtDate, txtTotalFee, txtTotalDays, txtAcceptTime;
        TextView txt_pay;
    }


}
