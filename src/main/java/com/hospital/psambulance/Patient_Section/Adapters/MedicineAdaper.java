/*
 * Shows medicines in a RecyclerView, each row with a quantity stepper and an add-to-cart button. A
 * row starts with its add panel; tapping it swaps in the stepper panel, and pressing minus at 0
 * swaps back. The cart button posts the user id, the row's medicine id and the quantity to
 * AddMedicineToCart through the app's shared Volley queue. On success, cartCount fetches the cart
 * total and writes it to the Medicine activity's static cart badge. The ProgressDialog in pd is
 * shown while each request runs.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Patient_Section.Activities.Medicine;
import com.hospital.psambulance.Patient_Section.Models.CityModel.MedicineModel;
import com.hospital.psambulance.Patient_Section.Models.kart;
import com.hospital.psambulance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class MedicineAdaper extends RecyclerView.Adapter<MedicineAdaper.viewholder>{
    List<MedicineModel.Medicine_> medicineList = new ArrayList<>();
    List<kart> cartList = new ArrayList<>();
    Context ctx;
    Medicine medicine;
    JSONObject obj;
    /**
     * Last cart total that cartCount parsed from the "kart" field.
     */
    int Count;
    /**
     * Holds whichever progress dialog was shown last. cartCount reassigns it, so the cart
     * request's success path must dismiss its own dialog before calling cartCount.
     */
    ProgressDialog pd;
    /**
     * These three are shared by the whole adapter, not kept per row. The cart button sets them
     * from its own row, and getParams reads them when the request is built.
     */
    int userid,medicineid,qunty;

    /**
     * medicineActivity must be a Medicine activity, or the cast throws; its shared preference supplies the
     * user id. ctx is used for toasts and dialogs.
     */
    public MedicineAdaper(Context medicineActivity, Context ctx, List<MedicineModel.Medicine_> medicineList) {
        this.medicineList=medicineList;
        this.ctx=ctx;
        medicine=(Medicine)medicineActivity;
    }

    @NonNull
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row uses custom_medicine_lab. The holder looks up its views once here and is then
        // rebound as the list scrolls.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_medicine_lab,
                viewGroup, false);
        return new viewholder(view);
    }

    public void onBindViewHolder(final viewholder holder, final int position)
    {
        // A recycled holder starts as a new row: add button shown, quantity 0.
        holder.qnt.setText("0");
        holder.ADD_VISIBLE_relative.setVisibility(View.VISIBLE);
        holder.SUM_SUB_VISIBLE_relative.setVisibility(View.GONE);
        // Tapping add only swaps the panels. The quantity stays 0 until plus is pressed, so the
        // cart button still refuses to send until then.
        holder.ADD_VISIBLE_relative.setOnClickListener(view -> {

            holder.ADD_VISIBLE_relative.setVisibility(View.GONE);
            holder.SUM_SUB_VISIBLE_relative.setVisibility(View.VISIBLE);

        });

        holder.MedicineNametv.setText(medicineList.get(position).getMedicineName());
        holder.BrandNametv.setText(medicineList.get(position).getBrandName());
        holder.MedicineTypeNametv.setText(medicineList.get(position).getMedicineTypeName());
        holder.MedicineDescriptiontv.setText(medicineList.get(position).getMedicineDescription()+"");
        // MRP is prefixed with "rs" and no space, e.g. a price printing as 120.0 shows "rs120.0".
        holder.MRP.setText("rs"+medicineList.get(position).getMRP().toString());

        // increase quantity
        holder.sum.setOnClickListener(view -> {

            // The quantity lives only in the qnt text and is parsed on each tap. The stepper never
            // sets it below 0, so this check passes and the value rises by one, e.g. "2" becomes
            // "3".
            if (Integer.parseInt(holder.qnt.getText().toString())>=0)
            {
                holder.qnt.setText(Integer.toString(Integer.parseInt(holder.qnt.getText().toString())+1));

            }
        });
        // decrease quantity
        holder.sub.setOnClickListener(view -> {

            // Only a positive quantity is decremented. At 0 the row goes back to the add button.
            if (Integer.parseInt(holder.qnt.getText().toString())>0)
            {
                holder.qnt.setText(Integer.toString(Integer.parseInt(holder.qnt.getText().toString())-1));

            }
            else  if (Integer.parseInt(holder.qnt.getText().toString())==0)
            {
                holder.ADD_VISIBLE_relative.setVisibility(View.VISIBLE);
                holder.SUM_SUB_VISIBLE_relative.setVisibility(View.GONE);
            }
        });

        // add to cart
        holder.CustomSubCategoryAddCart.setOnClickListener(view -> {
            // With no network only a toast is shown and nothing is queued.
            RequestQueue requestQueue = AppController.getInstance().getRequestQueue();
            if (NetworkUtils.isConnected(ctx)){
                // A quantity of 0 sends nothing and asks the user to add the product first.
                if (Integer.parseInt(holder.qnt.getText().toString())>0) {
                    // These assignments come before requestQueue.add because getParams reads the
                    // shared fields when Volley builds the body. For example, user 5, medicine 12
                    // and quantity 3 post PatientId=5, MedicineId=12 and Quantity=3.
                    userid= medicine.sharedPreference_main.getUserId();
                    medicineid = medicineList.get(position).getId();
                    qunty = Integer.parseInt(holder.qnt.getText().toString());
                    pd = new ProgressDialog(ctx);
                    pd.setCancelable(true);
                    pd.setMessage("Loading...");
                    pd.setIndeterminate(false);
                    pd.setCanceledOnTouchOutside(true);
                    pd.show();
                    String url = Constraint.BASE_URL + "PatientMedicine/AddMedicineToCart";
                    StringRequest request = new StringRequest(Request.Method.POST,url, new Response.Listener<String>()
                    {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void onResponse(String response) {

                            // Dismissed before cartCount runs, because cartCount overwrites pd
                            // with a new dialog; in the other order this dialog's reference would
                            // be lost.
                            pd.dismiss();
                            Toast.makeText(ctx, "Product Add Successfully ", Toast.LENGTH_SHORT).show();
                            // Refreshes the badge with the server's cart total for the same
                            // userid.
                            cartCount();

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(ctx, error.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();

                            // Sent as form parameters of the POST, each the decimal string of the
                            // int field.
                            params.put("PatientId", String.valueOf(userid));
                            params.put("MedicineId", String.valueOf(medicineid));
                            params.put("Quantity", String.valueOf(qunty));

                            return params;
                        }
                    };
                    requestQueue.add(request);
                }
                else {
                    Toast.makeText(ctx, "Please Add Product", Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(ctx, "No internet connection found", Toast.LENGTH_LONG).show();
            }
        });
    }

    public int getItemCount()
    {
        return medicineList.size();

    }

    @SuppressLint("SetTextI18n")
    void   cartCount(){
        {
            RequestQueue requestQueue = AppController.getInstance().getRequestQueue();
            if (NetworkUtils.isConnected(ctx)) {
                pd = new ProgressDialog(ctx);
                pd.setCancelable(true);
                pd.setMessage("Loading...");
                pd.setIndeterminate(false);
                pd.setCanceledOnTouchOutside(true);
                pd.show();
                // userid was last set by a cart button, so the count is for that user; e.g. id 5
                // requests BASE_URL followed by PatientApi/CartCount?id=5.
                String url = Constraint.BASE_URL + "PatientApi/CartCount?id=" + userid;
                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        pd.dismiss();
                        try {

                            JSONObject  obj = new JSONObject(response);
                            // Expects a JSON object with an integer "kart" field, e.g. {"kart":4}
                            // sets the badge to "4". If parsing throws, the exception is caught
                            // before setText, so the badge keeps its old text.
                            Count=   obj.getInt("kart");
                            // fab_cart_count is reached through the Medicine class, not through
                            // the medicine instance, so it is a static view.
                            Medicine.fab_cart_count.setText(String.valueOf(Count));


                        } catch (Exception e) {

                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ctx, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {

                };

                requestQueue.add(request);
            } else {
                Toast.makeText(ctx, "No internet connection found", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Caches each row's views so binding only sets text and listeners. onBindViewHolder and the
     * click handlers keep one of ADD_VISIBLE_relative and SUM_SUB_VISIBLE_relative visible and the
     * other gone.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView MedicineNametv,BrandNametv,MedicineTypeNametv,MedicineDescriptiontv,MRP,opening_hours;
        public RelativeLayout ADD_VISIBLE_relative, SUM_SUB_VISIBLE_relative;
        TextView CustomSubCategoryAddCart;
        ImageView sub, sum;
        TextView qnt;

        public viewholder(View view)
        {
            super(view);


            MedicineNametv = view.findViewById(R.id.MedicineNametv);
            BrandNametv = view.findViewById(R.id.BrandNametv);
            MedicineTypeNametv =view.findViewById(R.id.MedicineTypeNametv);
            MedicineDescriptiontv = view.findViewById(R.id.MedicineDescriptiontv);
            MRP = view.findViewById(R.id.MRPtv);
            ADD_VISIBLE_relative=view.findViewById(R.id.custom_sub_category_add_qnt_relative);
            SUM_SUB_VISIBLE_relative=view.findViewById(R.id.custom_sub_category_SUM_SUB__increment_relative);
            CustomSubCategoryAddCart=view.findViewById(R.id.custome_sub_category_Add_Cart_tv);

            sub = view.findViewById(R.id.sub);
            sum = view.findViewById(R.id.sum);
            qnt = view.findViewById(R.id.qnt);

            // The stepper starts hidden; each bind hides it again.
            SUM_SUB_VISIBLE_relative.setVisibility(View.GONE);


        }

    }
}
