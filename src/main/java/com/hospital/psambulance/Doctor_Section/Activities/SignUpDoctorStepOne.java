/*
 * Collects the first part of a doctor's sign-up: name, email, mobile and the password entered
 * twice. Pressing Next first saves all five fields into the private "doctor_preference" file
 * through init. It then checks them in a fixed order and opens SignUp_second_step only when no
 * field is empty and both passwords match. A failed check keeps the user here with a field error
 * or a toast, while the values already saved stay in the preference file.
 */
package com.hospital.psambulance.Doctor_Section.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.R;

public class SignUpDoctorStepOne extends AppCompatActivity {
EditText doctorName,doctorEamil,doctorMobile,doctorPassword,doctorConfirm_password,phoneNumber;
Button Nxtbtn;
String password,ConfimPasseord;
SharedPreference_main sharedPreference_main;
Toolbar toolbar;
ProgressDialog pd;
/**
 * Private preference file that holds the step one entries under doctor_Name, doctor_Email,
 * doctor_Mobile, doctor_Pass and doctor_Cpass.
 */
SharedPreferences doctor_preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_doctor_step_one);

        Toolbar toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        toolbar.setTitle("Step One");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(SignUpDoctorStepOne.this, R.mipmap.arrowkey);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        doctorName=(EditText)findViewById(R.id.DoctorNameSignUp);
        doctorEamil=(EditText)findViewById(R.id.DoctorEmailSignup);
        doctorPassword=(EditText)findViewById(R.id.DoctorPasswordSignUp);
        doctorMobile=(EditText)findViewById(R.id.DoctorMobileSignUp);
        doctorConfirm_password=(EditText)findViewById(R.id.DoctorConfirmPassSignUp);

        Nxtbtn=(Button)findViewById(R.id.doc_next);
        sharedPreference_main=SharedPreference_main.getInstance(this);
        doctor_preference=getSharedPreferences("doctor_preference", MODE_PRIVATE);
        Nxtbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving comes before validation, so empty or mismatched entries still overwrite
                // what was stored. For example, name "A" with an empty email stores "A" and "",
                // then stops at the email check.
                init();
                password=doctorPassword.getText().toString();
                ConfimPasseord=doctorConfirm_password.getText().toString();
                // The checks run in order and stop at the first empty field, so only that field
                // shows an error; each check tests for empty text alone.
                if(TextUtils.isEmpty(doctorName.getText().toString()))
                {
                    doctorName.setError("Please Enter Name!!");
                }
                else if(TextUtils.isEmpty(doctorEamil.getText().toString()))
                {
                    doctorEamil.setError("Please Enter Email(xyz@gmail.com)!! ");
                }
                else if(TextUtils.isEmpty(doctorMobile.getText().toString()))
                {
                    doctorMobile.setError("Please Enter 10 Digit Mobile Number");
                }
                else if(TextUtils.isEmpty(doctorPassword.getText().toString()))
                {
                    doctorPassword.setError("Plaese Enter Password");
                }
                else if(TextUtils.isEmpty(doctorConfirm_password.getText().toString()))
                {
                    doctorConfirm_password.setError("Please Re-Enter Password!!");
                }
                else if(password.equals(ConfimPasseord))
                {

                // No extras are attached, so the next step receives nothing from this screen
                // beyond what init stored.
                Intent intent=new Intent(SignUpDoctorStepOne.this,SignUp_second_step.class);
                startActivity(intent);


                }
                else
                {
                    Toast.makeText(SignUpDoctorStepOne.this, "Password & Confirm Password Dos't Match!!", Toast.LENGTH_LONG).show();
                }
                }

        });
    }
              public  void init()
                {
                    // commit writes synchronously, so the values are stored before the click
                    // handler goes on to validate and start the next activity.
                    SharedPreferences.Editor editor=doctor_preference.edit();
                    editor.putString("doctor_Name",doctorName.getText().toString());
                    editor.putString("doctor_Email",doctorEamil.getText().toString());
                    editor.putString("doctor_Mobile",doctorMobile.getText().toString());
                    editor.putString("doctor_Pass",doctorPassword.getText().toString());
                    editor.putString("doctor_Cpass",doctorConfirm_password.getText().toString());
                    editor.commit();
                }
}
