/*
 * Shows the nurse's home screen: a toolbar whose navigation icon opens a side drawer, four tiles
 * that each open a nurse activity, and drawer entries that all route through this activity's
 * onClick. The drawer header is filled with the nurse's name and email from SharedPreference_main.
 * onClick chooses the target screen by view id, and every path through it ends by closing the
 * drawer. Logging out clears the stored session, returns to Login and finishes this screen.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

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
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Activities.ChangePasswordDailog;
import com.hospital.psambulance.R;

@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})
public class Nurse_Home extends AppCompatActivity implements View.OnClickListener {

    // Opens the change-password dialog; it is wired to onClick in onCreate rather than in
    // initialization.
    ImageView img_Change_Password;
    private DrawerLayout drawerLayout;
    public NavigationView navi;
    SharedPreference_main sharedPreference_main;
    TextView nurse_Logout;
    LinearLayout nurse_Section_Appointment , nurse_Section_Complain , nurse_AboutUs ,nurse_Section_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__home);
        initialization();
        listener();

        img_Change_Password=findViewById(R.id.nurseChangePassword);
        img_Change_Password.setOnClickListener(this);

    }

    // Each tile is given its own lambda, so tile taps never reach onClick and do not close the
    // drawer.
    private void listener() {
        nurse_Section_Appointment = findViewById(R.id.nurse_Section_Appointment);
        nurse_Section_Complain = findViewById(R.id.nurse_Section_Complain);
        nurse_AboutUs = findViewById(R.id.nurse_AboutUs);
        nurse_Section_profile = findViewById(R.id.nurse_Section_profile);

        nurse_Section_Appointment.setOnClickListener(view -> {
            startActivity(new Intent(this, Nurse_Appointment.class));
        });
        nurse_Section_profile.setOnClickListener(view -> {
            startActivity(new Intent(this, Nurse_Profile.class));
        });
        nurse_Section_Complain.setOnClickListener(view -> {
            startActivity(new Intent(this, Nurse_Complain.class));
        });
        nurse_AboutUs.setOnClickListener(view -> {
            startActivity(new Intent(this, Nurse_About_Us.class));
        });
    }

    void initialization() {
        sharedPreference_main = SharedPreference_main.getInstance(this);
        Toolbar toolbar = findViewById(R.id.public_toolbar);
        toolbar.setTitle("Nurse");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow is tinted white to match the white title on the toolbar.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        drawerLayout = findViewById(R.id.customer_home_drawable);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar
                , R.string.open, R.string.close);
        // With the drawer indicator disabled, the toggle shows the home-as-up icon instead and
        // passes taps to the navigation click listener below, which opens the drawer itself.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        // The navigation icon set here on the toggle replaces the tinted arrow set on the action
        // bar a few lines earlier.
        actionBarDrawerToggle.setHomeAsUpIndicator(R.mipmap.naviicon);
        // syncState applies the toggle's indicator settings to the toolbar now rather than waiting
        // for a drawer event.
        actionBarDrawerToggle.syncState();
        navi = findViewById(R.id.nurse_home_navi);

        // Every drawer entry, including logout, lives inside header view 0 of the NavigationView,
        // so each lookup goes through getHeaderView(0).
        TextView nurseName = navi.getHeaderView(0).findViewById(R.id.nurse_home_nav_header_profile_name);
        nurseName.setText(sharedPreference_main.getNurseName());
        TextView nurseEmail = navi.getHeaderView(0).findViewById(R.id.nurse_home_nav_headere_email);
        nurseEmail.setText(sharedPreference_main.getEmail());

        View nurseComplaintRelativeView = navi.getHeaderView(0).findViewById(R.id.nurse_complaintRelative);
        nurseComplaintRelativeView.setOnClickListener(this);

        View nurseProfile = navi.getHeaderView(0).findViewById(R.id.nurse_nav_header_profiletv);
        nurseProfile.setOnClickListener(this);

        View nurseabout = navi.getHeaderView(0).findViewById(R.id.nurse_nav_about_us);
        nurseabout.setOnClickListener(this);

        View nurseSupport = navi.getHeaderView(0).findViewById(R.id.Support_nav);
        nurseSupport.setOnClickListener(this);

        View nurseComplaint = navi.getHeaderView(0).findViewById(R.id.nav_Complaint);
        nurseComplaint.setOnClickListener(this);

        View nurseLogout = navi.getHeaderView(0).findViewById(R.id.nurse_Logout);
        nurseLogout.setOnClickListener(this);

        nurse_Logout = findViewById(R.id.nurse_Logout);
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no case does nothing here but still closes the drawer below.
        switch (v.getId()) {
            case R.id.nurse_nav_header_profiletv:
                startActivity(new Intent(this, Nurse_Profile.class));
                break;
            case R.id.nurse_nav_about_us:
                startActivity(new Intent(this, Nurse_About_Us.class));
                break;
            case R.id.Support_nav:
                startActivity(new Intent(this, Nurse_Support.class));
                break;
            case R.id.nav_Complaint:
                startActivity(new Intent(this, Nurse_Complain.class));
                break;
            case R.id.nurse_Logout:
                // The logged-in flag is cleared before the rest of the preferences are removed, so
                // a fresh launch starts from the login flow.
                sharedPreference_main.setIs_LoggedIn(false);
                sharedPreference_main.removePreference();
                Intent i = new Intent(this, Login.class);
                // CLEAR_TOP removes any activities above an existing Login in the task, and
                // finish() removes this screen too, so Back does not return to the nurse home.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                break;
            case R.id.nurseChangePassword:
                ChangePasswordDailog changePasswordDailog=new ChangePasswordDailog(this);
                changePasswordDailog.show();
                break;
            default:break;
        }
        // Runs after every case, including logout and the change-password button, which sits
        // outside the drawer.
        drawerLayout.closeDrawer(Gravity.START);
    }
}
