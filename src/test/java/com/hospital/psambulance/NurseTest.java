/*
 * Exercises the nurse role: a three-screen sign-up that uploads gallery images and ends at Login,
 * and a sign-up whose nurse-type list fails to load. It also covers the profile with bank details,
 * a complaint, and the About Us and Support pages. Sign-up results are checked on the StubServer
 * account found by email. The failure case swaps the server's NurseList route for a throwing
 * handler and restores it afterwards. pickImage inserts a MediaStore entry backed by a generated
 * PNG and returns its Uri as the result of the activity that the image slot starts.
 */
package com.hospital.psambulance;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Nurse_Section.Activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NurseTest extends AppTest {


    @Test
    public void signsUpThroughThreeScreensAndLogsIn() throws Exception {
        // nanoTime makes the email differ on each run, so this sign-up does not meet an account
        // already held by the server.
        String email = "nurse" + System.nanoTime() + "@example.com";
        Nurse_SignUp_StepOne one = Robolectric.buildActivity(Nurse_SignUp_StepOne.class).setup().get();
        type(one, R.id.NurseNameSignUp, "Rita Das");
        type(one, R.id.NurseEmailSignup, email);
        type(one, R.id.NurseMobileSignUp, "9000000066");
        type(one, R.id.NursePasswordSignUp, "rita123");
        type(one, R.id.NurseConfirmPasswordSignUp, "rita123");
        NurseBookingTest.pick(one.findViewById(R.id.Spinner_Nurse_Type), "Elderly Care Nurse");
        // Reads the private Nurse_ids field by reflection. It must become 3 once Elderly Care
        // Nurse is picked, and the stored account is later checked for NurseType_Id 3 as well.
        waitFor("nurse type", () -> (int) ReflectionHelpers.getField(one, "Nurse_ids") == 3);
        click(one, R.id.bt_Nurse_signup_step_one);
        Nurse_SignUp_Step_Two two = open(waitForStart(one, Nurse_SignUp_Step_Two.class));
        // Step two is filled only after cityid has been set from the loaded cities.
        waitFor("cities", () -> two.cityid != 0);
        type(two, R.id.NurseAddress, "12 Park Street");
        type(two, R.id.CertificateNumber, "RN-5501");
        type(two, R.id.PinCode, "110005");
        pickImage(two, R.id.CertificateImage);
        click(two, R.id.bt_Nurse_signup_btn_two);
        Nurse_SignUp_StepThree three = open(waitForStart(two, Nurse_SignUp_StepThree.class));
        type(three, R.id.FeePerDay, "1000");
        type(three, R.id.Location, "Connaught Place");
        type(three, R.id.PanNumber, "ABCDE2222F");
        type(three, R.id.NurseAdhaarNumber, "432143214321");
        // Aadhaar chosen: the PAN and verification images stay unpicked
        pickImage(three, R.id.NurseAdharImageFront);
        // the name has a '#' and no path is needed; the document keeps its 160x120 size
        assertEquals("Scan #1.png", ((TextView) three.findViewById(R.id.NurseAdharImageFront)).getText().toString());
        // The encoded front image is decoded back and must keep its 160 by 120 size, so it is sent
        // without resizing.
        byte[] jpeg = Base64.decode((String) ReflectionHelpers.getField(three, "Base64ImageAdharFront"), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals("160x120", sent.getWidth() + "x" + sent.getHeight());
        click(three, R.id.bt_Nurse_signup_Step_three);
        waitForToast("Successfully Register Please Wait While We Check All Detail!!!");
        // Successful registration leads back to Login rather than into the nurse home.
        waitForStart(three, Login.class);

        login(email, "rita123", Nurse_Home.class);
        JsonObject n = StubServer.start(0).accountByEmail(email);
        // The expected string joins the type name, type id 3, location id 1, and the 1000 typed as
        // fee per day.
        assertEquals("Elderly Care Nurse 3 1 1000", StubServer.str(n, "NurseTypeName") + " " + n.get("NurseType_Id") + " "
                + n.get("Location_Id") + " " + n.get("Fee"));
    }

    @Test
    public void signUpSaysWhenNurseTypesFailToLoad() throws Exception {
        StubServer s = StubServer.start(0);
        // route returns the handler that was on the path before, kept here so it can be put back.
        StubServer.Handler nurseList = s.route("CommonApi/NurseList", r -> { throw new IllegalStateException("down"); });
        try {
            Nurse_SignUp_StepOne one = Robolectric.buildActivity(Nurse_SignUp_StepOne.class).setup().get();
            // The failure toast must appear as soon as step one opens.
            waitForToast("Nurse types could not be loaded");
            type(one, R.id.NurseNameSignUp, "Rita Das");
            type(one, R.id.NurseEmailSignup, "rita@example.com");
            type(one, R.id.NurseMobileSignUp, "9000000066");
            type(one, R.id.NursePasswordSignUp, "rita123");
            type(one, R.id.NurseConfirmPasswordSignUp, "rita123");
            click(one, R.id.bt_Nurse_signup_step_one);
            // With no nurse type chosen, continuing must be refused and no activity started.
            waitForToast("Please Select Nurse Type!!");
            assertNull(shadowOf(one).getNextStartedActivity());
        } finally {
            // Restoring in finally gives later tests their nurse types even when an assertion
            // above fails.
            s.route("CommonApi/NurseList", nurseList);
        }
    }

    @Test
    public void profileShowsDetailsAndBankDetailsAreStored() throws Exception {
        Nurse_Profile p = go(home(), R.id.nurse_Section_profile, Nurse_Profile.class);
        assertEquals("KLMNO9012P", ((TextView) p.findViewById(R.id.driver_profile_Pan)).getText().toString());
        type(p, R.id.acc_no_et, "987654321");
        type(p, R.id.bank_name_et, "HDFC Bank");
        type(p, R.id.branch_name_et, "Andheri");
        type(p, R.id.Ifsc_Code_et, "HDFC0000002");
        click(p, R.id.update_profile_btn);
        waitForToast("Thanks For Update");
        // The IFSC code must be stored on the server account with Id 104.
        assertEquals("HDFC0000002", StubServer.str(StubServer.start(0).account(104), "IFSCCode"));
    }

    @Test
    public void complaintReturnsToNurseHome() throws Exception {
        Nurse_Complain c = go(home(), R.id.nav_Complaint, Nurse_Complain.class);
        type(c, R.id.et_Comlain_Complainbox, "The patient's address was wrong.");
        click(c, R.id.Complain_submit_tv);
        waitForToast("Data Submitted Successfully!!");
        waitForStart(c, Nurse_Home.class);
    }

    @Test
    public void aboutUsAndSupportShowTheirPages() throws Exception {
        Nurse_Home home = home();
        TextView about = go(home, R.id.nurse_AboutUs, Nurse_About_Us.class).findViewById(R.id.about_us);
        // Each page is checked for a phrase of its content with waitFor, so content that arrives
        // after the screen opens still passes.
        waitFor("about", () -> about.getText().toString().contains("connects patients"));
        TextView support = go(home, R.id.Support_nav, Nurse_Support.class).findViewById(R.id.Support);
        waitFor("support", () -> support.getText().toString().contains("support@example.com"));
    }

    private static Nurse_Home home() throws Exception {
        return open(login("nurse@example.com", "nurse123", Nurse_Home.class));
    }

    /** Taps a tile or a drawer item of the home and opens the screen it starts. */
    private static <T extends Activity> T go(Nurse_Home home, int id, Class<T> screen) throws Exception {
        return go(home, home.navi, id, screen);
    }

    /** Taps the image slot and picks a picture from the gallery. */
    private static void pickImage(Activity a, int slot) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "Scan #1.png");
        // The MediaStore row carries the display name, so the screen can show "Scan #1.png" from
        // the Uri.
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        // Size hints make Robolectric's bitmap factory decode images from this Uri as 160 by 120.
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, 160, 120);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each time the Uri is opened, the resolver returns a fresh stream over the same PNG
        // bytes.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        click(a, slot);
        // Answers the activity started by the tap with RESULT_OK and the Uri.
        // getNextStartedActivity must come after the click, because the click is what starts that
        // activity.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }
}
