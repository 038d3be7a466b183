/*
 * Drives the patient's lab screens from start to finish against the stub API server: booking one
 * lab test from the lab list, booking and wallet-paying a complete health check-up, refusing a
 * check-up with no date, and saving which lab booking row was tapped. Each test logs in as the
 * seeded patient and walks from Patient_Section_Home through the activities it starts, using
 * waitForStart and open. Results are checked on screen and, where needed, in the records
 * StubServer stores. The tests read and write the same server data, so a booking date also serves
 * to find the record that a test made.
 */
package com.hospital.psambulance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Activities.BookLab;
import com.hospital.psambulance.Patient_Section.Activities.Book_Complete_Health_Chekup;
import com.hospital.psambulance.Patient_Section.Activities.CompleateHealthCheckeup;
import com.hospital.psambulance.Patient_Section.Activities.LabBookingPatient;
import com.hospital.psambulance.Patient_Section.Activities.LabList;
import com.hospital.psambulance.Patient_Section.Activities.ListByName;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Activities.View_Detail_Book_Complete_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LabBookingTest extends AppTest {

    /**
     * Waits until some laid-out row of l shows rowText, then clicks the view with the given id
     * inside every child showing that text, not only the first. Rows that are not laid-out
     * children are never reached.
     */
    static void clickInRow(ListView l, String rowText, int id) {
        waitFor(rowText, () -> shows(l, rowText));
        for (int i = 0; i < l.getChildCount(); i++)
            if (shows(l.getChildAt(i), rowText)) l.getChildAt(i).findViewById(id).performClick();
    }

    @Test
    public void patientBooksLabTestAndSeesItInLabBookings() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        click(home, R.id.labhistory);
        LabList list = open(waitForStart(home, LabList.class));
        waitFor("tests", () -> shows(list.findViewById(R.id.testname), "Blood Sugar"));
        // Submitting the test list leads to the labs that offer the selected test, and City Path
        // Lab must be among them.
        click(list, R.id.btnsubmit);
        ListByName labs = open(waitForStart(list, ListByName.class));
        clickInRow(labs.findViewById(R.id.lablistview), "City Path Lab", R.id.book);
        BookLab book = open(waitForStart(labs, BookLab.class));
        // Tapping book with every field empty must stop at the patient-name check, which is
        // reported by toast.
        click(book, R.id.booklab_btn);
        waitForToast("Please enter Patient name");
        type(book, R.id.booklab_name, "Asha Verma");
        type(book, R.id.booklab_address, "12 Janpath");
        type(book, R.id.booklab_contact, "9000000001");
        // The date is typed as MM/dd/yyyy, the same form the history rows are expected to show
        // later.
        type(book, R.id.booklab_date, "05/20/2031");
        type(book, R.id.booklab_time1, "9 am");
        type(book, R.id.booklab_time2, "11 am");
        click(book, R.id.booklab_btn);
        waitForToast("Lab test booked successfully.");

        ((NavigationView) home.findViewById(R.id.customer_home_navi)).getHeaderView(0)
                .findViewById(R.id.LabappointmentHistorytv).performClick();
        // The history is reached through the home's drawer header, and its rows must show the
        // booking's date, the lab and the 150 amount.
        LabBookingPatient history = open(waitForStart(home, LabBookingPatient.class));
        View rows = history.findViewById(R.id.recyclerView);
        // Each of the three texts is searched across the whole RecyclerView, so the check passes
        // even if they sit in different rows.
        waitFor("booking", () -> shows(rows, "05/20/2031") && shows(rows, "City Path Lab") && shows(rows, "150"));
    }

    @Test
    public void patientBooksAndPaysHealthCheckUp() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        click(home, R.id.patient_healthcheckup);
        CompleateHealthCheckeup checkups = open(waitForStart(home, CompleateHealthCheckeup.class));
        clickInRow(checkups.findViewById(R.id.Complete_health_list), "City Path Lab", R.id.View_Property);
        // The lab's row shows its address and area joined by two spaces.
        assertTrue(shows(checkups.findViewById(R.id.Complete_health_list), "12 Janpath  Connaught Place"));
        View_Detail_Book_Complete_Activity detail = open(waitForStart(checkups, View_Detail_Book_Complete_Activity.class));
        clickInRow(detail.findViewById(R.id.view_more_list), "Lipid Profile", R.id.txt_Book_Nurse);
        Book_Complete_Health_Chekup book = open(waitForStart(detail, Book_Complete_Health_Chekup.class));
        type(book, R.id.patientName, "Asha Verma");
        // Adding a second patient name must raise the shown fee to 3998, the same Amount the
        // stored booking is checked for at the end.
        click(book, R.id.img_add_text);
        type(book, R.id.patientName1, "Ravi Verma");
        assertEquals("3998", ((TextView) book.findViewById(R.id.txt_fees_Book_Complete)).getText().toString());
        click(book, R.id.txt_picktiming_Book_Complete);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the field must then read
        // 05/20/2031.
        date.updateDate(2031, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("date", () -> ((TextView) book.findViewById(R.id.txt_picktiming_Book_Complete)).getText().toString().equals("05/20/2031"));
        type(book, R.id.et_PatientAddress__Book_Complete, "12 Janpath");
        type(book, R.id.et_ContactNumber_Book_Complete, "9000000001");
        click(book, R.id.finalbtn_relative);
        // Submitting opens a payment dialog, and choosing the wallet there must produce the
        // booking toast and then the payment toast before the screen returns home.
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_wallet).performClick();
        waitForToast("Health check-up booked successfully.");
        waitForToast("Payment Successfully Done");
        waitForStart(book, Patient_Section_Home.class);
        // The stored check-up booking is looked up by its TestDate, and its Amount must equal the
        // 3998 shown on screen.
        assertEquals(3998, StubServer.num(StubServer.start(0).find("checkupBookings", "TestDate", "05/20/2031"), "Amount"));
    }

    @Test
    public void checkUpWithoutDateIsNotBookedAndAnEmptyCityListsNoLabs() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        click(home, R.id.patient_healthcheckup);
        CompleateHealthCheckeup checkups = open(waitForStart(home, CompleateHealthCheckeup.class));
        ListView labs = checkups.findViewById(R.id.Complete_health_list);
        clickInRow(labs, "City Path Lab", R.id.View_Property);
        View_Detail_Book_Complete_Activity detail = open(waitForStart(checkups, View_Detail_Book_Complete_Activity.class));
        clickInRow(detail.findViewById(R.id.view_more_list), "Lipid Profile", R.id.txt_Book_Nurse);
        Book_Complete_Health_Chekup book = open(waitForStart(detail, Book_Complete_Health_Chekup.class));
        type(book, R.id.patientName, "Asha Verma");
        // Only the patient name is filled, so submitting and choosing the wallet must stop at the
        // date check and leave the booking screen open.
        click(book, R.id.finalbtn_relative);
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_wallet).performClick();
        waitForToast("Please Select Date");
        assertFalse(book.isFinishing());
        // Maharashtra's first city, Mumbai, has no health check-ups
        ((Spinner) checkups.findViewById(R.id.complete_Health_Spinner_state)).setSelection(2);
        // Changing the state must move the city spinner to Mumbai on its own and refresh the list
        // so that City Path Lab is no longer shown.
        waitFor("Mumbai without labs", () -> "Mumbai".equals(((Spinner) checkups.findViewById(R.id.complete_Health_Spinner)).getSelectedItem())
                && !shows(labs, "City Path Lab"));
    }

    @Test
    public void aLabBookingIsKeptWhenItsRowIsTapped() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        // Two bookings are posted straight to the API under the logged-in patient's id, skipping
        // the booking screens.
        int patient = SharedPreference_main.getInstance(home).getUserId();
        for (String date : new String[]{"06/01/2031", "06/02/2031"})
            post("LabApi/BookLabTest", "Lab_Id=1&Test_Id=1&Amount=150&Patient_Id=" + patient + "&TestDate=" + date);
        LabBookingPatient history = open(new Intent(home, LabBookingPatient.class));
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // Waits for at least two rows, so both posted bookings are shown before the first row is
        // tapped.
        waitFor("bookings", () -> rows.getChildCount() > 1);
        rows.getChildAt(0).performClick();
        // The first row must belong to the patient's first lab booking in the server's order, and
        // tapping it must store that booking's Id in SharedPreference_main.
        int first = StubServer.num(StubServer.start(0).findAll("labBookings", "Patient_Id", patient).get(0), "Id");
        assertEquals(first, SharedPreference_main.getInstance(home).getLabBookingHistoryId());
    }
}
