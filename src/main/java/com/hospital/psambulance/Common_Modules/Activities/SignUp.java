/*
 * Shows the sign-up layout and wires its register text so that a tap opens the patient home
 * screen.
 */
package com.hospital.psambulance.Common_Modules.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.R;

public class SignUp extends AppCompatActivity {

    TextView signup_register_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        signup_register_btn = (TextView) findViewById(R.id.signup_register_btn);
        signup_register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No form data is read or saved here, and this screen is not finished, so Back
                // from the patient home returns to it.
                Intent i = new Intent(SignUp.this, Patient_Section_Home.class);
                startActivity(i);
            }
        });

    }

}
