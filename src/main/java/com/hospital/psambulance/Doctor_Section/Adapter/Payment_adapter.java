/*
 * Lists payments as rows of a date and an amount, taken from two parallel string lists at the same
 * index. The date list sets the row count, so the amount list must be at least as long.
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

public class Payment_adapter extends BaseAdapter { ArrayList<String> Paymentdate;
    ArrayList<String> Payment;
    Context context;

    public Payment_adapter(Context context,ArrayList<String> paymentdate, ArrayList<String> payment){
        this.context=context;
        Paymentdate = paymentdate;
        this.Payment = payment;

    }

    @Override
    public int getCount() {
        return Paymentdate.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the position-returning getItem of the other adapters here, this returns the
        // amount string at that position.
        return Payment.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated for every call, and the convertView argument is ignored.
        View rowView =mInflater.inflate(R.layout.activity_payment_adapter, parent, false);
        Holder holder = new Holder();
        holder.pDate = (TextView) rowView.findViewById(R.id.paymentdate);
        holder.Pay =(TextView) rowView.findViewById(R.id.paymoney);

        holder.pDate.setText(Paymentdate.get(position));
        holder.Pay.setText(Payment.get(position));
        return rowView;
    }

    public  class Holder{
        TextView pDate;
        TextView Pay;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
