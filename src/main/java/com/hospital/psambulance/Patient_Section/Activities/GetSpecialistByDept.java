package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Patient_Section.Adapters.DrDepartmentModel;
import com.hospital.psambulance.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The specialists of the department in extra "id" (put by DrDepartmentModel); a tap opens BookDr.
 */
public class GetSpecialistByDept extends AppCompatActivity {
    RecyclerView recyclerView;
    List<ServicesResponseBean.Department> specialists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_specialist_by_dept);
        recyclerView = findViewById(R.id.specialistrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hitAPI();
    }

    private void hitAPI() {
        try {
            Call<ServicesResponseBean> call = ServicesConnection.getInstance().createService()
                    .getSpecialistByDept(getIntent().getIntExtra("id", 0));
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<ServicesResponseBean>() {
                @Override
                public void onResponse(Call<ServicesResponseBean> call, Response<ServicesResponseBean> response) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            specialists = response.body().getDepartments();
                            if (specialists.size() > 0) {
                                recyclerView.setAdapter(new DrDepartmentModel(GetSpecialistByDept.this, specialists, 1));
                            }
                        } else {
                            Toast.makeText(GetSpecialistByDept.this, "Didn't find any request.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            Toast.makeText(GetSpecialistByDept.this, "try" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Toast.makeText(GetSpecialistByDept.this, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ServicesResponseBean> call, Throwable t) {
                    if (t instanceof ConnectException)
                        Toast.makeText(GetSpecialistByDept.this, "Network Error", Toast.LENGTH_SHORT).show();
                    else if (t instanceof SocketTimeoutException)
                        Toast.makeText(GetSpecialistByDept.this, "Connection Lost", Toast.LENGTH_SHORT).show();
                    else if (t instanceof UnknownHostException || t instanceof InternalError)
                        Toast.makeText(GetSpecialistByDept.this, "Server Error", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(GetSpecialistByDept.this, "failure", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
