/*
 * Covers the patient's medicine ordering: search, adding quantities to the cart, changing them in
 * the cart, wallet checkout, and the order history with its items, along with an empty search and
 * view recycling in the search list. Helpers log in and open Medicine, wait for a RecyclerView row
 * by position, read a TextView's text, and add a row to the cart while watching the static cart
 * badge Medicine.fab_cart_count. The expected totals follow from the prices the assertions imply:
 * each Crocin adds 30 and the one Dolo adds 35.
 */
package com.hospital.psambulance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.Medicine;
import com.hospital.psambulance.Patient_Section.Activities.MedicineOrderHistory;
import com.hospital.psambulance.Patient_Section.Activities.MedicineSubOrderhistory;
import com.hospital.psambulance.Patient_Section.Activities.Order_Medicine_Product;
import com.hospital.psambulance.Patient_Section.Activities.PatientShowCart;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Adapters.MedicineAdaper;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A tall screen lets each RecyclerView lay out more rows, because the row helper reads children
 * with getChildAt and only laid-out items exist as children.
 */
@Config(qualifiers = "h1500dp")
public class MedicineTest extends AppTest {

    private static Medicine medicine() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        click(home, R.id.patientmedicine);
        return open(waitForStart(home, Medicine.class));
    }

    /**
     * i counts laid-out children, which equals the adapter position only while the list has not
     * scrolled.
     */
    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor("row " + i, () -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Opens the row's quantity control, taps plus quantity times starting from 0, then adds to
     * cart. count is the expected badge text, which counts cart lines rather than units, so a
     * second product makes it "2".
     */
    private static void addToCart(View row, int quantity, String count) {
        row.findViewById(R.id.custom_sub_category_add_qnt_relative).performClick();
        for (int i = 0; i < quantity; i++) row.findViewById(R.id.sum).performClick();
        row.findViewById(R.id.custome_sub_category_Add_Cart_tv).performClick();
        waitFor("cart count " + count, () -> count.equals(Medicine.fab_cart_count.getText().toString()));
    }

    @Test
    public void searchAddChangeOrderPayAndSeeTheOrder() throws Exception {
        Medicine m = medicine();
        type(m, R.id.search_medicine, "paracetamol");
        click(m, R.id.search_btn);
        assertEquals("Crocin", text(row(m, 0), R.id.BrandNametv));
        addToCart(row(m, 0), 2, "1");
        addToCart(row(m, 1), 1, "2");

        click(m, R.id.fab_cart);
        PatientShowCart cart = open(waitForStart(m, PatientShowCart.class));
        // 2 Crocin at 30 plus 1 Dolo at 35 gives 95, and one more Crocin later gives 125.
        waitFor("total 95", () -> text(cart.getWindow().getDecorView(), R.id.cart_total).equals("Total: 95"));
        row(cart, 0).findViewById(R.id.update).performClick();
        row(cart, 0).findViewById(R.id.sum).performClick();
        waitFor("total 125", () -> text(cart.getWindow().getDecorView(), R.id.cart_total).equals("Total: 125"));
        // The update control and one plus tap take the Crocin line from 2 to 3.
        assertEquals("3", text(row(cart, 0), R.id.quantity));

        click(cart, R.id.checkout);
        Order_Medicine_Product pay = open(waitForStart(cart, Order_Medicine_Product.class));
        // The checkout screen's grand total must carry the cart total of 125.
        assertEquals("125", ((TextView) pay.findViewById(R.id.Gtatol)).getText().toString());
        type(pay, R.id.et_Name_Order_Book, "Medicine Buyer");
        type(pay, R.id.et_Mobile_Order_Book, "9000000001");
        type(pay, R.id.et_Address_Order_Book, "12 Park Street");
        type(pay, R.id.et_PinCode_Order_Book, "110001");
        click(pay, R.id.pau_now_wallet);
        waitForToast("Payment Successfully Done");

        Patient_Section_Home home = open(waitForStart(pay, Patient_Section_Home.class));
        click(home, R.id.MedicineOrderHistorytv);
        MedicineOrderHistory history = open(waitForStart(home, MedicineOrderHistory.class));
        View order = row(history, 0);
        assertEquals("Medicine Buyer", text(order, R.id.Nametv));
        assertEquals("Paid", text(order, R.id.IsPaidtv));
        order.findViewById(R.id.view1).performClick();
        MedicineSubOrderhistory items = open(waitForStart(history, MedicineSubOrderhistory.class));
        assertEquals("Crocin", text(row(items, 0), R.id.brandname));
        // Three Crocin at 30 each give the 90 shown for that item.
        assertEquals("TotalPrice: 90", text(row(items, 0), R.id.TotalPrice));
        assertEquals("Dolo", text(row(items, 1), R.id.brandname));
    }

    @Test
    public void emptySearchFindsNothing() throws Exception {
        Medicine m = medicine();
        click(m, R.id.search_btn);
        waitForToast("There is no data");
        // An empty query must give the no-data toast and leave the adapter with no items.
        assertEquals(0, ((RecyclerView) m.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theCartButtonPostsItsOwnRowAndRowsStartFromTheirOwnQuantity() throws Exception {
        Medicine m = medicine();
        type(m, R.id.search_medicine, "paracetamol");
        click(m, R.id.search_btn);
        // Both rows are captured before any tap, so the later checks run on these same view
        // objects.
        View crocin = row(m, 0), dolo = row(m, 1);
        crocin.findViewById(R.id.custom_sub_category_add_qnt_relative).performClick();
        crocin.findViewById(R.id.sum).performClick();
        crocin.findViewById(R.id.sum).performClick();
        dolo.findViewById(R.id.custom_sub_category_add_qnt_relative).performClick();
        dolo.findViewById(R.id.sum).performClick();
        // Only Crocin is added, with 2 units, while Dolo's row holds a tapped count of 1 that
        // never reaches the cart.
        crocin.findViewById(R.id.custome_sub_category_Add_Cart_tv).performClick();
        waitForToast("Product Add Successfully ");
        // Crocin's holder bound to Dolo, as a scroll would
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        ((MedicineAdaper) rv.getAdapter()).onBindViewHolder((MedicineAdaper.viewholder) rv.getChildViewHolder(crocin), 1);
        // After binding to position 1 the holder must show a quantity of 0 and the add control
        // again, so neither Crocin's 2 nor Dolo's tapped 1 is shown.
        assertEquals("0", text(crocin, R.id.qnt));
        assertEquals(View.VISIBLE, crocin.findViewById(R.id.custom_sub_category_add_qnt_relative).getVisibility());

        click(m, R.id.fab_cart);
        PatientShowCart cart = open(waitForStart(m, PatientShowCart.class));
        View line = row(cart, 0);
        assertEquals("Crocin", text(line, R.id.brandname));
        // The cart line carries Crocin's 2, so the cart button posted its own row's quantity and
        // not Dolo's.
        assertEquals("2", text(line, R.id.qnt));
        line.findViewById(R.id.delete).performClick();
        // Deleting the only line must leave the cart list with no rows.
        waitFor("empty cart", () -> ((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildCount() == 0);
    }
}
