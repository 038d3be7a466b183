/*
 * Tests nurse booking by the patient: choosing type and location, booking a listed nurse for a
 * date range, seeing the total in the history, paying from the wallet and seeing the row marked
 * paid. It also covers refusals for missing or reversed dates and for paying an unknown booking.
 * Helpers find a row by its text, choose a spinner item by value once the spinner has loaded, and
 * open the booking history from the home's drawer header. The history is opened a second time
 * after payment to read the updated row.
 */
package com.hospital.psambulance;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.FinalBookNurse;
import com.hospital.psambulance.Patient_Section.Activities.Nurse_Book_Activity;
import com.hospital.psambulance.Patient_Section.Activities.Nurse_Booking_History;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Activities.Pay_Nurse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class NurseBookingTest extends AppTest {

    /** The row (a child of list) showing text, or null. */
    static View row(ViewGroup list, String text) {
        // Only laid-out children are searched, and the first match wins.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    static void pick(Spinner s, String item) {
        // Waits until the spinner has items and compares each with equals, so the item must equal
        // the given String. With no match the selection is left unchanged; with duplicates the
        // last match ends up selected.
        waitFor(item, () -> s.getCount() > 0);
        for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i))) s.setSelection(i);
    }

    static Nurse_Booking_History history(Patient_Section_Home home) throws Exception {
        // navi is the home's NavigationView, and the history entry sits in its header view.
        home.navi.getHeaderView(0).findViewById(R.id.nurseHistorytv).performClick();
        return open(waitForStart(home, Nurse_Booking_History.class));
    }

    @Test
    public void patientBooksNurseSeesBookingAndPays() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        click(home, R.id.patientSectionBookNurse);
        Nurse_Book_Activity book = open(waitForStart(home, Nurse_Book_Activity.class));
        pick(book.findViewById(R.id.nurse_type_spinner), "ICU Nurse");
        pick(book.findViewById(R.id.nurse_location_spinner), "Karol Bagh");
        ViewGroup nurses = book.findViewById(R.id.nurse_list);
        // The nurse list is expected to fill only after both type and location have been chosen.
        waitFor("nurse", () -> row(nurses, "Priya Nair") != null);
        row(nurses, "Priya Nair").findViewById(R.id.book).performClick();
        FinalBookNurse confirm = open(waitForStart(book, FinalBookNurse.class));
        type(confirm, R.id.nurse_book_mobile, "9000000001");
        type(confirm, R.id.nurse_book_start_date, "03/01/2031");
        type(confirm, R.id.nurse_book_end_date, "03/04/2031");
        click(confirm, R.id.nurse_book_btn);
        waitForToast("Nurse Priya Nair is booked.");

        Nurse_Booking_History list = history(home);
        ViewGroup rows = list.findViewById(R.id.nurse_history_list);
        // History rows are found by the start and end dates joined by " - ".
        waitFor("booking", () -> row(rows, "03/01/2031 - 03/04/2031") != null);
        View booking = row(rows, "03/01/2031 - 03/04/2031");
        // The booking's total fee for this date range must be 4800.
        assertEquals("4800", ((TextView) booking.findViewById(R.id.Nurse_TotalFee)).getText().toString());
        booking.findViewById(R.id.PayCustom_Nurse).performClick();
        Pay_Nurse pay = open(waitForStart(list, Pay_Nurse.class));
        click(pay, R.id.pau_now_wallet);
        waitForToast("Payment Done!!");

        // The history is opened again so that the row is read after the payment.
        ViewGroup again = history(home).findViewById(R.id.nurse_history_list);
        waitFor("paid", () -> row(again, "03/01/2031 - 03/04/2031") != null);
        TextView paid = row(again, "03/01/2031 - 03/04/2031").findViewById(R.id.PayCustom_Nurse);
        assertEquals("Paid", paid.getText().toString());
        // A paid row's button must read Paid and be disabled, so it cannot be tapped again.
        assertFalse(paid.isEnabled());
    }

    @Test
    public void emptyOrReversedDatesAreRefused() {
        // FinalBookNurse is started directly with only a location extra of 2, without choosing a
        // nurse from the list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FinalBookNurse.class).putExtra("location", 2);
        FinalBookNurse confirm = Robolectric.buildActivity(FinalBookNurse.class, i).setup().get();
        type(confirm, R.id.nurse_book_mobile, "9000000001");
        click(confirm, R.id.nurse_book_btn);
        // With the mobile number filled, the missing start date is the first check to fail, and
        // its toast gives the MM/dd/yyyy form.
        waitForToast("Please enter Start date (MM/dd/yyyy)");
        type(confirm, R.id.nurse_book_start_date, "03/10/2031");
        // The end date is one day before the start date.
        type(confirm, R.id.nurse_book_end_date, "03/09/2031");
        click(confirm, R.id.nurse_book_btn);
        waitForToast("End date can not be before start date.");
    }

    @Test
    public void payingAnUnknownServiceIsRefused() {
        // Total and Id are passed as String extras, and 999999 is an Id no booking is expected to
        // have, so the wallet payment must be refused.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Pay_Nurse.class).putExtra("Total", "100").putExtra("Id", "999999");
        click(Robolectric.buildActivity(Pay_Nurse.class, i).setup().get(), R.id.pau_now_wallet);
        waitForToast("Payment Not Done!!");
    }
}
