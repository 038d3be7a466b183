/*
 * Tests the ambulance flows of patient and driver with a Geocoder shadow and simulated device
 * locations. The patient test books from the map screen, checks the order of fare, driver request
 * and ride completion, and then finds the drive on the server; the driver test creates a request
 * straight through the API and follows it to the accept screen.
 */
package com.hospital.psambulance;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Driver_Section.AcceptRequestActivity;
import com.hospital.psambulance.Driver_Section.DriverOnMapActivity;
import com.hospital.psambulance.Driver_Section.Home_Driver;
import com.hospital.psambulance.Patient_Section.Activities.PatientOnMapActivity;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = AmbulanceTest.Geo.class)
public class AmbulanceTest extends AppTest {

    /** Geocoding without Google's servers: every place name is in Noida, about 12 km from the pick-up. */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Reverse lookups echo the given coordinates, so the pick-up text shows the device
         * location.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return place(lat, lng);
        }

        /**
         * Any name resolves to one fixed point, whatever is typed.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return place(28.5355, 77.30);
        }
    }

    /**
     * One Address whose first line joins the doubles as Java prints them: 77.2090 becomes 77.209.
     */
    static List<Address> place(double lat, double lng) {
        Address a = new Address(Locale.US);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAddressLine(0, "Place at " + lat + ", " + lng);
        return List.of(a);
    }

    static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void patientBooksAnAmbulance() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        // Set before the map opens so the pick-up is read from this last known location.
        shadowOf(home.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(28.6139, 77.2090));
        click(home, R.id.patientSectionPayment);
        PatientOnMapActivity map = open(waitForStart(home, PatientOnMapActivity.class));
        assertEquals("Place at 28.6139, 77.209", text(map, R.id.pickupPlace));
        // The vehicle spinner must be filled before fare or request are tried.
        waitFor("vehicles", () -> ((Spinner) map.findViewById(R.id.vehicleSpinner)).getCount() > 0);
        // Completing with no driver and requesting with no fare are tried first; only the fare
        // message is checked.
        click(map, R.id.completeRideBtn);
        click(map, R.id.requestDriverBtn);
        waitForToast("Please get the fare first");
        // category Emergency, vehicle Basic Ambulance: 12 km is in its 11-20 km band
        type(map, R.id.dropPlace, "Sector 18, Noida");
        click(map, R.id.fareBtn);
        // The fare text shows 12 km and the Rs. 800 of that band.
        assertEquals("Distance: 12 km\nFare: Rs. 800", text(map, R.id.fareText));
        click(map, R.id.completeRideBtn);
        // With a fare but no driver yet, completing is still refused.
        waitForToast("Please request a driver first");
        click(map, R.id.requestDriverBtn);
        waitFor("driver", () -> text(map, R.id.driverDetail)
                .equals("Driver: Sunil Yadav\nMobile: 9000000003\nVehicle Number: UP16AB1234"));
        click(map, R.id.completeRideBtn);
        waitForToast("Ride completed, Amount: Rs. 800");
        // The stored drive, found by its drop place, records driver 3 and the 12 km distance as
        // strings.
        JsonObject drive = StubServer.start(0).find("drives", "Drop_Place", "Sector 18, Noida");
        assertEquals("3", StubServer.str(drive, "Driver_Id"));
        assertEquals("12", StubServer.str(drive, "Distance"));
    }

    @Test
    public void driverOpensTheRideRequestAssignedToHim() throws Exception {
        // the patient (Id 1) asks for a Basic Ambulance, which only the seed driver drives
        new URL(Constraint.BASE_URL + "GetDriver?PatientId=1&VehicleType_Id=1&Latitude=28.6&Longtitude=77.2").openStream().close();
        Home_Driver home = open(login("driver@example.com", "driver123", Home_Driver.class));
        // simulateLocation delivers the fix to listeners, unlike the patient test's last known
        // location.
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(location(28.57, 77.32));
        click(home, R.id.driver_Section_map);
        DriverOnMapActivity map = open(waitForStart(home, DriverOnMapActivity.class));
        assertEquals("Your position: 28.57, 77.32", text(map, R.id.driverPosition));
        click(map, R.id.driverRideRequest);
        AcceptRequestActivity request = open(waitForStart(map, AcceptRequestActivity.class));
        // PatientID is a field of the screen, read by reflection, that holds 1 once the request
        // reply arrives.
        waitFor("the patient's request", () -> "1".equals(ReflectionHelpers.getField(request, "PatientID")));
        click(request, R.id.RequestDecline);
        // Declining closes the request screen.
        assertTrue(request.isFinishing());
    }
}
