/*
 * Lists the medicine cart in a RecyclerView and forwards row actions to the hosting
 * PatientShowCart activity. Each row shows the medicine name, brand, unit price, total price and
 * quantity. Tapping update hides update and delete and reveals the plus and minus controls. Plus
 * and minus change the on-screen counter and call UpdateCart with the medicine id and "i" or "d".
 * Delete calls deleteCartApi with the cart id and position, and the activity makes the server
 * calls.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.PatientShowCart;
import com.hospital.psambulance.Patient_Section.Models.CityModel.PatientShowCartModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class PatientShowCartAdaper extends RecyclerView.Adapter<PatientShowCartAdaper.viewholder> {
    List<PatientShowCartModel.MedicineCartDetail.MedicineCart> showcartlist = new ArrayList<>();
    Context ctx;
    PatientShowCart patientShowCart;

    /**
     * The first context is cast to PatientShowCart, so building the adapter with any other context
     * throws ClassCastException.
     */
    public PatientShowCartAdaper(Context context, Context ctx, List<PatientShowCartModel.MedicineCartDetail.MedicineCart> showcartlist) {
        this.showcartlist = showcartlist;
        this.ctx = ctx;
        patientShowCart = (PatientShowCart) context;
    }

    @NonNull
    @Override
    public PatientShowCartAdaper.viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_show_cart, parent, false);
        return new PatientShowCartAdaper.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // Switches the row into edit mode; nothing in this adapter switches it back.
        holder.update.setOnClickListener(view -> {
            holder.SUM_SUB_VISIBLE_relative.setVisibility(View.VISIBLE);
            holder.update.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);

        });
        holder.medicineName.setText(showcartlist.get(position).getMedicineName());
        // Unit price, quantity and total are turned into text with toString, so a null value in
        // any of them throws here.
        holder.UnitPrice.setText("UnitPrice: " + showcartlist.get(position).getUnitPrice().toString());
        holder.quantity.setText(showcartlist.get(position).getQuantity().toString());
        // quantity and qnt start with the same value, but only qnt changes on plus or minus;
        // quantity keeps the bound value until the row is rebound.
        holder.qnt.setText(showcartlist.get(position).getQuantity().toString());
        holder.TotalPrice.setText("TotalPrice: " + showcartlist.get(position).getTotalPrice().toString());
        holder.brandname.setText(showcartlist.get(position).getBrandName());
        holder.delete.setOnClickListener(view -> {
            // position is captured at bind time, so the activity receives the index this row had
            // when it was bound.
            patientShowCart.deleteCartApi((showcartlist.get(position).getCartId()), position);
        });
        holder.sum.setOnClickListener(view -> {
            // Both buttons act only while the counter, read back from the qnt text, is above zero.
            // For example, from 1 a minus tap shows 0 and sends "d"; after that neither plus nor
            // minus does anything.
            if (Integer.parseInt(holder.qnt.getText().toString()) > 0) {
                // The counter changes locally before UpdateCart is called, and nothing here checks
                // the call's outcome.
                holder.qnt.setText(Integer.toString((Integer.parseInt(holder.qnt.getText().toString()) + 1)));
                patientShowCart.UpdateCart((showcartlist.get(position).getMedicineId()),"i");

            }
        });
        holder.sub.setOnClickListener(view -> {
            if (Integer.parseInt(holder.qnt.getText().toString()) > 0) {
                holder.qnt.setText(Integer.toString((Integer.parseInt(holder.qnt.getText().toString()) - 1)));
                patientShowCart.UpdateCart((showcartlist.get(position).getMedicineId()),"d");

            }
        });

    }


    @Override
    public int getItemCount() {
        return showcartlist.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView TotalPrice,UnitPrice,quantity,brandname,medicineName,delete,update;
        RelativeLayout update_delete_relative,SUM_SUB_VISIBLE_relative;
        ImageView sub,sum;
        TextView qnt;

        public viewholder(View view) {
            super(view);
            TotalPrice= (TextView) view.findViewById(R.id.TotalPrice);
            UnitPrice= (TextView) view.findViewById(R.id.UnitPrice);
            quantity= (TextView) view.findViewById(R.id.quantity);
            brandname= (TextView) view.findViewById(R.id.brandname);
            medicineName= (TextView) view.findViewById(R.id.medicineName);
            delete= (TextView) view.findViewById(R.id.delete);
            update= (TextView) view.findViewById(R.id.update);
            sub= (ImageView) view.findViewById(R.id.sub);
            sum= (ImageView) view.findViewById(R.id.sum);
            qnt= (TextView) view.findViewById(R.id.qnt);
            // Every new holder starts with the plus and minus container hidden, so the row first
            // shows update and delete.
            SUM_SUB_VISIBLE_relative = view.findViewById(R.id.custom_sub_category_SUM_SUB__increment_relative);
            SUM_SUB_VISIBLE_relative.setVisibility(View.GONE);
        }
    }
}
