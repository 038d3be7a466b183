/*
 * Requests the labs that offer a test, looked up by the name in the "name" extra, once in
 * onCreate. When any labs come back it fills the ListView with LabListByNameAdaper. The toolbar
 * has a white-tinted up arrow that finishes the screen.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Patient_Section.Adapters.LabListByNameAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.LablistByNameModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

/**
 * Lists the labs that do the test chosen on LabList (extra "name"); each row's book opens BookLab.
 */
public class ListByName extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_by_name);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Labs");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow icon is tinted white with SRC_ATOP, so it keeps its shape and matches the
        // white title.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        listView = (ListView) findViewById(R.id.lablistview);
        // A missing "name" extra passes null to the request.
        hitAPI(getIntent().getStringExtra("name"));
    }

    private void hitAPI(String testName) {
        try {
            // The lookup is by test name, so the server receives the exact text passed from
            // LabList.
            Call<LablistByNameModel> call = ServicesConnection.getInstance().createService().LablistByName(testName);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, ListByName.this, true, new Callback<LablistByNameModel>() {
                @Override
                public void onResponse(@NonNull Call<LablistByNameModel> call, @NonNull Response<LablistByNameModel> response) {
                    if (BaseActivity.ok(ListByName.this, response)) {
                        List<LablistByNameModel.LabListViaTest> labs = response.body().getLabListViaTest();
                        if (labs.size() > 0) {
                            // The activity is passed twice, filling both of the adapter's leading
                            // parameters.
                            listView.setAdapter(new LabListByNameAdaper(ListByName.this, ListByName.this, labs));
                        } else {
                            // An empty list leaves the ListView without an adapter and only shows
                            // a toast.
                            makeText(ListByName.this, "There is no data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LablistByNameModel> call, @NonNull Throwable t) {
                    // Transport failures go to the shared BaseActivity handler.
                    BaseActivity.failure(ListByName.this, t);
                }
            });
        } catch (Exception e) {
            // Errors while building or enqueuing the call are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
