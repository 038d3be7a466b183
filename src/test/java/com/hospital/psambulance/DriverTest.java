package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Driver_Section.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import apiserver.StubServer;

import static apiserver.StubServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DriverTest extends AppTest {

    @Test
    public void signsUpThroughThreeScreensAndLogsIn() throws Exception {
        String email = "drv" + System.nanoTime() + "@example.com";
        DriverSign_up one = Robolectric.buildActivity(DriverSign_up.class).setup().get();
        Spinner types = one.findViewById(R.id.Spinner_Driver_Type);
        // Position 1 exists only once more than one vehicle type has arrived.
        waitFor("vehicle types", () -> types.getCount() > 1);
        types.setSelection(1);
        // Reads the screen's private vehicle id to confirm that position 1 maps to type 2 before
        // going on.
        waitFor("vehicle type", () -> (int) ReflectionHelpers.getField(one, "Vehical_ids") == 2);
        type(one, R.id.DriverNameSignUp, "Ramesh Pal");
        type(one, R.id.DriverEmailSignup, email);
        type(one, R.id.DriverPasswordSignUp, "ram123");
        type(one, R.id.DriverConfirmPasswordSignUp, "ram123");
        type(one, R.id.DriverMobileSignUp, "9000000077");
        click(one, R.id.bt_driver_signup_step_one);
        DriverSignUp_Step_two two = open(waitForStart(one, DriverSignUp_Step_two.class));
        // The city list must have loaded and set a city id before step two is submitted.
        waitFor("cities", () -> two.cityid != 0);
        type(two, R.id.DriverAddress, "Sector 62");
        click(two, R.id.bt_driver_signup_btn_two);
        DriverSignUp_Step_three three = open(waitForStart(two, DriverSignUp_Step_three.class));
        type(three, R.id.DriverDLNumber, "DL-42");
        click(three, R.id.bt_driver_signup_Step_three);
        // Completing step three ends by starting Login.
        waitForStart(three, Login.class);

        Home_Driver home = open(login(email, "ram123", Home_Driver.class));
        assertEquals("Ramesh Pal", text(home.navi.getHeaderView(0), R.id.driver_home_nav_header_profile_name));
        JsonObject d = StubServer.start(0).accountByEmail(email);
        // Type 2 comes from the spinner choice and city 1 from step two's list.
        assertEquals("2 1 DL-42", str(d, "VehicleType_Id") + " " + str(d, "CityMaster_Id") + " " + str(d, "DlNumber"));
    }

    @Test
    public void signUpSendsTheTypedCityAndEveryPickedImage() throws Exception {
        String email = "drv" + System.nanoTime() + "@example.com";
        // Step two is started directly with the extras step one would pass, keys spelled as the
        // screen reads them.
        Intent one = new Intent().putExtra("DriverName", "Mohan Lal").putExtra("DriverEmail", email)
                .putExtra("DriverPasswrod", "m1").putExtra("DriverCPassword", "m1").putExtra("ids", 2);
        DriverSignUp_Step_two two = Robolectric.buildActivity(DriverSignUp_Step_two.class, one).setup().get();
        waitFor("cities", () -> two.cityid != 0);
        click(two, R.id.check1);
        // Ticking check1 lets a city name be typed instead of picked from the list.
        type(two, R.id.signupPatientCityNme, "Greater Noida");
        // addmore reveals the extra licence image slots that are filled next.
        click(two, R.id.addmore);
        photo(two, R.id.DlImage3);
        photo(two, R.id.DlImage4);
        click(two, R.id.bt_driver_signup_btn_two);
        DriverSignUp_Step_three three = open(waitForStart(two, DriverSignUp_Step_three.class));
        click(three, R.id.Adhar_Radio);
        photo(three, R.id.DriverAdhaarImage);
        photo(three, R.id.DriverAdhaarImage2);
        click(three, R.id.bt_driver_signup_Step_three);
        waitForStart(three, Login.class);
        JsonObject d = StubServer.start(0).accountByEmail(email);
        // A typed city is sent by name, with CityMaster_Id 0 because no listed city was used.
        assertEquals("Greater Noida 0", str(d, "CityName") + " " + str(d, "CityMaster_Id"));
        for (String f : new String[]{"DlBase64Image2", "DlBase64Image3", "AadharBase64Image", "AadharBase64Image2"})
            assertNotNull(f, str(d, f));
        // the e-mail is taken now: the reply is shown and the screen stays
        click(three, R.id.bt_driver_signup_Step_three);
        waitForToast("This email id is already registered.");
        // Nothing is started, so the screen stays after the refusal.
        assertNull(shadowOf(three).getNextStartedActivity());
    }

    @Test
    public void locationUpdatesEndWithTheHome() {
        ActivityController<Home_Driver> c = Robolectric.buildActivity(Home_Driver.class).setup();
        LocationManager lm = c.get().getSystemService(LocationManager.class);
        // Setting up the home registers exactly one location listener, and destroying it must
        // remove that listener again.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        c.destroy();
        assertEquals(0, shadowOf(lm).getLocationUpdateListeners().size());
    }

    @Test
    public void homeTilesAndDrawerOpenTheirScreens() throws Exception {
        Home_Driver home = home("driver@example.com", "driver123");
        // ids and screens are matched by index, so both arrays must keep the same length and
        // order; tiles and drawer items are both covered.
        int[] ids = {R.id.driver_Section_map, R.id.driver_Section_profile, R.id.driver_Section_Complain, R.id.driver_AboutUs,
                R.id.Support_nav, R.id.driver_UpdateVehicle, R.id.driver_nav_about_us, R.id.driver_nav_header_profiletv, R.id.nav_Complaint};
        Class<?>[] screens = {DriverOnMapActivity.class, Driver_Profile.class, Driver_Complain.class, Driver_AboutUs.class,
                Driver_Support.class, updateVehicle.class, Driver_AboutUs.class, Driver_Profile.class, Driver_Complain.class};
        for (int i = 0; i < ids.length; i++) {
            tap(home, home.navi, ids[i]);
            // Only checks which activity was started; the screens are not opened.
            waitForStart(home, screens[i]);
        }
    }

    @Test
    public void vehicleNumberIsStored() throws Exception {
        String email = newDriver();
        updateVehicle v = go(home(email, "p1"), R.id.driver_UpdateVehicle, updateVehicle.class);
        type(v, R.id.vehicle, "HR26 DK 8337");
        click(v, R.id.done);
        waitForToast("Vehicle number updated successfully.");
        assertEquals("HR26 DK 8337", str(StubServer.start(0).accountByEmail(email), "VehicleNumber"));
    }

    @Test
    public void profileShowsTheDriverAndStoresBankDetails() throws Exception {
        String email = newDriver();
        Driver_Profile p = go(home(email, "p1"), R.id.driver_Section_profile, Driver_Profile.class);
        // newDriver registers with vehicle type 3, which the profile shows as "Patient Transport".
        assertEquals("Vikas Rana Patient Transport", text(p.getWindow().getDecorView(), R.id.driverName_profile) + " "
                + text(p.getWindow().getDecorView(), R.id.driver_profile_VehicelName));
        type(p, R.id.acc_no_et, "987654321");
        type(p, R.id.bank_name_et, "Canara Bank");
        type(p, R.id.branch_name_et, "Sector 18");
        type(p, R.id.Ifsc_Code_et, "CNRB0000002");
        click(p, R.id.update_profile_btn);
        waitForToast("Thanks For Update");
        assertEquals("CNRB0000002", str(StubServer.start(0).accountByEmail(email), "IFSCCode"));
    }

    @Test
    public void complaintIsStoredWithTheDriversIdAndRole() throws Exception {
        // nanoTime makes the complaint text unique, so find returns this complaint only.
        String said = "The patient's address was wrong " + System.nanoTime();
        Driver_Complain c = go(home("driver@example.com", "driver123"), R.id.nav_Complaint, Driver_Complain.class);
        type(c, R.id.et_Comlain_Complainbox, said);
        click(c, R.id.Complain_submit_tv);
        waitForToast("Data Submitted Successfully!!");
        waitForStart(c, Home_Driver.class);
        JsonObject o = StubServer.start(0).find("complaints", "Complaints", said);
        assertEquals("driver 103", str(o, "Roles") + " " + str(o, "Login_Id"));
    }

    @Test
    public void aboutUsAndSupportShowTheirPages() throws Exception {
        Home_Driver home = home("driver@example.com", "driver123");
        TextView about = go(home, R.id.driver_AboutUs, Driver_AboutUs.class).findViewById(R.id.about_us);
        waitFor("about", () -> about.getText().toString().contains("connects patients"));
        TextView support = go(home, R.id.Support_nav, Driver_Support.class).findViewById(R.id.Support);
        waitFor("support", () -> support.getText().toString().contains("support@example.com"));
        // offline, the page says so and lets go of its spinner
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Driver_AboutUs.class).setup();
        waitForToast("No internet connection found");
        // Even offline, the loading dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Home_Driver home(String email, String password) throws Exception {
        return open(login(email, password, Home_Driver.class));
    }

    /** Taps a tile or a drawer item of the home and opens the screen it starts. */
    private static <T extends Activity> T go(Home_Driver home, int id, Class<T> screen) throws Exception {
        return go(home, home.navi, id, screen);
    }

    /** Taps an image slot and takes a photo with the camera. */
    private static void photo(Activity a, int slot) {
        click(a, slot);
        shadowOf(a).getNextStartedActivity(); // the request for rights
        // Picks the camera option in the image source dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // A camera returns its thumbnail as a Bitmap in the "data" extra, which is what this
        // result carries.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, photo);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A Patient Transport driver registered straight with the server (password p1); returns the e-mail. */
    private static String newDriver() throws Exception {
        String email = "drv" + System.nanoTime() + "@example.com";
        // Vehicle type 3 is what the profile test expects to see as "Patient Transport".
        post("SignupApi/DriverRegistration", "DriverName=Vikas+Rana&Password=p1&ConfirmPassword=p1&VehicleType_Id=3&EmailId=" + email);
        return email;
    }
}
