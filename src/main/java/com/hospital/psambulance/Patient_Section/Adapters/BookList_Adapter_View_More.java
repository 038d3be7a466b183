/*
 * Lists test bookings in a ListView from four parallel string lists: name, description, amount and
 * lab name. Each row shows those four values, and its book text opens Book_Complete_Health_Chekup
 * with no extras.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.Book_Complete_Health_Chekup;
import com.hospital.psambulance.R;

import java.util.ArrayList;

public class BookList_Adapter_View_More extends BaseAdapter {
    Context context;

    /**
     * The lists are indexed together by position; getCount uses Book_Name, so the others must be
     * at least as long.
     */
    ArrayList<String> Book_Name, Book_TestDecs, Book_LabName, Book_TestAmount;

    /**
     * Leaves the context and all lists null, and getCount and getView read them directly.
     */
    public BookList_Adapter_View_More() {

    }

    /**
     * The parameters come in the order name, description, amount, lab name, which is not the order
     * of the fields, so callers must pass the amount before the lab name.
     */
    public BookList_Adapter_View_More(Context context, ArrayList<String> Book_Name, ArrayList<String> Book_TestDecs, ArrayList<String> Book_TestAmount, ArrayList<String> Book_LabName) {
        this.context = context;
        this.Book_Name = Book_Name;
        this.Book_TestDecs = Book_TestDecs;
        this.Book_LabName = Book_LabName;
        this.Book_TestAmount = Book_TestAmount;
    }

    @Override
    public int getCount() {
        return Book_Name.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // This is the nested Holder declared at the end of this class, not the package-level
        // Holder, since a member class shadows a top-level class of the same name.
        Holder holder = new Holder();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView;
        // A new row is inflated on every call, so the recycled view is never reused.
        rowView = inflater.inflate(R.layout.book_list_adapter, parent, false);
        holder.mName = (TextView) rowView.findViewById(R.id.Book_nametv);
        holder.mTestDecs = (TextView) rowView.findViewById(R.id.Book_TestDectv);
        holder.mTestAmount = (TextView) rowView.findViewById(R.id.Book_TextAmounttv);
        holder.mLabName = (TextView) rowView.findViewById(R.id.Book_LabNametv);
        holder.txt_Book_Nurse = (TextView) rowView.findViewById(R.id.txt_Book_Nurse);
        holder.mName.setText(Book_Name.get(position));
        holder.mTestDecs.setText(Book_TestDecs.get(position));
        holder.mTestAmount.setText(Book_TestAmount.get(position));
        holder.mLabName.setText(Book_LabName.get(position));

        // Every row opens the same screen without passing which test was chosen.
        holder.txt_Book_Nurse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Book_Complete_Health_Chekup.class);
                context.startActivity(intent);
            }
        });

        return rowView;
    }

    public class Holder {
        TextView mName, mTestDecs, mTestAmount, mLabName, txt_Book_Nurse;
    }
}
