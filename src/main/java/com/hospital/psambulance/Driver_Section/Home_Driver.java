/*
 * Serves as the driver's home screen. It builds a toolbar with a side drawer, sends taps on the
 * home tiles and drawer header entries to other driver screens, and registers itself for network
 * location updates, writing each fix to SharedPreference_main as latitude and longitude strings.
 * onCreate has to call initialization first, because onClick and onLocationChanged use the
 * drawerLayout and sharedPreference_main set there. Logout posts a token-delete request, clears
 * the stored preferences, signs out of Firebase and returns to Login.
 */
package com.hospital.psambulance.Driver_Section;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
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
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Retrofit.ServiceProgressDialog;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Activities.ChangePasswordDailog;
import com.hospital.psambulance.R;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the change-password icon and every drawer header entry, and as
 * the LocationListener passed to the LocationManager, which is why onDestroy must unregister it.
 */
public class Home_Driver extends AppCompatActivity implements View.OnClickListener,LocationListener {

    String Email,Password;
    public NavigationView navi;
    TextView driver_Logout;
    private DrawerLayout drawerLayout;
    private Boolean isLoggingOut = false;
    SharedPreference_main sharedPreference_main;
    /**
     * Kept so that onDestroy can remove this activity from the same manager that getLocation
     * registered it with.
     */
    LocationManager locationManager;
    ImageView img_Change_Password;
    LinearLayout driver_Section_map;
    LinearLayout driver_Section_Complain;
    LinearLayout driver_AboutUs;
    LinearLayout driver_Section_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__driver);

        //Navigation bar Code
        initialization();

        listener();

        // Runs before the permission check below. Without a granted permission the registration
        // throws SecurityException, which getLocation catches, and onRequestPermissionsResult
        // tries again once the user answers.
        getLocation();
        img_Change_Password = findViewById(R.id.driver_home__Change_Password);
        img_Change_Password.setOnClickListener(this);
        // pd must be set before any tap can reach deleteToken, because deleteToken shows this
        // dialog and its callbacks hide it.
        pd = new ServiceProgressDialog(this);
        FirebaseApp.initializeApp(this);
        // Asks only when both fine and coarse location are denied, so nothing is requested if
        // either one is granted. The result callback does not check request code 101.
        if (( ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)&&(ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
        }
    }

    /**
     * Wires the four home-screen tiles. Each tap starts the matching screen and leaves this
     * activity on the back stack. Profile, complaint and about-us can also be reached from the
     * drawer through onClick.
     */
    private void listener() {
        driver_Section_map=findViewById(R.id.driver_Section_map);
        driver_Section_Complain= findViewById(R.id.driver_Section_Complain);
        driver_AboutUs= findViewById(R.id.driver_AboutUs);
        driver_Section_profile= findViewById(R.id.driver_Section_profile);
        driver_Section_map.setOnClickListener((v)->{
            Home_Driver.this.startActivity(new Intent(Home_Driver.this,DriverOnMapActivity.class));
        });
        driver_Section_profile.setOnClickListener((v)->{
            Home_Driver.this.startActivity(new Intent(Home_Driver.this,Driver_Profile.class));
        });
        driver_Section_Complain.setOnClickListener((v)->{
            Home_Driver.this.startActivity(new Intent(Home_Driver.this,Driver_Complain.class));
        });
        driver_AboutUs.setOnClickListener((v)->{
            Home_Driver.this.startActivity(new Intent(Home_Driver.this,Driver_AboutUs.class));
        });
    }


    /**
     * Sets up the toolbar and drawer and fills the drawer header with the stored email and driver
     * name. The toggle's own drawer indicator is disabled, so the toolbar navigation button opens
     * the drawer only through the custom listener, which opens it from the start edge.
     */
    void initialization(){
        sharedPreference_main= SharedPreference_main.getInstance(this);
        sharedPreference_main.setDialog(false);
        Toolbar toolbar= findViewById(R.id.public_toolbar);
        toolbar.setTitle("Driver");  //setTitle
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);  //use the toolbar as the action bar

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);   //show the home/up button
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrowkey);  //up arrow icon
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);  // tint the icon white
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        drawerLayout= findViewById(R.id.customer_home_drawable);
        ActionBarDrawerToggle drawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        drawerToggle.setHomeAsUpIndicator(R.mipmap.naviicon);  // set new navigation icon
        drawerToggle.syncState();
        navi= findViewById(R.id.driver_home_navi);
        ((TextView) navi.getHeaderView(0).findViewById(R.id.driver_home_nav_headere_email)).setText(sharedPreference_main.getEmail());
        ((TextView) navi.getHeaderView(0).findViewById(R.id.driver_home_nav_header_profile_name)).setText(sharedPreference_main.getDriverName());
        // The drawer entries sit inside header view 0, not in a menu. Each one is looked up there
        // and sent to the shared onClick switch.
        navi.getHeaderView(0).findViewById(R.id.driver_complaintRelative).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.driver_UpdateVehicle).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.driver_nav_header_profiletv).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.driver_nav_about_us).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.Support_nav).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.nav_Complaint).setOnClickListener(this);
        navi.getHeaderView(0).findViewById(R.id.driver_Logout).setOnClickListener(this);
        driver_Logout = findViewById(R.id.driver_Logout);
    }

    @Override
    public void onClick(View v) {

        // Registered ids with no case here, such as driver_complaintRelative, fall to default and
        // only close the drawer.
        switch (v.getId()){
            case R.id.Support_nav:
                startActivity(new Intent(Home_Driver.this, Driver_Support.class));
                break;
            case R.id.driver_Logout:
                // deleteToken must run before removePreference, because it reads the admin id into
                // the request URL at once. The request itself finishes later, after this activity
                // has finished.
                deleteToken();
                sharedPreference_main.setIs_LoggedIn(false);
                sharedPreference_main.removePreference();
                isLoggingOut=true;
                FirebaseAuth.getInstance().signOut();
                Intent loginActivity = new Intent(Home_Driver.this,Login.class);
                // FLAG_ACTIVITY_CLEAR_TOP only clears activities above an existing Login instance
                // in the task. finish() then removes this screen so that Back does not return to
                // it.
                loginActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginActivity);
                Home_Driver.this.finish();
                break;
            case R.id.driver_UpdateVehicle:
                Home_Driver.this.startActivity(new Intent(Home_Driver.this, updateVehicle.class));
                break;
            case R.id.driver_home__Change_Password:
                ChangePasswordDailog changePasswordDailog = new ChangePasswordDailog(Home_Driver.this);
                changePasswordDailog.show();
                break;

            case R.id.driver_nav_about_us:
                Home_Driver.this.startActivity(new Intent(Home_Driver.this, Driver_AboutUs.class));
                break;
            case R.id.driver_nav_header_profiletv:
                Home_Driver.this.startActivity(new Intent(Home_Driver.this, Driver_Profile.class));
                break;
            case R.id.nav_Complaint:
                Home_Driver.this.startActivity(new Intent(Home_Driver.this, Driver_Complain.class));
                break;
            default:
                break;
        }
        // Runs after every case, including the change-password icon that lies outside the drawer,
        // so the drawer is closed whether or not it was open.
        drawerLayout.closeDrawer(Gravity.START);

    }
    ServiceProgressDialog pd;
    /**
     * Sends a POST with the id as a query parameter, using a new Volley queue on each call. The
     * progress dialog stays up until one of the callbacks hides it. A reply such as
     * {"Status":1,"Message":"Deleted"} shows the raw response toast and then "Deleted". Any other
     * Status shows only the raw toast, and a reply that is not JSON also shows the parse error.
     */
    private void deleteToken() {

        RequestQueue requestQueue=Volley.newRequestQueue(Home_Driver.this);
        pd.showCustomProgressDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constraint.BASE_URL + "UpdateToken/DeleteToken?Id=" + sharedPreference_main.getAdmin_id(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        pd.hideProgressDialog();
                        Toast.makeText(Home_Driver.this, "" + response, Toast.LENGTH_SHORT).show();
                        try {
                            Log.e("update response", "" + response);
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("Status") == 1) {
                                String mainmessage = jsonObject.getString("Message");
                                Toast.makeText(Home_Driver.this, "" + mainmessage, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            pd.hideProgressDialog();
                            Toast.makeText(Home_Driver.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.hideProgressDialog();
                Toast.makeText(Home_Driver.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);

    }



    /**
     * Registers for network-provider fixes no more often than every 5000 ms and only after a move
     * of 5 m, with this activity as the listener. It runs once from onCreate and again after each
     * permission answer.
     */
    void getLocation(){
        try{
            locationManager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,5000,5,this);
        }catch (SecurityException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The LocationManager holds this activity as a listener, so without this removal fixes
        // would keep arriving after the activity is destroyed.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {

        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(),1);
            // Stored as strings, so a latitude of 28.6139 is saved as "28.6139".
            sharedPreference_main.setDriverLattitude(String.valueOf(location.getLatitude()));

            sharedPreference_main.setDriverLongtitude(String.valueOf(location.getLongitude()));
            Log.e("",""+sharedPreference_main.getDriverLongtitude());
            Log.e("",""+location.getLongitude());

            Log.e("",""+addresses.get(0).getAddressLine(0)+", "+addresses.get(0).getAddressLine(1)+", "+addresses.get(0).getAddressLine(2));
        }catch (Exception e){

        }

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {
        // Only NETWORK_PROVIDER is requested, so this fires when that provider is turned off.
        Toast.makeText(Home_Driver.this, "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();
    }
}
