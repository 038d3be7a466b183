package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Spinner;

import com.hospital.psambulance.Common_Modules.Activities.ChooseAccount;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Hospital.Activity.Hospital_Step_Two;
import com.hospital.psambulance.Hospital.Activity.hospital_Step_One;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HospitalSignupTest extends AppTest {

    @Test
    public void hospitalSignsUpThroughBothScreensOnce() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.login_signup_tv);
        ChooseAccount choose = open(waitForStart(login, ChooseAccount.class));
        click(choose, R.id.choose_hospital);
        hospital_Step_One one = open(waitForStart(choose, hospital_Step_One.class));
        String email = "hospital" + System.nanoTime() + "@example.com";
        type(one, R.id.Hospital_name, "City Care Hospital");
        type(one, R.id.Hospital_email, email);
        type(one, R.id.Hospital_pass, "care123");
        type(one, R.id.Hospital_confirm_pass, "care123");
        type(one, R.id.Hospital_mobile, "9000000077");
        click(one, R.id.Hospital_next);
        Hospital_Step_Two two = open(waitForStart(one, Hospital_Step_Two.class));
        waitFor("locations", () -> ((Spinner) two.findViewById(R.id.Hospital_LocationSpin)).getCount() > 0);
        type(two, R.id.Hospital_Phone, "01123456789");
        type(two, R.id.Hospital_PinCode, "110001");
        click(two, R.id.Hospital_authImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        shadowOf(two).receiveResult(shadowOf(two).getNextStartedActivity(), Activity.RESULT_OK, photo);
        click(two, R.id.Hospital_signUp);
        waitForToast("Hospital registered successfully.");
        StubServer s = StubServer.start(0);
        assertEquals("hospital", StubServer.str(s.accountByEmail(email), "Role"));
        // a second tap: the e-mail is taken, so the stand-in keeps one account
        click(two, R.id.Hospital_signUp);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, s.findAll("accounts", "EmailId", email).size());
    }
}
