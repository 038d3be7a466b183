/*
 * Tests the patient account screens: sign-up with a fresh email, refusal of a duplicate email, a
 * profile name update, the About Us and Support pages, complaints with and without a subject, and
 * the live password-confirmation check. signUp fills the form once the city spinner has loaded and
 * taps submit, leaving the caller to wait for the outcome. fromDrawer logs in and opens a screen
 * from the drawer header. drawerName opens a home Intent and reads the name shown in the drawer.
 * Stored results are checked through StubServer records.
 */
package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Activities.Splash;
import com.hospital.psambulance.Patient_Section.Activities.About_Us;
import com.hospital.psambulance.Patient_Section.Activities.PatientProfile;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Activities.Reset_Password;
import com.hospital.psambulance.Patient_Section.Activities.SignupPatient;
import com.hospital.psambulance.Patient_Section.Activities.SupportActivity;
import com.hospital.psambulance.Patient_Section.Activities.complaintActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;

public class PatientAccountTest extends AppTest {

    /**
     * Waits for the city spinner to load before typing, so a city is selected when the form is
     * sent. Returns right after the tap without waiting for the reply.
     */
    private static SignupPatient signUp(String name, String email) {
        SignupPatient s = Robolectric.buildActivity(SignupPatient.class).setup().get();
        waitFor("cities", () -> ((Spinner) s.findViewById(R.id.citySpinner)).getCount() > 0);
        type(s, R.id.signupPatientName, name);
        type(s, R.id.signupPatientEmail, email);
        type(s, R.id.signupPatientMobile, "9000000099");
        type(s, R.id.signupPatientAddress, "Karol Bagh");
        type(s, R.id.signupPatientPassword, "secret1");
        type(s, R.id.signupPatientLConfirmPassword, "secret1");
        click(s, R.id.signupPatient_btn);
        return s;
    }

    /**
     * home must be an Intent that starts Patient_Section_Home, such as the ones login and
     * waitForStart return.
     */
    private static String drawerName(Intent home) throws Exception {
        Patient_Section_Home h = open(home);
        return ((TextView) h.findViewById(R.id.home_nav_header_profile_name)).getText().toString();
    }

    /** Logs the patient in, taps a drawer item and opens the screen it starts. */
    private static <T extends Activity> T fromDrawer(String email, String password, int item, Class<T> screen) throws Exception {
        Patient_Section_Home h = open(login(email, password, Patient_Section_Home.class));
        h.navi.getHeaderView(0).findViewById(item).performClick();
        return open(waitForStart(h, screen));
    }

    @Test
    public void signUpOpensLoginAndTheNewAccountLogsIn() throws Exception {
        String email = "new" + System.nanoTime() + "@example.com";
        // Sign-up must open Login and show the success toast.
        waitForStart(signUp("Neha Gupta", email), Login.class);
        waitForToast("Registration successful. Please login.");
        // Signing up leaves no saved session, so Splash must open Login.
        waitForStart(Robolectric.buildActivity(Splash.class).setup().get(), Login.class);
        assertEquals("Neha Gupta", drawerName(login(email, "secret1", Patient_Section_Home.class)));
    }

    @Test
    public void duplicateEmailIsRefused() {
        // The seeded patient's email must be refused whatever name is given.
        signUp("Asha", "patient@example.com");
        waitForToast("This email id is already registered.");
    }

    @Test
    public void profileSavesTheNewName() throws Exception {
        String email = "prof" + System.nanoTime() + "@example.com";
        waitForStart(signUp("Mira Sen", email), Login.class);
        PatientProfile p = fromDrawer(email, "secret1", R.id.nav_header_profiletv, PatientProfile.class);
        assertEquals(email, ((TextView) p.findViewById(R.id.patient_profile_email)).getText().toString());
        // Waits for cities, so the update is sent with a city selected.
        waitFor("cities", () -> ((Spinner) p.findViewById(R.id.patient_profile_city)).getCount() > 0);
        type(p, R.id.patient_profile_name, "Mira Sen Gupta");
        click(p, R.id.patient_profile_update);
        waitForToast("Profile updated successfully.");
        // The new name must show on returning home and again after a fresh login, so it was stored
        // on the server.
        assertEquals("Mira Sen Gupta", drawerName(waitForStart(p, Patient_Section_Home.class)));
        assertEquals("Mira Sen Gupta", drawerName(login(email, "secret1", Patient_Section_Home.class)));
    }

    @Test
    public void aboutUsShowsTheAboutUsPage() throws Exception {
        About_Us a = fromDrawer("patient@example.com", "patient123", R.id.nav_about_us, About_Us.class);
        waitFor("page", () -> ((TextView) a.findViewById(R.id.about_us)).getText().toString().contains("connects patients"));
    }

    @Test
    public void supportShowsTheSupportPage() throws Exception {
        SupportActivity a = fromDrawer("patient@example.com", "patient123", R.id.Support_nav, SupportActivity.class);
        waitFor("page", () -> ((TextView) a.findViewById(R.id.Support)).getText().toString().contains("support@example.com"));
    }

    @Test
    public void complaintIsStoredWithRoleAndId() throws Exception {
        complaintActivity c = fromDrawer("patient@example.com", "patient123", R.id.nav_Complaint, complaintActivity.class);
        ((Spinner) c.findViewById(R.id.Subject_Spinner)).setSelection(1);
        // The subject at position 1 is selected above. The nanoTime text lets find return this
        // run's complaint among earlier ones.
        String text = "Late by " + System.nanoTime();
        type(c, R.id.et_Comlain_Complainbox, text);
        click(c, R.id.Complain_submit_tv);
        waitForStart(c, Patient_Section_Home.class);
        JsonObject r = StubServer.start(0).find("complaints", "Complaints", text);
        // Expected: role patient, login id 101 for the seeded patient, and the subject Doctor from
        // position 1.
        assertEquals("patient/101/Doctor", r.get("Roles").getAsString() + "/" + r.get("Login_Id") + "/" + r.get("Subjects").getAsString());
    }

    @Test
    public void complaintWithoutSubjectIsRefused() throws Exception {
        complaintActivity c = fromDrawer("patient@example.com", "patient123", R.id.nav_Complaint, complaintActivity.class);
        // The subject is left at its first position, so submitting must be refused.
        click(c, R.id.Complain_submit_tv);
        waitForToast("Please Select Valid Field!!");
    }

    @Test
    public void resetPasswordSaysWhetherTheConfirmationMatches() {
        Reset_Password r = Robolectric.buildActivity(Reset_Password.class).setup().get();
        type(r, R.id.reset_password_new_pass_et, "secret1");
        type(r, R.id.reset_password_confirm_pass_et, "secret2");
        // The match label changes while the confirmation is typed, with no button tapped.
        assertEquals("Password does not match", ((TextView) r.findViewById(R.id.valid_pass_confirm)).getText().toString());
        type(r, R.id.reset_password_confirm_pass_et, "secret1");
        assertEquals("Password is match", ((TextView) r.findViewById(R.id.valid_pass_confirm)).getText().toString());
    }
}
