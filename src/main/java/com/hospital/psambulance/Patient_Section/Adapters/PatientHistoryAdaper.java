/*
 * Shows a patient's appointment history in a RecyclerView and lets the patient cancel an
 * appointment from its row. onBindViewHolder fills the row from the Appointment at that position.
 * Based on the IsCancelled string, it either shows a disabled "Cancelled" label or wires up a
 * "Cancel" button. Tapping the button POSTs the appointment's ids, date, slot and fee, plus the
 * stored user id, to the CancelDoctorAppointment endpoint through Volley. A Status of "1" marks
 * the model entry cancelled and disables the button, so later rebinds keep the cancelled state.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentHistory.AppointmentHistoryModel;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientHistoryAdaper extends RecyclerView.Adapter<PatientHistoryAdaper.viewholder> {
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter shares the
     * caller's list rather than copying it.
     */
    List<AppointmentHistoryModel.Appointment> appointmentlist=new ArrayList<>();
    Context ctx;
    SharedPreference_main sharedPreference_main;
    /**
     * ctx is used for the preference instance, the Volley queues and the toasts, so it must stay
     * valid for as long as rows can be tapped.
     */
    public PatientHistoryAdaper(Context ctx, List<AppointmentHistoryModel.Appointment> appointmentlist) {
        this.appointmentlist=appointmentlist;
        this.ctx=ctx;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.orderhistory,parent,false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // The preference instance is fetched on every bind, which guarantees it is set before any
        // cancel click can read the patient id in getParams.
        sharedPreference_main =SharedPreference_main.getInstance(ctx);
        holder.Cname.setText(appointmentlist.get(position).getClinicName());
        holder.Dname.setText(appointmentlist.get(position).getDoctornName());
        holder.Mno.setText(appointmentlist.get(position).getMobileNo());
        holder.Adate.setText(appointmentlist.get(position).getAppointmentDate());
        holder.time.setText(appointmentlist.get(position).getAppointedTime());
       holder.Specility.setText(appointmentlist.get(position).getSpecility());
        Log.e("",""+appointmentlist.get(position).getDoctornName());

        // IsCancelled is compared as the exact string "true", so any other value, including other
        // casing, takes the cancel branch, and a null value throws here.
        if ((appointmentlist.get(position).getIsCancelled()).equals("true"))
        {
            holder.cancel.setText("Cancelled");
            holder.cancel.setEnabled(false);
        }
        else {
            // Both branches set the text and the enabled state because holders are recycled;
            // otherwise a row reused from a cancelled appointment would stay disabled.
            holder.cancel.setText("Cancel");
            holder.cancel.setEnabled(true);
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String urlCancelAppointment = Constraint.BASE_URL + "PatientApi/CancelDoctorAppointment";
                    RequestQueue requestQueue = Volley.newRequestQueue(ctx);
                    // The listeners capture position from this bind, and both the request body and
                    // the success update index appointmentlist with it.
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, urlCancelAppointment, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("", "" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Only a Status of "1" counts as success, and any other status
                                // just shows the server's Message. Malformed JSON or a missing key
                                // is caught and only printed.
                                if ((jsonObject.getString("Status")).equals("1")) {
                                    Toast.makeText(ctx, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                    // Updating the model, and not just the view, keeps the row
                                    // showing "Cancelled" when it is rebound after scrolling.
                                    appointmentlist.get(position).setIsCancelled("true");
                                    holder.cancel.setText("Cancelled");
                                    holder.cancel.setEnabled(false);
                                } else {
                                    Toast.makeText(ctx, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Log.e("", "" + appointmentlist.get(position).getAppointmentId());
                            Log.e("", "" + appointmentlist.get(position).getDoctor_Id());
                            Log.e("", "" + appointmentlist.get(position).getAppointedTime());
                            Log.e("", "" + String.valueOf(sharedPreference_main.getUserId()));
                            Log.e("", "" + appointmentlist.get(position).getSpecialist_Id());
                            Log.e("", "" + appointmentlist.get(position).getAmount());
                            Map<String, String> params = new HashMap<>();
                            params.put("Id", appointmentlist.get(position).getAppointmentId());
                            params.put("Doctor_Id", appointmentlist.get(position).getDoctor_Id());
                            params.put("AppointmentDate", appointmentlist.get(position).getAppointmentDate());
                            params.put("TimeSlot", appointmentlist.get(position).getAppointedTime());
                            // Patient_Id comes from the stored user id, converted to text with
                            // String.valueOf, while the other fields come from the appointment.
                            params.put("Patient_Id", String.valueOf(sharedPreference_main.getUserId()));
                            params.put("Specialist_Id", appointmentlist.get(position).getSpecialist_Id());
                            params.put("Fee", appointmentlist.get(position).getAmount());
                            return params;
                        }
                    };
                    requestQueue.add(stringRequest);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return appointmentlist.size();
    }

    /**
     * Holds the seven text views of the orderhistory layout, so binding avoids repeated view
     * lookups.
     */
    public class viewholder extends RecyclerView.ViewHolder{
        TextView Cname,Dname,Mno,Adate,time,Specility;
        TextView cancel;

        public viewholder(View view) {
            super(view);
            Cname=view.findViewById(R.id.clinicName);
            Dname=view.findViewById(R.id.doctornName);
           Mno=view.findViewById(R.id.mobileno);
            Adate=view.findViewById(R.id.Appointmentdate);
           time=view.findViewById(R.id.AppointmentTime);
            Specility=view.findViewById(R.id.Specility);
           cancel=view.findViewById(R.id.cancel);
        }
    }

}
