/*
 * Decides the starting screen. With a saved logged-in flag it opens the home screen for the stored
 * role at once; otherwise it waits SPLASH_DISPLAY_LENGTH milliseconds while the logo bounces, then
 * opens Login. The stored role string is first turned into a number and then switched on, so
 * hospital and any unknown role fall back to Login. Every path calls finish(), so the splash does
 * not stay on the back stack.
 */
package com.hospital.psambulance.Common_Modules.Activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.firebase.FirebaseApp;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;
import com.hospital.psambulance.Doctor_Section.Activities.HomeDoctor;
import com.hospital.psambulance.Driver_Section.Home_Driver;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_Home;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.R;

public class Splash extends AppCompatActivity {

    /**
     * Used only on the logged-out path; logged-in users skip the wait entirely.
     */
    int SPLASH_DISPLAY_LENGTH = 2000;   //=> delay in milliseconds before opening the login screen
    SharedPreference_main sharedPreference_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sets up the default Firebase app before any of the following screens opens.
        FirebaseApp.initializeApp(this);

        ImageView img_appname = (ImageView) findViewById(R.id.image);
        // The bounce plays only while this screen is up; for a logged-in user that ends with
        // finish() in this same onCreate.
        img_appname.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce));

        sharedPreference_main = new SharedPreference_main(this);

        //checking is user already loged in or not
        boolean is_login = sharedPreference_main.getIs_LoggedIn();
        // Logged-in users are routed immediately, with no delay.
        if (is_login) {
            /*STATUS CODES
             * 0 - hospital
             * 1 - driver
             * 2 - doctor
             * 3 - patient
             * 4 - nurse*/
            int status_code;
            String role = sharedPreference_main.getRole();
            // Example: a stored role of nurse gives code 4 and opens Nurse_Home, while a role such
            // as admin gives -1 and, like hospital's 0, reaches the default branch and opens
            // Login.
            switch (role) {
                case "hospital":
                    status_code = 0;
                    break;
                case "driver":
                    status_code = 1;
                    break;
                case "doctor":
                    status_code = 2;
                    break;
                case "patient":
                    status_code = 3;
                    break;
                case "nurse":
                    status_code = 4;
                    break;
                default:
                    status_code = -1;
                    break;
            }
            switch (status_code) {
                case 0:
                default:
                    //no home for this role: on to the login screen, as with no saved session
                    startActivity(new Intent(Splash.this, Login.class));
                    finish();
                    break;
                case 1:
                    //redirect to driver home activity
                    startActivity(new Intent(Splash.this, Home_Driver.class));
                    // finish() keeps the splash off the back stack, so Back from the home screen
                    // does not return here.
                    finish();
                    break;
                case 2:
                    //redirect to doctor home activity
                    startActivity(new Intent(Splash.this, HomeDoctor.class));
                    finish();
                    break;
                case 3:
                    //redirect to patient home activity
                    startActivity(new Intent(Splash.this, Patient_Section_Home.class));
                    finish();
                    break;
                case 4:
                    //redirect to nurse home activity
                    startActivity(new Intent(Splash.this, Nurse_Home.class));
                    finish();
                    break;
            }
        } else {
            // Handler() binds to the looper of the calling thread, here the main thread, so run()
            // executes there once the delay has passed.
            new Handler().postDelayed(new Runnable() {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void run() {
                    Intent mainIntent = new Intent(Splash.this, Login.class);
                    startActivity(mainIntent);
                    // As on the logged-in path, finishing means Back from Login does not reopen
                    // the splash.
                    finish();
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }
}
