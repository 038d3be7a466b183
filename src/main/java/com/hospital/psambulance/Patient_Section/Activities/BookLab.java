/*
 * Collects a name, address, contact, date and two time values for a lab-test booking. It sends
 * them with the test id, lab id, amount and user id through BookLabTest. onCreate reads the ids
 * and amount from the intent once into fields and wires the button to hitAPI. hitAPI returns early
 * unless BaseActivity.filled accepts all six inputs. On an accepted response the server's message
 * is toasted and the screen closes; failures go to BaseActivity.failure.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Retrofit.ServicesConnection;
import com.hospital.psambulance.Common_Modules.Utills.BaseActivity;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Patient_Section.Models.FinalLabModule;
import com.hospital.psambulance.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.widget.Toast.makeText;

/**
 * Books the test and lab chosen on ListByName (extras testName, labName, testId, labId, amount)
 * for the signed-in patient and shows the server's Message.
 */
public class BookLab extends AppCompatActivity {
    EditText name, address, contact, date, time1, time2;
    int testId, labId, amount;
    SharedPreference_main sharedPreference_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_lab);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Book Lab Test");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow drawable is tinted white with SRC_ATOP, so it keeps its shape and matches
        // the white toolbar title.
        Drawable upArrow = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        sharedPreference_main = SharedPreference_main.getInstance(this);

        // Missing extras default to 0, so a booking would go out with id or amount 0 rather than
        // stopping here. For example, with no "amount" extra the detail text reads "... : Rs. 0".
        testId = getIntent().getIntExtra("testId", 0);
        labId = getIntent().getIntExtra("labId", 0);
        amount = getIntent().getIntExtra("amount", 0);
        ((TextView) findViewById(R.id.booklab_detail)).setText(getIntent().getStringExtra("testName") + " at "
                + getIntent().getStringExtra("labName") + ": Rs. " + amount);
        name = (EditText) findViewById(R.id.booklab_name);
        address = (EditText) findViewById(R.id.booklab_address);
        contact = (EditText) findViewById(R.id.booklab_contact);
        date = (EditText) findViewById(R.id.booklab_date);
        time1 = (EditText) findViewById(R.id.booklab_time1);
        time2 = (EditText) findViewById(R.id.booklab_time2);
        findViewById(R.id.booklab_btn).setOnClickListener(v -> hitAPI());
    }

    private void hitAPI() {
        // filled is given all six inputs; if it rejects any one, the method stops before a Call is
        // built.
        if (!BaseActivity.filled(this, name, address, contact, date, time1, time2)) return;
        try {
            // Arguments go as lab id before test id, then user id, the six text fields in form
            // order, then amount; this must match BookLabTest's parameter order.
            Call<FinalLabModule> call = ServicesConnection.getInstance().createService().BookLabTest(labId, testId,
                    sharedPreference_main.getUserId(), name.getText().toString(), address.getText().toString(),
                    contact.getText().toString(), date.getText().toString(), time1.getText().toString(),
                    time2.getText().toString(), amount);
            ServicesConnection.getInstance().enqueueWithoutRetry(call, BookLab.this, true, new Callback<FinalLabModule>() {
                @Override
                public void onResponse(@NonNull Call<FinalLabModule> call, @NonNull Response<FinalLabModule> response) {
                    if (BaseActivity.ok(BookLab.this, response)) {
                        // The empty-string concatenation turns a null message into the text "null"
                        // instead of throwing.
                        makeText(BookLab.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // finish runs only after ok accepts the response, so a rejected booking
                        // keeps the form filled for another try.
                        finish();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FinalLabModule> call, @NonNull Throwable t) {
                    BaseActivity.failure(BookLab.this, t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here; every item still reaches the super call below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
