/*
 * First step of a hospital sign-up form. It collects the name, email, password, confirmation and
 * mobile number. On each press of Next it first copies all five values into the private
 * "hospital_data" preferences and then checks them. The fields are checked in a fixed order, and
 * only the first empty one is flagged with an error icon and message while the others are cleared.
 * When none is empty, the same five values are passed as intent extras to Hospital_Step_Two under
 * the same key strings used for the preferences.
 */
package com.hospital.psambulance.Hospital.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hospital.psambulance.R;

public class hospital_Step_One extends AppCompatActivity {
    Button NextBtn;
    EditText hospitalName_et, hospitalEmail_et, hospitalPassword_et, hospitalConfirmPass_et, hospitalMobile_et, hospitalPhone_et;
    SharedPreferences hospitalSharedPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital__step__one);
        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step one");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back arrow is tinted white with SRC_ATOP. This keeps the icon's shape from its alpha
        // and replaces its colour, so it stands out on the toolbar.
        Drawable arrowKey = ContextCompat.getDrawable(this, R.mipmap.arrowkey);
        arrowKey.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(arrowKey);

        hospitalName_et = (EditText) findViewById(R.id.Hospital_name);
        hospitalEmail_et = (EditText) findViewById(R.id.Hospital_email);
        hospitalPassword_et = (EditText) findViewById(R.id.Hospital_pass);
        hospitalConfirmPass_et = (EditText) findViewById(R.id.Hospital_confirm_pass);
        hospitalMobile_et = (EditText) findViewById(R.id.Hospital_mobile);
        NextBtn = (Button) findViewById(R.id.Hospital_next);

        // This is opened before the click listener is set, so init() has a preferences object by
        // the first click. MODE_PRIVATE limits the file to this app.
        hospitalSharedPreference = getSharedPreferences("hospital_data", Context.MODE_PRIVATE);
        NextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving runs before validation, so the stored values follow every press even when
                // the form does not advance. For example, an empty email field is still written as
                // an empty string.
                init();
                // The error icon is loaded on each click and placed in the end (right) drawable
                // slot of whichever field fails.
                Drawable verificationError = getResources().getDrawable(R.drawable.vali_error);
                // The else-if order sets the priority. If the name is filled but email and
                // password are both empty, only email is flagged on this press, and password is
                // flagged on the next press once email has text. getText().length() counts spaces,
                // so a field holding only spaces passes.
                if (hospitalName_et.getText().length() == 0) {
                    hospitalName_et.setCompoundDrawablesWithIntrinsicBounds(null, null, verificationError, null);
                    hospitalName_et.setError("Please enter the user name");
                    hospitalMobile_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalMobile_et.setError(null);
                    hospitalEmail_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalEmail_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalPassword_et.setError(null);
                    hospitalConfirmPass_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalConfirmPass_et.setError(null);

                } else if (hospitalEmail_et.getText().length() == 0) {
                    hospitalEmail_et.setCompoundDrawablesWithIntrinsicBounds(null, null, verificationError, null);
                    hospitalEmail_et.setError("Please enter  Email Id");
                    hospitalName_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalName_et.setError(null);
                    hospitalMobile_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalMobile_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalPassword_et.setError(null);
                    hospitalConfirmPass_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalConfirmPass_et.setError(null);

                } else if (hospitalPassword_et.getText().length() == 0) {
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, verificationError, null);
                    hospitalPassword_et.setError("Please enter  Password");
                    hospitalName_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalName_et.setError(null);
                    hospitalMobile_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalMobile_et.setError(null);
                    hospitalEmail_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalEmail_et.setError(null);
                    hospitalConfirmPass_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalConfirmPass_et.setError(null);
                } else if (hospitalConfirmPass_et.getText().length() == 0) {
                    hospitalConfirmPass_et.setCompoundDrawablesWithIntrinsicBounds(null, null, verificationError, null);
                    hospitalConfirmPass_et.setError("Please enter Confim Password");
                    hospitalName_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalName_et.setError(null);
                    hospitalMobile_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalMobile_et.setError(null);
                    hospitalEmail_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalEmail_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalPassword_et.setError(null);

                } else if (hospitalMobile_et.getText().length() == 0) {
                    hospitalMobile_et.setCompoundDrawablesWithIntrinsicBounds(null, null, verificationError, null);
                    hospitalMobile_et.setError("Please enter Mobile Number");
                    hospitalName_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalName_et.setError(null);
                    hospitalEmail_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalEmail_et.setError(null);
                    hospitalPassword_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalPassword_et.setError(null);
                    hospitalConfirmPass_et.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    hospitalConfirmPass_et.setError(null);
                } else {
                    // This branch is reached only when all five fields hold at least one
                    // character. The values travel as plain strings under the same keys that
                    // init() uses.
                    Intent in = new Intent(hospital_Step_One.this, Hospital_Step_Two.class);
                    in.putExtra("hospital_name", hospitalName_et.getText().toString());
                    in.putExtra("hospital_email", hospitalEmail_et.getText().toString());
                    in.putExtra("hospital_pass", hospitalPassword_et.getText().toString());
                    in.putExtra("hospital_confirm_pass", hospitalConfirmPass_et.getText().toString());
                    in.putExtra("hospital_mobile", hospitalMobile_et.getText().toString());
                    startActivity(in);

                }

            }
        });


    }

    /**
     * Writes the five current field texts into the hospital_data preferences, replacing whatever
     * was stored under those keys before.
     */
    public void init() {

        SharedPreferences.Editor editor;
        editor = hospitalSharedPreference.edit();
        editor.putString("hospital_name", hospitalName_et.getText().toString());
        editor.putString("hospital_email", hospitalEmail_et.getText().toString());
        editor.putString("hospital_pass", hospitalPassword_et.getText().toString());
        editor.putString("hospital_confirm_pass", hospitalConfirmPass_et.getText().toString());
        editor.putString("hospital_mobile", hospitalMobile_et.getText().toString());
        // commit() writes synchronously on the calling UI thread and returns whether the write
        // succeeded. That result is not checked here.
        editor.commit();
    }

}
