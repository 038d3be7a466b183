/*
 * Tests doctor appointments: the booking path from the patient home to a time slot, history and
 * cancel, a slot taken by another screen, slot generation from a doctor's hours, and two adapters
 * bound directly with Gson-built models. Screen tests log in first and open each started intent;
 * row finds a list row by its text, and pick chooses the first enabled slot and a date in a given
 * year.
 */
package com.hospital.psambulance;

import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.hospital.psambulance.Patient_Section.Adapters.AppointmentAdapter;
import com.hospital.psambulance.Patient_Section.Adapters.PatientHistoryAdaper;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentHistory.AppointmentHistoryModel;
import com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel.AppointmentModel;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.BookDr;
import com.hospital.psambulance.Patient_Section.Activities.DrDepartment;
import com.hospital.psambulance.Patient_Section.Activities.GetSpecialistByDept;
import com.hospital.psambulance.Patient_Section.Activities.Patient_History;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Activities.StateTimeList;

import org.junit.Test;

import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;

public class DoctorAppointmentTest extends AppTest {

    @Test
    public void patientBooksFromTheHomeTileThenSeesAndCancelsIt() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        // BookDr opened from the tile starts DrDepartment; a later BookDr, opened from the
        // specialist list, shows the doctors.
        click(home, R.id.patientSectionBookDoctor);
        BookDr entry = open(waitForStart(home, BookDr.class));
        DrDepartment departments = open(waitForStart(entry, DrDepartment.class));
        row(departments, "Cardiology").performClick();
        GetSpecialistByDept specialists = open(waitForStart(departments, GetSpecialistByDept.class));
        row(specialists, "Cardiologist").performClick();
        BookDr doctors = open(waitForStart(specialists, BookDr.class));
        // The Book button inside Ravi Kumar's row opens his slot list.
        row(doctors, "Ravi Kumar").findViewById(R.id.book).performClick();
        StateTimeList slots = open(waitForStart(doctors, StateTimeList.class));
        // 2031 here and 2032 in the next test give the two bookings different dates.
        String slot = pick(slots, 2031);
        click(slots, R.id.bookappointment);
        waitForToast("Appointment booked successfully.");

