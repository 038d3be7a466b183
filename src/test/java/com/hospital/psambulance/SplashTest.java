/*
 * Drives Splash under Robolectric twice and hands Login to waitForStart each time: once with
 * nothing saved, and once with a saved login under the role "hospital".
 */
package com.hospital.psambulance;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Activities.Splash;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTest {

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForStart(splash, Login.class);
    }

    @Test
    public void opensLoginWhenTheSavedRoleHasNoHome() {
        // The values are saved before the activity is built because setup() takes the activity
        // through onCreate to onResume right away.
        SharedPreference_main saved = new SharedPreference_main(RuntimeEnvironment.getApplication());
        saved.setIs_LoggedIn(true);
        saved.setRole("hospital");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForStart(splash, Login.class);
    }
}
