/*
 * Shows the signed-in doctor's skill names in a list. onCreate builds the toolbar and gets the
 * stored preferences, then hitSkillsApi sends the user id through the shared Retrofit connection
 * without retry. On a 200 reply the skill names are copied into an array for DoctorSkillsAdater,
 * while other replies and failures are reported by BaseActivity's toast helpers.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Adapter.DoctorSkillsAdater;
import com.hospital.psambulance.Doctor_Section.Model.DoctorSkillsModel;
import com.hospital.psambulance.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in doctor's skills (DoctorApi/GetDoctorSkills), one name a row.
 */
public class Doctor_Skills extends AppCompatActivity {
    ListView listView;
    /**
     * Holds the last 200 reply's skills; stays null until one arrives.
     */
    List<DoctorSkillsModel.Skills> skillsList;
    String[] DocotrSkillsNameArray;
    SharedPreference_main sharedPreference_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor__skills);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Skills");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        listView = (ListView) findViewById(R.id.doctor_list);
        // Must be set before hitSkillsApi, which reads the user id from it.
        sharedPreference_main = SharedPreference_main.getInstance(this);
        hitSkillsApi();
    }

    private void hitSkillsApi() {
        try {
            Call<DoctorSkillsModel> call = ServicesConnection.getInstance().createService().getDoctorSkills(sharedPreference_main.getUserId());
            ServicesConnection.getInstance().enqueueWithoutRetry(call, this, true, new Callback<DoctorSkillsModel>() {
                @Override
                public void onResponse(Call<DoctorSkillsModel> call, Response<DoctorSkillsModel> response) {
                    // ok() has already shown a toast for any reply other than 200, so such a reply
                    // ends here and the list stays empty.
                    if (BaseActivity.ok(Doctor_Skills.this, response)) {
                        skillsList = response.body().getDoc_skill();
                        // With no skills, no adapter is set and the list stays blank with no
                        // message.
                        if (skillsList.size() > 0) {
                            DocotrSkillsNameArray = new String[skillsList.size()];
                            for (int i = 0; i < skillsList.size(); i++) {
                                // Only each skill's name reaches the adapter, index for index with
                                // skillsList.
                                DocotrSkillsNameArray[i] = skillsList.get(i).getSkillName();
                            }
                            listView.setAdapter(new DoctorSkillsAdater(Doctor_Skills.this, DocotrSkillsNameArray));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DoctorSkillsModel> call, Throwable t) {
                    BaseActivity.failure(Doctor_Skills.this, t);
                }
            });
        } catch (Exception e) {
            // Catches only errors thrown while building or enqueuing the call; the callbacks run
            // later, outside this try.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() closes the screen, but the super call still runs and its result is
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
