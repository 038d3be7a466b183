package com.hospital.psambulance;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Activities.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForStart(splash, Login.class);
    }
}
