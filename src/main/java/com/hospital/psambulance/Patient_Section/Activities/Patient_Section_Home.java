/*
 * Serves as the patient's home screen: it wires tiles on the main layout and entries in the
 * navigation drawer header to the screens they open, and offers change-password and logout
 * actions. onCreate calls initialization, which finds the views and makes this activity the shared
 * click listener for most of them. It then calls listener, which adds lambda listeners for two
 * tiles, and finally requests camera permission. Every click routed to onClick is dispatched by
 * view id and ends by closing the drawer. Logout sends a token-deletion request, clears the stored
 * login and returns to Login.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.Permission;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Patient_Section_Home extends AppCompatActivity implements View.OnClickListener {

    private DrawerLayout drawerLayout;
    public NavigationView navi;
    LinearLayout patientSectionPayment, patientSectionHistory, patientSectionBookDoctor, patientSectionBookNurse,patient_healthcheckup,patientmedicine,labhistory;
    TextView customer_profile_contact_us;
    ImageView img_Change_Password;

    SharedPreference_main sharedPreference_main;

    private Boolean isLoggingOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient__home);
        // initialization must run before listener, because listener uses labhistory and
        // patientSectionBookDoctor, which stay null until initialization assigns them.
        initialization();
        listener();
        Permission.checkPermissionCamera(this);

    }

    private void listener() {

        // These two tiles get their own lambdas instead of the shared onClick, so tapping them
        // opens the next screen without reaching the closeDrawer call at the end of onClick.
        labhistory.setOnClickListener(v -> {
            startActivity(new Intent(Patient_Section_Home.this,LabList.class));
        });

        patientSectionBookDoctor.setOnClickListener(v -> {
            startActivity(new Intent(Patient_Section_Home.this,BookDr.class));
        });
    }

    void initialization() {
        // The preference singleton fills the drawer header's email and name below, and is used
        // again by logout and by deleteToken.
        sharedPreference_main = SharedPreference_main.getInstance(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Patient");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        // The back-arrow drawable is tinted white before it is set as the up indicator.
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        img_Change_Password = (ImageView) findViewById(R.id.customer_home__Change_Password);
        img_Change_Password.setOnClickListener(this);

        drawerLayout = (DrawerLayout) findViewById(R.id.customer_home_drawable);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        // With the drawer indicator disabled, the toggle shows a plain navigation icon instead of
        // the animated drawer icon, so a tap on that toolbar icon goes to the listener below,
        // which opens the drawer at the start edge.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        actionBarDrawerToggle.setHomeAsUpIndicator(R.mipmap.naviicon);
        // syncState applies the indicator settings above to the toolbar.
        actionBarDrawerToggle.syncState();

        // Header views are looked up through getHeaderView(0). The email and name are copied from
        // the preference store once, at creation, so they do not refresh if it changes while this
        // screen is open.
        navi = (NavigationView) findViewById(R.id.customer_home_navi);
        ((TextView) navi.getHeaderView(0).findViewById(R.id.customer_home_nav_headere_email)).setText(sharedPreference_main.getEmail());
        ((TextView) navi.getHeaderView(0).findViewById(R.id.home_nav_header_profile_name)).setText(sharedPreference_main.getUsername());
        navi.getHeaderView(0).findViewById(R.id.customer_home_page_tv).setOnClickListener(this);

        // Each header entry below is routed to onClick, where R.id.customer_profile_contact_us
        // acts as logout.
        navi.getHeaderView(0).findViewById(R.id.complaintRelative).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.customer_profile_contact_us).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.nav_header_profiletv).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.navheaderpatientHistory).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.MedicineOrderHistorytv).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.LabappointmentHistorytv).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.nav_about_us).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.Support_nav).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.nav_Complaint).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.nurseHistorytv).setOnClickListener(this);

        patientSectionBookNurse = (LinearLayout) findViewById(R.id.patientSectionBookNurse);
        patientSectionBookDoctor = (LinearLayout) findViewById(R.id.patientSectionBookDoctor);
        patientSectionPayment = (LinearLayout) findViewById(R.id.patientSectionPayment);
        patientSectionHistory = (LinearLayout) findViewById(R.id.patientSectionHistory);
        patient_healthcheckup=(LinearLayout)findViewById(R.id.patient_healthcheckup);
        customer_profile_contact_us=(TextView)findViewById(R.id.customer_profile_contact_us);
        patientmedicine=(LinearLayout)findViewById(R.id.patientmedicine);
        labhistory=(LinearLayout)findViewById(R.id.labhistory);
        // These four tiles, together with the change-password icon, share onClick with the drawer
        // entries.
        patientSectionPayment.setOnClickListener(this);
        patientSectionHistory.setOnClickListener(this);
        patientmedicine.setOnClickListener(this);
        patientSectionBookNurse.setOnClickListener(this);
        patient_healthcheckup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Ids with no matching case, such as R.id.complaintRelative and
        // R.id.customer_home_page_tv, fall through the switch and only close the drawer.
        switch (v.getId()) {

            case R.id.nav_about_us:
                startActivity(new Intent(this, About_Us.class));
                break;

            case R.id.nav_Complaint:
                startActivity(new Intent(this,complaintActivity.class));
                break;

            case R.id.nav_header_profiletv:
                startActivity(new Intent(this, PatientProfile.class));
                break;

      case R.id.navheaderpatientHistory:
                startActivity(new Intent(this, Patient_History.class));
                break;

                case R.id.nurseHistorytv:
                startActivity(new Intent(this, Nurse_Booking_History.class));
                break;

            case R.id.LabappointmentHistorytv:
                startActivity(new Intent(this, LabBookingPatient.class));
                break;

            case R.id.MedicineOrderHistorytv:
                startActivity(new Intent(this, MedicineOrderHistory.class));
                break;
            case R.id.Support_nav:
                startActivity(new Intent(this, SupportActivity.class));
                break;

                case R.id.customer_home__Change_Password:
                ChangePasswordDailog changePasswordDailog = new ChangePasswordDailog(this);
                changePasswordDailog.show();
                break;

            case R.id.patientSectionPayment:
                startActivity(new Intent(this, PatientOnMapActivity.class));
                break;

            case R.id.patientSectionBookNurse:
                startActivity(new Intent(this, Nurse_Book_Activity.class));
                break;

            case R.id.patient_healthcheckup:
                startActivity(new Intent(this, CompleateHealthCheckeup.class));
                break;

            case R.id.patientmedicine:
                startActivity(new Intent(this, Medicine.class));
                break;

            case R.id.customer_profile_contact_us:
                //logout implement
                deleteToken();
                // deleteToken runs first because it reads the admin id synchronously to build its
                // URL; calling it after removePreference would build that URL from cleared
                // preferences. The request itself completes asynchronously, after this screen has
                // already moved on to Login.
                sharedPreference_main.setIs_LoggedIn(false);
                sharedPreference_main.removePreference();
                isLoggingOut = true;
                Intent intent = new Intent(Patient_Section_Home.this,Login.class);
                // Clear the activities above Login from the stack
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
      // finish ends this screen so it is not left in the back stack behind Login.
      finish();

                break;
        }
        // This runs for every id routed here, including unmatched ones and the logout case after
        // finish has been called.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void deleteToken() {

        // A new request queue is created on each call. The request is a POST whose only parameter,
        // the admin id, is sent in the query string.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String url = Constraint.BASE_URL + "UpdateToken/DeleteToken?Id=" + sharedPreference_main.getAdmin_id();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response body is shown as a toast first and then parsed. A Status of 1
                // shows the server's Message as a second toast, and any other status adds nothing.
                // A body that is not a JSON object, or one without Status, shows the parse error
                // instead.
                Toast.makeText(Patient_Section_Home.this, "" + response, Toast.LENGTH_SHORT).show();
                try {
                    Log.e("update response", "" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("Status") == 1) {

                        Toast.makeText(Patient_Section_Home.this, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    Toast.makeText(Patient_Section_Home.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only reported in a toast; logout has already gone ahead regardless of
                // the outcome.
                Toast.makeText(Patient_Section_Home.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

}
