/*
 * Serves as the doctor's home screen. Three cards on the main layout open the appointment detail,
 * appointment history and payment history screens. A navigation drawer header holds the profile,
 * patient list, payments, skills, complaints, about, support and logout entries. The doctor's id,
 * name and email come from the SharedPreference_main instance, so that instance must be obtained
 * in onCreate before init fills the header. Every header entry goes through this activity's single
 * onClick, which switches on the clicked view's id, and logout also clears the logged-in flag and
 * closes this screen.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

public class HomeDoctor extends AppCompatActivity implements View.OnClickListener {
    private DrawerLayout drawerLayout;
    public NavigationView navi;
    SharedPreference_main sharedPreference_main;
    CardView doctorAppointmentDetail;
    CardView doctorAppoinmentHistory,doctor_section_payment_history;
    /**
     * User id read once in onCreate from preferences; its only use is as the "id" extra sent to
     * the patient list screen.
     */
    int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_doctor);
        sharedPreference_main=SharedPreference_main.getInstance(this);
        doctorAppointmentDetail=(CardView)findViewById(R.id.doctor_section_appoinment);
        doctorAppoinmentHistory=(CardView)findViewById(R.id.doctor_section_appoinment_history);
        doctor_section_payment_history=(CardView)findViewById(R.id.doctor_section_payment_history);
        // Read once at creation, so the id sent to the patient list stays the value stored when
        // this activity was created; a later change is not seen until the activity is recreated.
        id=sharedPreference_main.getUserId();
        doctorAppointmentDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent intent=new Intent(HomeDoctor.this,doctor_appoinment_detail.class);
            startActivity(intent);
            }
        });
        doctorAppoinmentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HomeDoctor.this,doctor_Appoinment_history.class);
                startActivity(intent);
            }
        });
        doctor_section_payment_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HomeDoctor.this,Payment_history.class);
                startActivity(intent);
            }
        });

        // Runs after sharedPreference_main is assigned, because init reads the doctor's name and
        // email from it to fill the drawer header.
        init();
    }

    void init()
    {

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Doctor");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(HomeDoctor.this, R.mipmap.arrowkey);
        // SRC_ATOP keeps the arrow's shape and replaces its color with white, matching the white
        // title text.
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        drawerLayout = (DrawerLayout) findViewById(R.id.customer_home_drawable);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open,
                R.string.close);
        // With the built-in drawer indicator turned off, the toggle no longer opens the drawer
        // itself on a navigation tap, so the listener set next is what opens it from the start
        // edge.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        actionBarDrawerToggle.setHomeAsUpIndicator(R.mipmap.naviicon);
        // syncState applies the indicator settings above to the toolbar; without it the chosen
        // icon would not be shown.
        actionBarDrawerToggle.syncState();

        navi = (NavigationView) findViewById(R.id.customer_home_navi);
        ((TextView)navi.getHeaderView(0).findViewById(R.id.home_nav_header_profile_name)).setText("Dr."+sharedPreference_main.getdoctorName());
        ((TextView) navi.getHeaderView(0).findViewById(R.id.customer_home_nav_headere_email)).setText(sharedPreference_main.getEmail());


        // These entries are views inside header view 0, not menu items, so each is wired to this
        // activity's onClick and told apart there by its view id.
        navi.getHeaderView(0).findViewById(R.id.doctor_profile).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.Patientlist).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.Payment_history).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.doctor_skills).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.doctor_profile_complaints).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.customer_home_logout_tv).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.customer_home_about_us).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.customer_home_Suppourt).setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.doctor_profile:
            {
                Intent intent=new Intent(HomeDoctor.this,Doctor_profile.class);
                // CLEAR_TOP: if a Doctor_profile instance is already in the task, the activities
                // above it are removed and that instance is reused instead of a new copy being
                // stacked. Every drawer entry below uses the same flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.Patientlist:
            {
                Intent intent=new Intent(HomeDoctor.this,Patient_list_doctor_section.class);
                // Sends the user id read in onCreate as an int under the key "id".
                intent.putExtra("id",id);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            } case R.id.Payment_history:
            {
                Intent intent=new Intent(HomeDoctor.this,Payment_history.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.doctor_skills:
            {
                Intent intent=new Intent(HomeDoctor.this,Doctor_Skills.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }case R.id.doctor_profile_complaints:
        {
            Intent intent=new Intent(HomeDoctor.this,Complaint_Doctor.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            break;
        }
            case R.id.customer_home_logout_tv:
            {
                // The logged-in flag is cleared before navigating, and finish then removes this
                // home screen so Back from Login does not lead back to it.
                sharedPreference_main.setIs_LoggedIn(false);
                Intent intent=new Intent(HomeDoctor.this, Login.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;
            }
            case R.id.customer_home_about_us:
            {
                Intent intent=new Intent(HomeDoctor.this,AboutUs.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.customer_home_Suppourt:
            {
                Intent intent=new Intent(HomeDoctor.this,Suppourt_Us_Doctor.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent); break;
            }


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the user id field within this method.
        int id=item.getItemId();
        if(id==android.R.id.home)
        {
            // The home/up item closes this screen, and the event is still handed to the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
