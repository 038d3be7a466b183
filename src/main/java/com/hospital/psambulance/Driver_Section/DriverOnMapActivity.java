/*
 * Shows the driver's stored latitude and longitude as text. A tap on the ride-request view opens
 * AcceptRequestActivity.
 */
package com.hospital.psambulance.Driver_Section;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

// The driver's position as Home_Driver stores it, and the way to the pending ride request.
public class DriverOnMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_on_map);
        // The coordinates are read once, here in onCreate, and no location request is made on this
        // screen, so the text does not change while the screen stays open.
        SharedPreference_main sharedPreference_main = SharedPreference_main.getInstance(this);
        ((TextView) findViewById(R.id.driverPosition)).setText("Your position: "
                + sharedPreference_main.getDriverLattitude() + ", " + sharedPreference_main.getDriverLongtitude());
        // Each tap starts a new AcceptRequestActivity and leaves this screen on the back stack.
        findViewById(R.id.driverRideRequest).setOnClickListener(v ->
                startActivity(new Intent(this, AcceptRequestActivity.class)));
    }
}
