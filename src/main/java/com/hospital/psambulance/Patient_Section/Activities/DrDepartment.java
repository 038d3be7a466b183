/*
 * Shows the doctor departments fetched from the server in a vertical RecyclerView. onCreate first
 * prepares the list view and then starts the Retrofit request. Its callback replaces departments
 * with the server's list and attaches a DrDepartmentModel adapter, while failures and non-2xx
 * replies are shown as toasts.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Patient_Section.Adapters.DrDepartmentModel;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrDepartment extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the server's list on a 200 reply.
     */
    List<ServicesResponseBean.Department> departments;
    private LinearLayoutManager layoutManager;
    DrDepartmentModel adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dr_department);
        init();
        hitAPI();
    }


    /**
     * Must run before hitAPI, since the response callback sets an adapter on recyclerView;
     * setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
     */
    private void init(){
        departments = new ArrayList<>();
        recyclerView = findViewById(R.id.departmentrecyclerview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }



    /**
     * Fetches the departments once and attaches an adapter only when a 200 reply holds at least
     * one department.
     */
    private void hitAPI() {
        try {
            Call<ServicesResponseBean> call = ServicesConnection.getInstance().createService().getDrDepartment();
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<ServicesResponseBean>() {
                @Override
                public void onResponse(Call<ServicesResponseBean> call, Response<ServicesResponseBean> response) {
                    Log.e("Response", response.toString());
                    if (response.isSuccessful()) {
                        ServicesResponseBean servicesResponseBean = response.body();

                        int code = response.code();
                        // isSuccessful accepts any 2xx code, but only 200 shows the list; another
                        // 2xx code, such as 204, falls to the toast below.
                        if (code == 200) {

                            departments = servicesResponseBean.getDepartments();

                            // An empty department list sets no adapter, so the screen stays blank
                            // with no message.
                            if (departments.size() > 0) {

                                adapter = new DrDepartmentModel(DrDepartment.this, departments, 0);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            }
                        }else {
                            Toast.makeText(DrDepartment.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        try {
                            // Non-2xx replies are read as a JSON object with a message field; a
                            // body that is not JSON or lacks that field ends in the catch toast.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Toast.makeText(DrDepartment.this, "try" +jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        }catch (Exception e){
                            Toast.makeText(DrDepartment.this, "catch"+ e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ServicesResponseBean> call, Throwable t) {
                    // Maps the failure type to a short message; any other throwable shows
                    // "failure".
                    if(t instanceof ConnectException)
                        Toast.makeText(DrDepartment.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if(t instanceof SocketTimeoutException)
                        Toast.makeText(DrDepartment.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException)
                        Toast.makeText(DrDepartment.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof InternalError)
                        Toast.makeText(DrDepartment.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(DrDepartment.this, "failure", Toast.LENGTH_SHORT).show();

                }
            });
        }catch (Exception e){
            // Catches what is thrown while creating or enqueuing the call.
            e.printStackTrace();
        }


    }
}
