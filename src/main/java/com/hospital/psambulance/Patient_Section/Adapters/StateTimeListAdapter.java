/*
 * Shows a doctor's time slots in a RecyclerView and tracks one selected slot. A booked slot
 * (IsBooked "1") gets the reserve background and is disabled. The slot at the pos field gets the
 * selected background, and other enabled slots get the default one. A click stores pos, writes the
 * slot text to StateTimeList.timing and to shared preferences via setBookSlot, then calls
 * notifyDataSetChanged so every row redraws with the new selection.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Activities.StateTimeList;
import com.hospital.psambulance.Patient_Section.Models.CityModel.SlotTiming.SlotTiming;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.List;

public class StateTimeListAdapter extends RecyclerView.Adapter<StateTimeListAdapter.viewholder> {
    List<SlotTiming.Slottiming_> stateTimeSlotlist = new ArrayList<>();
    Context ctx;
    /**
     * -1 means no slot is picked yet, so no row matches and every enabled row draws as unselected.
     */
    int pos = -1;
    SharedPreference_main sharedPreference_main;

    public StateTimeListAdapter(Context ctx, List<SlotTiming.Slottiming_> stateTimeSlotlist) {
        this.stateTimeSlotlist = stateTimeSlotlist;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_state_time_list, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        sharedPreference_main = SharedPreference_main.getInstance(ctx);
        holder.starttime1.setText(stateTimeSlotlist.get(position).getTimeSlot());

        // Only the exact string "1" marks a slot as booked, and a null IsBooked throws here.
        if (stateTimeSlotlist.get(position).getIsBooked().equals("1")) {
            holder.starttime1.setBackgroundResource(R.drawable.reserve);
            holder.starttime1.setTextColor(Color.WHITE);
            holder.starttime1.setEnabled(false);
        } else {
            // Re-enabling resets a recycled holder; the loop below sets the free slot's background
            // and color.
            holder.starttime1.setEnabled(true);
        }

        // The loop body does not use j, so each pass applies the same styling as a single pass
        // would.
        for (int j = 0; j < stateTimeSlotlist.size(); j++) {
            if (pos == position) {
                new StateTimeList().TimeSlot = stateTimeSlotlist.get(position).getTimeSlot();
                holder.starttime1.setBackgroundResource(R.drawable.border_bg);
                holder.starttime1.setTextColor(Color.WHITE);
            } else if (holder.starttime1.isEnabled()) {
                holder.starttime1.setBackgroundResource(R.drawable.borderradius);
                holder.starttime1.setTextColor(ctx.getResources().getColor(R.color.light_green));
            }
        }
        holder.starttime1.setOnClickListener(view -> {
            // For example, tapping the third slot sets pos to 2; after the rebind that row gets
            // border_bg, and the previously selected row goes back to borderradius.
            pos = position;
            // The chosen slot is read from the row's own text and stored in the static
            // StateTimeList.timing field before it is persisted.
            StateTimeList.timing = holder.starttime1.getText().toString();
            sharedPreference_main.setBookSlot(StateTimeList.timing);
            Log.e("", "" + StateTimeList.timing);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return stateTimeSlotlist.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView starttime1;

        public viewholder(View view) {
            super(view);
            starttime1 = view.findViewById(R.id.starttime1);
        }
    }
}
