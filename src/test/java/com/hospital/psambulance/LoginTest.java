/*
 * Checks login for every role against the stub server. The patient's drawer shows the account
 * name, each role's credentials reach that role's home, and Splash reopens the home of the role
 * saved at login. Wrong or empty input keeps the user on Login with a toast or with field errors.
 * Tests that need no logged-in user build Login or Splash directly with Robolectric.
 */
package com.hospital.psambulance;

import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Activities.Splash;
import com.hospital.psambulance.Doctor_Section.Activities.HomeDoctor;
import com.hospital.psambulance.Driver_Section.Home_Driver;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_Home;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginTest extends AppTest {

    @Test
    public void patientLogsInAndSeesNameInDrawer() throws Exception {
        Patient_Section_Home home = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        TextView name = home.findViewById(R.id.home_nav_header_profile_name);
        assertEquals("Asha Verma", name.getText().toString());
        // After login the password must not appear as any value in the Shared_Pre preferences.
        assertFalse(home.getSharedPreferences("Shared_Pre", 0).getAll().containsValue("patient123"));
    }

    @Test
    public void eachRoleOpensItsHome() {
        // login is given the home screen each role is expected to reach.
        login("doctor@example.com", "doctor123", HomeDoctor.class);
        login("driver@example.com", "driver123", Home_Driver.class);
        login("nurse@example.com", "nurse123", Nurse_Home.class);
    }

    @Test
    public void splashOpensTheSavedRolesHome() {
        login("nurse@example.com", "nurse123", Nurse_Home.class);
        // Splash is built after the nurse has logged in, so it must go straight to Nurse_Home from
        // what that login saved.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForStart(splash, Nurse_Home.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.login_input_email, "patient@example.com");
        type(login, R.id.login_input_password, "wrong");
        click(login, R.id.login_btn);
        waitForToast("Credential does not match.");
        // The refused login must leave the Login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aSecondTapBeforeTheReplyLeavesNoLoadingDialog() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.login_input_email, "patient@example.com");
        type(login, R.id.login_input_password, "wrong");
        click(login, R.id.login_btn);
        // The second tap comes before the first reply; both requests must each get a toast, and no
        // loading dialog may still be showing after both replies.
        click(login, R.id.login_btn);
        waitFor("both replies", () -> ShadowToast.shownToastCount() == 2);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    @Test
    public void emptyFieldsShowTheScreensErrors() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.login_btn);
        // With both fields empty only the email error is expected; the password error is checked
        // once the email has been filled.
        assertEquals(login.getString(R.string.err_msg_email),
                ((TextInputLayout) login.findViewById(R.id.login_input_layout_email)).getError().toString());
        type(login, R.id.login_input_email, "patient@example.com");
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.err_msg_password),
                ((TextInputLayout) login.findViewById(R.id.login_input_layout_password)).getError().toString());
    }
}
