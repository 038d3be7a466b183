package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Activities.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoctorTest extends AppTest {

    @Test
    public void signsUpThroughFourScreensAndLogsIn() throws Exception {
        // nanoTime gives each run its own address, so the later accountByEmail lookup finds the
        // account made here.
        String email = "dr" + System.nanoTime() + "@example.com";
        SignUpDoctorStepOne one = Robolectric.buildActivity(SignUpDoctorStepOne.class).setup().get();
        type(one, R.id.DoctorNameSignUp, "Neha Rao");
        type(one, R.id.DoctorEmailSignup, email);
        type(one, R.id.DoctorMobileSignUp, "9000000099");
        type(one, R.id.DoctorPasswordSignUp, "neha123");
        type(one, R.id.DoctorConfirmPassSignUp, "neha123");
        click(one, R.id.doc_next);
        // Step one only starts the next screen once its fields pass; open then turns that started
        // intent into a running activity the test can type into.
        SignUp_second_step two = open(waitForStart(one, SignUp_second_step.class));
        Spinner locations = two.findViewById(R.id.secondFragmentLocationSpinner);
        // The location list arrives asynchronously, so the form is only submitted once the spinner
        // has an adapter.
        waitFor("locations", () -> locations.getAdapter() != null);
        click(two, R.id.signupPatient_btn);
        // With the clinic name still empty, the tap must be refused and no progress dialog may be
        // left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(two, R.id.secondFragmentClinicName, "Rao Clinic");
        click(two, R.id.signupPatient_btn);
        SignUp_stepForth four = open(waitForStart(two, SignUp_stepForth.class));
        // a gallery picture whose file name can't be read
        click(four, R.id.DoctorAdharImageFront);
        // Picks the gallery option in the image source dialog, which starts the picker request
        // answered below.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8×8 PNG is served, so the failure the toast reports is not caused by undecodable
        // bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(four.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Feeds the picked content URI back as the result of the pending gallery request.
        shadowOf(four).receiveResult(shadowOf(four).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        waitForToast("Image could not be loaded");
        type(four, R.id.PanNumber, "ABCDE1111F");
        type(four, R.id.AdhaarNumber, "123412341234");
        click(four, R.id.NextThird);
        // Fee and timings are still empty, so Next must be refused with no dialog left up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(four, R.id.DoctorFee, "400");
        // A one-digit minute is typed on purpose: the account check below expects it stored as
        // 09:00:00, while 17:30 becomes 17:30:00.
        type(four, R.id.TimingFrom, "9:0");
        type(four, R.id.TimingTo, "17:30");
        click(four, R.id.NextThird);
        // The flow after the fourth screen continues to SignUp_thirdStep, not the other way round.
        SignUp_thirdStep three = open(waitForStart(four, SignUp_thirdStep.class));
        Spinner specialists = three.findViewById(R.id.speciallsit_doc);
        waitFor("specialists", () -> specialists.getAdapter() != null);
        type(three, R.id.LicenceNumber, "MCI-777");
        click(three, R.id.signupPatient_btn);
        // Successful registration ends by starting Login.
        waitForStart(three, Login.class);

        login(email, "neha123", HomeDoctor.class);
        SharedPreference_main p = SharedPreference_main.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("Rao Clinic", p.getDoctorClinicName());
        // Logging in copies the clinic name and fee into SharedPreference_main, which is what
        // these asserts read.
        assertEquals(400, p.getFee());
        JsonObject d = StubServer.start(0).accountByEmail(email);
        // City, department and specialist ids, both stored timings and the slot timing are joined
        // into one string, so a failing run shows every value at once.
        assertEquals("1 1 1 09:00:00 17:30:00 5", d.get("CityMaster_Id") + " " + d.get("Department_Id") + " "
                + d.get("Specialist_Id") + " " + d.get("Availability1").getAsString() + " " + d.get("Availability2").getAsString()
                + " " + d.get("SlotTiming"));
    }

    @Test
    public void registrationMissingValuesIsRefused() {
        // The last step is opened on its own, without any extras from the earlier screens.
        SignUp_thirdStep three = Robolectric.buildActivity(SignUp_thirdStep.class).setup().get();
        click(three, R.id.signupPatient_btn);
        // An empty licence is caught on the field itself; the expected text keeps its double space
        // as the screen sets it.
        assertEquals("Please Enter  Licence Number", ((TextView) three.findViewById(R.id.LicenceNumber)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(three, R.id.LicenceNumber, "MCI-1");
        click(three, R.id.signupPatient_btn);
        // With a licence but none of the earlier steps' values, the screen refuses with a toast
        // and starts nothing.
        waitForToast("Some Thing Missing!!");
        assertNull(shadowOf(three).getNextStartedActivity());
    }

    @Test
    public void cityCanBePickedAfterAStateWithoutCities() throws Exception {
        // The returned list is changed in place, so the extra state with no cities is visible to
        // the screen; the finally block removes it for other tests.
        List<JsonObject> states = StubServer.start(0).table("states");
        JsonObject goa = StubServer.obj("Id", 99, "StateName", "Goa");
        states.add(goa);
        try {
            SignUp_second_step two = Robolectric.buildActivity(SignUp_second_step.class).setup().get();
            Spinner state = two.findViewById(R.id.secondFragmentStateSpinner);
            Spinner city = two.findViewById(R.id.secondFragmentCitySpinner);
            Spinner location = two.findViewById(R.id.secondFragmentLocationSpinner);
            // The first state loads city 1 with two locations.
            waitFor("New Delhi", () -> two.cityid == 1 && location.getCount() == 2);
            state.setSelection(1);
            // State position 1 switches to city 2, which has a single location.
            waitFor("Noida", () -> two.cityid == 2 && location.getCount() == 1);
            state.setSelection(3);
            // Position 3 is a state whose city list comes back empty; the private list is read by
            // reflection to know the reply was handled.
            waitFor("no cities", () -> ((List<?>) ReflectionHelpers.getField(two, "citylist")).isEmpty());
            city.setSelection(1);
            // Choosing city position 1 after the empty list must still update cityid, here to 3.
            waitFor("Lucknow", () -> two.cityid == 3);
        } finally {
            states.remove(goa);
        }
    }

    @Test
    public void profileUpdateIsStored() throws Exception {
        String email = newDoctor();
        Doctor_profile p = go(open(login(email, "p1", HomeDoctor.class)), R.id.doctor_profile, Doctor_profile.class);
        // The update is only sent once the profile's city list has loaded and set a city id.
        waitFor("cities", () -> p.cityid != 0);
        type(p, R.id.doctor_profile_clinic, "Mehta Care");
        type(p, R.id.doctor_profile_fee, "350.5");
        click(p, R.id.doctor_profile_update);
        waitForStart(p, HomeDoctor.class);
        // "350.5" was typed but 350 is stored: the fraction is dropped on its way to the int fee.
        assertEquals(350, SharedPreference_main.getInstance(p).getFee());
        assertEquals("Mehta Care", StubServer.start(0).accountByEmail(email).get("ClinicName").getAsString());
    }

    @Test
    public void refusedProfileUpdateIsNotSaved() throws Exception {
        // The shared doctor is enough here because the refused update must change nothing.
        Doctor_profile p = go(home(), R.id.doctor_profile, Doctor_profile.class);
        waitFor("cities", () -> p.cityid != 0);
        type(p, R.id.doctor_profile_mobille, "");
        click(p, R.id.doctor_profile_update);
        waitForToast("MobileNumber is required.");
        // The old mobile number stays in the preferences after the server refuses the empty one.
        assertEquals("9000000002", SharedPreference_main.getInstance(p).getMobileNo());
    }

    @Test
    public void bankDetailsAreStored() throws Exception {
        String email = newDoctor();
        Doctor_profile p = go(open(login(email, "p1", HomeDoctor.class)), R.id.doctor_profile, Doctor_profile.class);
        type(p, R.id.acc_no_et, "123456789");
        type(p, R.id.bank_name_et, "State Bank");
        type(p, R.id.branch_name_et, "Karol Bagh");
        type(p, R.id.Ifsc_Code_et, "SBIN0000001");
        // Bank details have their own button, separate from the profile update.
        click(p, R.id.update_profile_btn);
        waitForToast("Thanks For Update");
        assertEquals("SBIN0000001", StubServer.start(0).accountByEmail(email).get("IFSCCode").getAsString());
    }

    @Test
    public void appointmentListsShowWhatPatientsBooked() throws Exception {
        HomeDoctor home = open(login(newDoctor(), "p1", HomeDoctor.class));
        // Today's date in the MM/dd/yyyy form the booking API takes, so one appointment counts as
        // current.
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        String doctor = "&Doctor_Id=" + SharedPreference_main.getInstance(home).getUserId();
        // "+" encodes spaces in the form body, so the slot arrives as "10:00 - 11:00".
        post("PatientApi/MakeAppointment", "Patient_Id=1&TimeSlot=10:00+-+11:00&AppointmentDate=" + day + doctor);
        post("PatientApi/MakeAppointment", "Patient_Id=1&TimeSlot=09:00+-+10:00&AppointmentDate=01/10/2025" + doctor);
        // One row's texts in view order: patient name, mobile, date and slot, each followed by
        // "|".
        String today = "Asha Verma|9000000001|" + day + "|10:00 - 11:00|";
        // the current appointments leave out the past one, which the history lists
        assertEquals(today, shown(go(home, R.id.doctor_section_appoinment, doctor_appoinment_detail.class)));
        // The history lists both bookings, today's first and then the past one.
        assertEquals(today + "Asha Verma|9000000001|01/10/2025|09:00 - 10:00|",
                shown(go(home, R.id.doctor_section_appoinment_history, doctor_Appoinment_history.class)));
    }

    @Test
    public void paymentHistoryListsTheFeesOfAppointmentsNotCancelled() throws Exception {
        HomeDoctor home = open(login(newDoctor(), "p1", HomeDoctor.class));
        String doctor = "&Fee=300&Doctor_Id=" + SharedPreference_main.getInstance(home).getUserId();
        post("PatientApi/MakeAppointment", "Patient_Id=1&TimeSlot=10:00+-+11:00&AppointmentDate=02/11/2031" + doctor);
        post("PatientApi/MakeAppointment", "Patient_Id=1&TimeSlot=11:00+-+12:00&AppointmentDate=02/12/2031" + doctor);
        // Looks up the second booking by its date to get the Id the cancel call needs.
        post("PatientApi/CancelDoctorAppointment", "Id=" + StubServer.str(StubServer.start(0)
                .find("appointments", "AppointmentDate", "02/12/2031"), "Id"));
        // Only the booking that was not cancelled remains, shown as its date and fee.
        assertEquals("02/11/2031|300|", shown(go(home, R.id.Payment_history, Payment_history.class)));
    }

    @Test
    public void patientListShowsTheDoctorsPatients() throws Exception {
        // contains is used so that other rows in the list don't affect the check.
        assertTrue(shown(go(home(), R.id.Patientlist, Patient_list_doctor_section.class))
                .contains("Asha Verma|patient@example.com|9000000001|Connaught Place|Delhi|"));
    }

    @Test
    public void skillsAreListed() throws Exception {
        assertEquals("Echocardiography|Angioplasty|", shown(go(home(), R.id.doctor_skills, Doctor_Skills.class)));
    }

    @Test
    public void complaintIsFiled() throws Exception {
        Complaint_Doctor c = go(home(), R.id.doctor_profile_complaints, Complaint_Doctor.class);
        // The subject spinner is filled when the screen opens; position 2 must read "Nurse".
        assertEquals("Nurse", ((Spinner) c.findViewById(R.id.Subject_Spinner)).getItemAtPosition(2));
        type(c, R.id.et_Comlain_Complainbox, "The lift at the hospital is broken.");
        click(c, R.id.Complain_submit_tv);
        waitForToast("Data Submitted Successfully!!");
        // After a successful submit the screen returns to the doctor home.
        waitForStart(c, HomeDoctor.class);
    }

    @Test
    public void aboutUsAndSupportShowTheirPages() throws Exception {
        TextView about = go(home(), R.id.customer_home_about_us, AboutUs.class).findViewById(R.id.about_us);
        // Page text arrives asynchronously, so the test waits for a known phrase instead of
        // reading it at once.
        waitFor("about", () -> about.getText().toString().contains("connects patients"));
        TextView support = go(home(), R.id.customer_home_Suppourt, Suppourt_Us_Doctor.class).findViewById(R.id.Support);
        waitFor("support", () -> support.getText().toString().contains("support@example.com"));
    }

    private static HomeDoctor home() throws Exception {
        return open(login("doctor@example.com", "doctor123", HomeDoctor.class));
    }

    /** Taps a tile or a drawer item of the home and opens the screen it starts. */
    private static <T extends Activity> T go(HomeDoctor home, int id, Class<T> screen) throws Exception {
        // The home's navigation view is passed so that drawer items can be tapped as well as
        // tiles.
        return go(home, home.navi, id, screen);
    }

    /** The texts of the list's rows, each followed by "|". */
    private static String shown(Activity a) {
        // Every doctor list screen shows its rows in a ListView with the id doctor_list.
        ListView l = a.findViewById(R.id.doctor_list);
        // The adapter is only set once the server's data has arrived.
        waitFor("list", () -> l.getAdapter() != null);
        StringBuilder b = new StringBuilder();
        // Passing null as the recycled view makes the adapter inflate a fresh row for each
        // position, so off-screen rows are read too.
        for (int i = 0; i < l.getAdapter().getCount(); i++) texts(l.getAdapter().getView(i, null, l), b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // Depth-first: a TextView's own text comes first, then its children; a row holding name
        // and mobile views yields "Asha Verma|9000000001|". Buttons and EditTexts are TextViews,
        // so their text is included as well.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** A doctor registered straight with the server (password p1); returns the e-mail. */
    private static String newDoctor() throws Exception {
        String email = "dr" + System.nanoTime() + "@example.com";
        // Registered without the sign-up screens, so tests that change data get their own account;
        // department, specialist, state and city are all id 1.
        post("SignupApi/DoctorRegistration", "DoctorName=Anil+Mehta&MobileNumber=9000000098&Password=p1&ClinicName=Mehta+Clinic"
                + "&Fee=300&LicenceNumber=MCI-1&Department_Id=1&Specialist_Id=1&StateMaster_Id=1&CityMaster_Id=1&EmailId=" + email);
        return email;
    }
}
