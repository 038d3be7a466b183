/*
 * Sets up a change-password screen with a new-password field and a confirm field, and checks the
 * confirm field while the user types. After each edit of the confirm field, the hint is hidden
 * when the field is empty and turns red when it is shorter than five characters. Otherwise the
 * hint compares the field with the new password and shows a red mismatch or green match message.
 * The toolbar's up arrow finishes the screen.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

public class Reset_Password extends AppCompatActivity {

    private Toolbar toolbar;
    private SharedPreference_main sharedPreference_main;

    private EditText new_pass;
    private EditText confirm_pass;
    TextView valid_pass_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset__password);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void init() {


        toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Change Password");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_keyboard_arrow_left_white_36dp);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);


        setSupportActionBar(toolbar);
        sharedPreference_main = SharedPreference_main.getInstance(this);

        new_pass = (EditText) findViewById(R.id.reset_password_new_pass_et);
        confirm_pass = (EditText) findViewById(R.id.reset_password_confirm_pass_et);
        valid_pass_confirm = (TextView) findViewById(R.id.valid_pass_confirm);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        // Only the confirm field is watched. Editing the new password afterwards leaves the hint
        // showing the earlier comparison until the confirm field changes again.
        confirm_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty confirm field hides the hint.
                if (s.equals("") || s.equals(null) || s.toString().isEmpty()) {
                    valid_pass_confirm.setVisibility(View.INVISIBLE);
                } else {

                    // Below five characters the hint is shown in red, but its text is not changed
                    // here, so it keeps whatever text it last had.
                    if (s.length() < 5) {
                        valid_pass_confirm.setVisibility(View.VISIBLE);
                        valid_pass_confirm.setTextColor(getResources().getColor(R.color.light_red));

                    } else {
                        // Example: with new password "abcde" and confirm "abcd", the short branch
                        // runs. Typing "e" brings the length to five and makes the strings equal,
                        // so the green match text appears.
                        if (!new_pass.getText().toString().equals(confirm_pass.getText().toString())) {
                            valid_pass_confirm.setVisibility(View.VISIBLE);
                            valid_pass_confirm.setText("Password does not match");
                            valid_pass_confirm.setTextColor(getResources().getColor(R.color.light_red));
                        } else {
                            valid_pass_confirm.setVisibility(View.VISIBLE);
                            valid_pass_confirm.setText("Password is match");
                            valid_pass_confirm.setTextColor(getResources().getColor(R.color.light_green));
                        }

                    }
                }

            }
        });

        findViewById(R.id.reset_password_btn).setOnClickListener(v -> {

        });
    }

}
