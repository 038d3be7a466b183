/*
 * Lists a patient's medicine orders in a RecyclerView, one custome_medineorderhistory row per
 * order. Each row shows delivery and payment status, name, mobile number, address, city and order
 * date. Tapping a row's view1 serializes that order's detail lines to JSON with Gson. It then
 * opens MedicineSubOrderhistory with that JSON string as the "Suborderarraylist" extra, so the
 * line items travel as text.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hospital.psambulance.Patient_Section.Activities.MedicineSubOrderhistory;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineOrderHistoryModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class MedicineOrderHistoryAdaper extends RecyclerView.Adapter<MedicineOrderHistoryAdaper.viewholder>

{
    List<MedicineOrderHistoryModel.OrderHistory> orderHistoryList = new ArrayList<>();
    Context ctx;

    /**
     * Keeps the caller's list by reference; ctx is used to start the detail activity.
     */
    public MedicineOrderHistoryAdaper(Context ctx, List<MedicineOrderHistoryModel.OrderHistory> orderHistoryList) {
        this.orderHistoryList = orderHistoryList;
        this.ctx=ctx;
    }


    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custome_medineorderhistory, viewGroup, false);

        return new viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull  viewholder holder, final int position) {

        // Each flag maps to two labels: true shows Delivered or Paid, false shows Pending. So a
        // paid but undelivered order reads Pending and Paid.
        if (orderHistoryList.get(position).getIsDelivered())
        {
            holder.IsDeliveredtv.setText("Delivered");
        }
        else
        {
            holder.IsDeliveredtv.setText("Pending");
        }

        if (orderHistoryList.get(position).getIsPaid())
        {
            holder.IsPaidtv.setText("Paid");
        }
        else
        {
            holder.IsPaidtv.setText("Pending");
        }

        // Appending "" turns each value into text; a null field shows as the word "null".
        holder.Nametv.setText(orderHistoryList.get(position).getName()+"");
        holder.MobileNumbertv.setText(orderHistoryList.get(position).getMobileNumber()+"");
        holder.DeliveryAddresstv.setText(orderHistoryList.get(position).getDeliveryAddress()+"");
        holder.CityNametv.setText(orderHistoryList.get(position).getCityName()+"");
        holder.OrderDatetv.setText(orderHistoryList.get(position).getOrderDate()+"");

        holder.view1.setOnClickListener(view -> {

            Gson gson = new Gson();

            // Only this order's detail list is serialized, e.g. two items become a JSON array of
            // two objects. The receiver must parse it back into the same detail type.
            String orderDetailJson = gson.toJson(orderHistoryList.get(position).getOrderDetail());

            Intent intent=new Intent(ctx, MedicineSubOrderhistory.class);
            intent.putExtra("Suborderarraylist",orderDetailJson);
            // No FLAG_ACTIVITY_NEW_TASK is added, so ctx needs to be an Activity context.
            ctx.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {

        return orderHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder
    {
        TextView IsDeliveredtv,IsPaidtv,Nametv,MobileNumbertv,DeliveryAddresstv,CityNametv,OrderDatetv;
        TextView view1;

        public viewholder(View itemView) {
            super(itemView);

            IsDeliveredtv= itemView.findViewById(R.id.IsDeliveredtv);
            IsPaidtv= itemView.findViewById(R.id.IsPaidtv);
            Nametv= itemView.findViewById(R.id.Nametv);
            MobileNumbertv= itemView.findViewById(R.id.MobileNumbertv);
            DeliveryAddresstv= itemView.findViewById(R.id.DeliveryAddresstv);
            CityNametv= itemView.findViewById(R.id.CityNametv);
            OrderDatetv= itemView.findViewById(R.id.OrderDatetv);


            view1=  itemView.findViewById(R.id.view1);

        }
    }
}
