/*
 * A RecyclerView adapter over department records whose mode is fixed by the type given to the
 * constructor. Type 0 shows department names, and a tap on the row's click layout opens
 * GetSpecialistByDept with the department id. Any other type shows specialist names, and a tap on
 * the whole row opens BookDr with that id. The layout choice, the view lookup in ViewHolder and
 * the binding all test the same type field, so all three agree only if type is not changed after
 * views have been created.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Patient_Section.Activities.BookDr;
import com.hospital.psambulance.Patient_Section.Activities.DrDepartment;
import com.hospital.psambulance.Patient_Section.Activities.GetSpecialistByDept;
import com.hospital.psambulance.R;

import java.util.List;

public class DrDepartmentModel extends RecyclerView.Adapter<DrDepartmentModel.ViewHolder> {
    List<ServicesResponseBean.Department> departments;
    Context ctx;
    // 0 shows the department list, anything else the specialist list
    public int type = 0;

    /**
     * The list is stored by reference; a null list makes getItemCount throw.
     */
    public DrDepartmentModel(Context ctx, List<ServicesResponseBean.Department> departments, int type) {
        this.departments = departments;
        this.ctx = ctx;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen from the adapter-wide type, not from viewType, so every row in one
        // adapter uses the same layout.
        if (type == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dr_departmentlist, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specialist, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            if (type == 0) {
                holder.textView.setText(departments.get(position).getDepartmentName());

                // The "class" extra carries the simple name "DrDepartment", which tells the opened
                // screen which list it came from.
                holder.click.setOnClickListener(v -> {
                    Intent intent = new Intent(ctx, GetSpecialistByDept.class);
                    intent.putExtra("id", departments.get(position).getId());
                    intent.putExtra("class", DrDepartment.class.getSimpleName());
                    ctx.startActivity(intent);
                });
            } else {
                holder.specialistrname.setText(departments.get(position).getSpecialistName());
                // In specialist mode the whole item view is the click target, because that
                // layout's holder looks up no click view.
                holder.itemView.setOnClickListener(v -> ctx.startActivity(
                        new Intent(ctx, BookDr.class).putExtra("id", departments.get(position).getId())));
            }

        } catch (Exception e) {
            // Any exception while binding, such as a view missing from the inflated layout, is
            // caught, and the row is left partly bound.
            e.getStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView, specialistrname;
        LinearLayout click;

        public ViewHolder(View itemView) {
            super(itemView);
            // ViewHolder is an inner class, so it reads the outer adapter's type and looks up only
            // the views that exist in the layout chosen for that mode.
            if (type == 0) {
                textView = itemView.findViewById(R.id.customDrname);
                click = itemView.findViewById(R.id.click);
            } else {
                specialistrname = itemView.findViewById(R.id.specialistrname);
            }


        }
    }
}
