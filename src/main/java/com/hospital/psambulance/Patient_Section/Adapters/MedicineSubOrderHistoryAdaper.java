/*
 * Shows the line items of one medicine order in a RecyclerView, one custom_medicinesubhistory row
 * per item. Each row shows medicine name, brand, quantity, unit price and total price. Rows only
 * display data and set no click handling.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineOrderHistoryModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class MedicineSubOrderHistoryAdaper extends RecyclerView.Adapter<MedicineSubOrderHistoryAdaper.viewholder>
{
    List<MedicineOrderHistoryModel.OrderHistory.OrderDetail> subhistory = new ArrayList<>();
    Context ctx;

    /**
     * The list is kept by reference. ctx is stored, but binding uses only the holder's views.
     */
    public MedicineSubOrderHistoryAdaper(Context ctx, List<MedicineOrderHistoryModel.OrderHistory.OrderDetail> subhistory) {
        this.subhistory = subhistory;
        this.ctx=ctx;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_medicinesubhistory, viewGroup, false);
        return new viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {

        holder.medicineName.setText(subhistory.get(position).getMedicineName());
        // Prices carry text labels, e.g. a unit price printing as 50.0 shows "UnitPrice: 50.0";
        // the quantity gets no label.
        holder.UnitPrice.setText("UnitPrice: "+subhistory.get(position).getUnitPrice().toString());
        // toString hands setText text; an int passed straight to setText would be read as a string
        // resource id.
        holder.quantity.setText(subhistory.get(position).getQuantity().toString());
        holder.TotalPrice.setText("TotalPrice: "+subhistory.get(position).getTotalPrice().toString());
        holder.brandname.setText(subhistory.get(position).getBrandName());
        
    }

    @Override
    public int getItemCount() {
        return subhistory.size();
    }

    /**
     * Looks up each label once when the holder is created, so binding only sets text.
     */
    public class viewholder extends RecyclerView.ViewHolder
    {
        TextView TotalPrice,UnitPrice,quantity,brandname,medicineName,delete, update;
        public viewholder(View itemView) {
            super(itemView);

            TotalPrice = itemView.findViewById(R.id.TotalPrice);
            UnitPrice = itemView.findViewById(R.id.UnitPrice);
            quantity = itemView.findViewById(R.id.quantity);
            brandname = itemView.findViewById(R.id.brandname);
            medicineName = itemView.findViewById(R.id.medicineName);

        }
    }
}
