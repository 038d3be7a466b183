/*
 * Shows five buttons, one per account role, and opens that role's first sign-up screen when one is
 * tapped. onCreate inflates the layout and registers the activity itself as the click listener of
 * each button, so every tap arrives in the single onClick. onClick then picks the target screen
 * from the tapped view's id.
 */
package com.hospital.psambulance.Common_Modules.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.hospital.psambulance.Doctor_Section.Activities.SignUpDoctorStepOne;
import com.hospital.psambulance.Driver_Section.DriverSign_up;
import com.hospital.psambulance.Hospital.Activity.hospital_Step_One;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_SignUp_StepOne;
import com.hospital.psambulance.Patient_Section.Activities.SignupPatient;
import com.hospital.psambulance.R;

/** Login's "sign up" link: the user picks the kind of account, and that role's first sign-up screen opens. */
public class ChooseAccount extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_account);
        // A button must be registered here to work at all; one left out would never reach onClick,
        // even though onClick has a case for it.
        findViewById(R.id.choose_patient).setOnClickListener(this);
        findViewById(R.id.choose_doctor).setOnClickListener(this);
        findViewById(R.id.choose_driver).setOnClickListener(this);
        findViewById(R.id.choose_nurse).setOnClickListener(this);
        findViewById(R.id.choose_hospital).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id without a case does nothing. The started sign-up screen opens on top of this one,
        // and this screen is not finished, so Back returns to the role choice.
        switch (v.getId()) {
            case R.id.choose_patient:
                startActivity(new Intent(ChooseAccount.this, SignupPatient.class));
                break;
            case R.id.choose_doctor:
                startActivity(new Intent(ChooseAccount.this, SignUpDoctorStepOne.class));
                break;
            case R.id.choose_driver:
                startActivity(new Intent(ChooseAccount.this, DriverSign_up.class));
                break;
            case R.id.choose_nurse:
                startActivity(new Intent(ChooseAccount.this, Nurse_SignUp_StepOne.class));
                break;
            case R.id.choose_hospital:
                startActivity(new Intent(ChooseAccount.this, hospital_Step_One.class));
                break;
        }
    }
}
