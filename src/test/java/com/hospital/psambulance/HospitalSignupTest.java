/*
 * Registers a hospital through its two sign-up screens against the stub API server, then checks
 * the stored account and that a second submit with the same e-mail is refused without adding a
 * second account.
 */
package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Spinner;

import com.hospital.psambulance.Hospital.Activity.Hospital_Step_Two;
import com.hospital.psambulance.Hospital.Activity.hospital_Step_One;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HospitalSignupTest extends AppTest {

    @Test
    public void hospitalSignsUpThroughBothScreensOnce() throws Exception {
        // reached from Login through ChooseAccount (AccountJobsTest)
        hospital_Step_One one = Robolectric.buildActivity(hospital_Step_One.class).setup().get();
        String email = "hospital" + System.nanoTime() + "@example.com";
        type(one, R.id.Hospital_name, "City Care Hospital");
        type(one, R.id.Hospital_email, email);
        type(one, R.id.Hospital_pass, "care123");
        type(one, R.id.Hospital_confirm_pass, "care123");
        type(one, R.id.Hospital_mobile, "9000000077");
        click(one, R.id.Hospital_next);
        Hospital_Step_Two two = open(waitForStart(one, Hospital_Step_Two.class));
        // Step two loads its locations asynchronously; the state is only changed once they are
        // there.
        waitFor("locations", () -> ((Spinner) two.findViewById(R.id.Hospital_LocationSpin)).getCount() > 0);
        ((Spinner) two.findViewById(R.id.Hospital_StateSpin)).setSelection(1);
        // Picking state position 1 reloads the locations; the private LocationName field must
        // become "Sector 18", which the account later stores as Location_Id 3.
        waitFor("Sector 18", () -> "Sector 18".equals(ReflectionHelpers.getField(two, "LocationName")));
        type(two, R.id.Hospital_Phone, "01123456789");
        type(two, R.id.Hospital_PinCode, "110001");
        click(two, R.id.Hospital_authImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        // Answers the camera request with a 60×60 thumbnail in the "data" extra.
        shadowOf(two).receiveResult(shadowOf(two).getNextStartedActivity(), Activity.RESULT_OK, photo);
        click(two, R.id.Hospital_signUp);
        waitForToast("Hospital registered successfully.");
        StubServer s = StubServer.start(0);
        assertEquals("hospital", StubServer.str(s.accountByEmail(email), "Role"));
        assertEquals("3", StubServer.str(s.accountByEmail(email), "Location_Id"));
        // a second tap: the e-mail is taken
        click(two, R.id.Hospital_signUp);
        waitForToast("This email id is already registered.");
        // After the refusal no progress dialog may be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // findAll proves the refused second tap added no second account for the same e-mail.
        assertEquals(1, s.findAll("accounts", "EmailId", email).size());
    }
}