        // History is reached from the patient drawer's header.
        home.navi.getHeaderView(0).findViewById(R.id.navheaderpatientHistory).performClick();
        Patient_History history = open(waitForStart(home, Patient_History.class));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor("history", () -> list.getAdapter() != null);
        // Scrolled to the last row, where the new booking is expected; find only sees rows that
        // are laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // updateDate(2031, 2, 4) gives month index 2, March, so the row shows 03/04/2031.
        View r = row(history, "03/04/2031");
        assertEquals(slot, ((TextView) r.findViewById(R.id.AppointmentTime)).getText().toString());
        TextView cancel = r.findViewById(R.id.cancel);
        cancel.performClick();
        waitForToast("Appointment cancelled successfully.");
        // The cancel label itself changes to Cancelled.
        assertEquals("Cancelled", cancel.getText().toString());
    }

    @Test
    public void aSlotBookedMeanwhileIsRefused() throws Exception {
        // The login leaves the patient signed in for the slot screens.
        login("patient@example.com", "patient123", Patient_Section_Home.class);
        // as AppoinmentAdapter_Doctor starts it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StateTimeList.class)
                .putExtra("id", "2").putExtra("name", "Ravi Kumar").putExtra("fees", "500");
        // Two screens on one intent load the same slots, so both pick the same first enabled one.
        StateTimeList first = open(i), second = open(i);
        String slot = pick(first, 2032);
        assertEquals(slot, pick(second, 2032));
        click(first, R.id.bookappointment);
        waitForToast("Appointment booked successfully.");
        // The second booking of that slot and date is refused.
        click(second, R.id.bookappointment);
        waitForToast("This slot is already booked.");
        // a new screen forgets the slot chosen on these
        click(open(i), R.id.bookappointment);
        waitForToast("Please select a time slot and a date");
    }

    @Test
    public void slotsRunThroughTheDoctorsHoursInStepsOfHisSlotLength() throws Exception {
        // nanoTime gives a fresh email on each run for the later lookup by email.
        String email = "dr" + System.nanoTime() + "@example.com";
        // Hours 9:30 to 14:0 (14:00) with 15-minute slots: 270 minutes / 15 = 18 slots.
        post("SignupApi/DoctorRegistration", "DoctorName=Neha+Rao&MobileNumber=9000000097&Password=p1&ClinicName=Rao+Clinic"
                + "&Fee=400&LicenceNumber=MCI-2&StartTime=9:30&EndTime=14:0&SlotTiming=15&EmailId=" + email);
        login("patient@example.com", "patient123", Patient_Section_Home.class);
        // The server's Id for the new doctor becomes the id extra the slot screen expects.
        String id = StubServer.str(StubServer.start(0).accountByEmail(email), "Id");
        StateTimeList slots = open(new Intent(RuntimeEnvironment.getApplication(), StateTimeList.class)
                .putExtra("id", id).putExtra("name", "Neha Rao").putExtra("fees", "400"));
        RecyclerView rv = slots.findViewById(R.id.timerecyclerview);
        waitFor("slots", () -> rv.getAdapter() != null);
        assertEquals(18, rv.getAdapter().getItemCount());
        // The first slot starts at 9:30 and slot 17 ends at 14:00, so the range fits with no
        // partial slot.
        assertEquals("09:30 - 09:45", slot(rv, 0));
        assertEquals("13:45 - 14:00", slot(rv, 17));
    }

    /**
     * Binds position k into a new holder, so rows beyond the screen can be read without scrolling.
     */
    @SuppressWarnings("unchecked")
    private static String slot(RecyclerView rv, int k) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(k));
        a.bindViewHolder(h, k);
        return ((TextView) h.itemView.findViewById(R.id.starttime1)).getText().toString();
    }

    /**
     * Times of the form 09:00:00 must show as 09:00, keeping the leading zero.
     */
    @Test
    public void hoursBeforeTenShowTheirHour() {
        AppointmentModel.Doctor d = new Gson().fromJson(
                "{\"Availability1\":\"09:00:00\",\"Availability2\":\"18:00:00\",\"Fees\":500}", AppointmentModel.Doctor.class);
        AppointmentAdapter adapter = new AppointmentAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(d));
        AppointmentAdapter.viewholder h = adapter.onCreateViewHolder(new LinearLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(h, 0);
        assertEquals("Start Time: 09:00", ((TextView) h.itemView.findViewById(R.id.starttime)).getText().toString());
        assertEquals("End Time: 18:00", ((TextView) h.itemView.findViewById(R.id.endtime)).getText().toString());
    }

    /**
     * One holder is rebound from a cancelled entry to an active one; its label must return to
     * Cancel.
     */
    @Test
    public void aHolderReboundFromACancelledAppointmentOffersCancel() {
        AppointmentHistoryModel m = new Gson().fromJson(
                "{\"Appointment\":[{\"IsCancelled\":\"true\"},{\"IsCancelled\":\"false\"}]}", AppointmentHistoryModel.class);
        PatientHistoryAdaper adapter = new PatientHistoryAdaper(RuntimeEnvironment.getApplication(), m.getAppointment());
        PatientHistoryAdaper.viewholder h = adapter.onCreateViewHolder(new LinearLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1);
        assertEquals("Cancel", ((TextView) h.itemView.findViewById(R.id.cancel)).getText().toString());
    }

    /** Taps the first free slot, picks 03/04/year, and returns the slot. */
    private static String pick(StateTimeList a, int year) {
        // Waits for laid-out rows, then scans them in order and clicks the first enabled slot.
        RecyclerView rv = a.findViewById(R.id.timerecyclerview);
        waitFor("slots", () -> rv.getChildCount() > 0);
        TextView slot = null;
        for (int k = 0; slot == null; k++) {
            TextView t = rv.getChildAt(k).findViewById(R.id.starttime1);
            if (t.isEnabled()) slot = t;
        }
        slot.performClick();
        // Tapping the date field opens the latest dialog, a DatePickerDialog; its positive button
        // applies the date.
        click(a, R.id.appointmentdate);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, 2, 4);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date text is filled once the picker's callback runs on the main looper.
        waitFor("date", () -> ((TextView) a.findViewById(R.id.appointmentdate)).length() > 0);
        return slot.getText().toString();
    }

    /** Waits for a list row showing the text and returns the row. */
    private static View row(Activity a, String text) {
        // Polls the whole window until the text appears, then climbs to the view whose parent is
        // the RecyclerView, the row itself.
        waitFor(text, () -> text(a, text) != null);
        View v = text(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Searches the decor view depth first, so the first matching text anywhere in the window is
     * returned.
     */
    private static TextView text(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }
}
