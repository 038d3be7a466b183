/*
 * Fetches the specialists for the department id in the intent, once from onCreate. When the list
 * is non-empty it shows it through DrDepartmentModel with the argument 1. Rejected responses and
 * failures are handed to the BaseActivity helpers.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean;
import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Patient_Section.Adapters.DrDepartmentModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The specialists of the department in extra "id" (put by DrDepartmentModel); a tap opens BookDr.
 */
public class GetSpecialistByDept extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Set only in the response callback.
     */
    List<ServicesResponseBean.Department> specialists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_specialist_by_dept);
        recyclerView = findViewById(R.id.specialistrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager must be in place first; the adapter is attached later, in the
        // callback.
        hitAPI();
    }

    private void hitAPI() {
        try {
            Call<ServicesResponseBean> call = ServicesConnection.getInstance().createService()
                    .getSpecialistByDept(getIntent().getIntExtra("id", 0));
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<ServicesResponseBean>() {
                @Override
                public void onResponse(Call<ServicesResponseBean> call, Response<ServicesResponseBean> response) {
                    if (BaseActivity.ok(GetSpecialistByDept.this, response)) {
                        // The specialists arrive as Department items from getDepartments; this
                        // response reuses that bean type.
                        specialists = response.body().getDepartments();
                        // An empty list sets no adapter and shows no toast, so the screen simply
                        // stays blank.
                        if (specialists.size() > 0) {
                            recyclerView.setAdapter(new DrDepartmentModel(GetSpecialistByDept.this, specialists, 1));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ServicesResponseBean> call, Throwable t) {
                    BaseActivity.failure(GetSpecialistByDept.this, t);
                }
            });
        } catch (Exception e) {
            // Exceptions while building or enqueuing the call are only logged.
            e.printStackTrace();
        }
    }
}
