/*
 * Drives the account screens end to end under Robolectric against the stub server from AppTest:
 * the sign-up choice from Login, password reset, password change and log-out. Each test builds
 * activities, types and clicks through AppTest's helpers, and waits for the next started intent or
 * a toast while replies come in. The test that changes a password works on a copy of the nurse
 * seed account.
 */
package com.hospital.psambulance;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hospital.psambulance.Common_Modules.Activities.ChooseAccount;
import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Activities.Splash;
import com.hospital.psambulance.Doctor_Section.Activities.HomeDoctor;
import com.hospital.psambulance.Doctor_Section.Activities.SignUpDoctorStepOne;
import com.hospital.psambulance.Driver_Section.DriverSign_up;
import com.hospital.psambulance.Driver_Section.Home_Driver;
import com.hospital.psambulance.Hospital.Activity.hospital_Step_One;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_Home;
import com.hospital.psambulance.Nurse_Section.Activity.Nurse_SignUp_StepOne;
import com.hospital.psambulance.Patient_Section.Activities.Forgot_Password;
import com.hospital.psambulance.Patient_Section.Activities.Patient_Section_Home;
import com.hospital.psambulance.Patient_Section.Activities.SignupPatient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apiserver.StubServer;

import static org.junit.Assert.assertEquals;

public class AccountJobsTest extends AppTest {

    /**
     * Built fresh on each call with no intent, through the full create-start-resume sequence.
     */
    static Login loginScreen() {
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    /**
     * Reuses one ChooseAccount screen: waitForStart consumes each started intent, so every pass
     * checks only the next role's screen.
     */
    @Test
    public void chooseAccountOpensEachRolesFirstSignUpScreen() throws Exception {
        Login login = loginScreen();
        click(login, R.id.login_signup_tv);
        ChooseAccount choose = open(waitForStart(login, ChooseAccount.class));
        int[] ids = {R.id.choose_patient, R.id.choose_doctor, R.id.choose_driver, R.id.choose_nurse, R.id.choose_hospital};
        Class<?>[] next = {SignupPatient.class, SignUpDoctorStepOne.class, DriverSign_up.class, Nurse_SignUp_StepOne.class, hospital_Step_One.class};
        for (int i = 0; i < ids.length; i++) {
            click(choose, ids[i]);
            waitForStart(choose, next[i]);
        }
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        Login login = loginScreen();
        click(login, R.id.login_forgot_password_tv);
        Forgot_Password f = open(waitForStart(login, Forgot_Password.class));
        // Clicked with the email empty, the layout must show err_msg_email.
        click(f, R.id.forgot_password_btn);
        assertEquals(f.getString(R.string.err_msg_email),
                ((TextInputLayout) f.findViewById(R.id.forgot_password_layout_email)).getError().toString());
        type(f, R.id.forgot_password_email, "nobody@example.com");
        click(f, R.id.forgot_password_btn);
        // An address unknown to the server yields its not-registered message as a toast.
        waitForToast("This email id is not registered.");
        StubServer s = StubServer.start(0);
        // deepCopy keeps the doctor seed unchanged while the copy gets a plus-sign address and
        // joins the accounts table.
        JsonObject a = s.accountByEmail("doctor@example.com").deepCopy();
        a.addProperty("EmailId", "ravi+clinic@example.com");
        s.table("accounts").add(a);
        type(f, R.id.forgot_password_email, "ravi+clinic@example.com");
        click(f, R.id.forgot_password_btn);
        waitForToast("Your password has been sent to your registered email id.");
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogIn() throws Exception {
        // A copy of the nurse seed with its own email and id, so the password change leaves the
        // seed nurse123 login intact.
        StubServer s = StubServer.start(0);
        JsonObject a = s.accountByEmail("nurse@example.com").deepCopy();
        a.addProperty("EmailId", "changepw.nurse@example.com");
        a.addProperty("AdminLogin_Id", s.nextId("accounts", "AdminLogin_Id"));
        s.table("accounts").add(a);
        Nurse_Home home = open(login("changepw.nurse@example.com", "nurse123", Nurse_Home.class));
        click(home, R.id.nurseChangePassword);
        // The dialog opened by the change-password item is the latest one shown.
        Dialog d = ShadowDialog.getLatestDialog();
        // Empty new password: the error is set on the new-password field and is checked at once,
        // without waiting.
        change(d, "nurse123", "", "");
        assertEquals(home.getString(R.string.err_msg_password),
                ((TextView) d.findViewById(R.id.new_password_et)).getError().toString());
        // Each later attempt reuses the same dialog: mismatched confirm, then a wrong old
        // password, then a valid change.
        change(d, "nurse123", "nurse456", "nurse457");
        waitForToast("Password does not match");
        change(d, "wrong", "nurse456", "nurse456");
        waitForToast("Old password does not match.");
        change(d, "nurse123", "nurse456", "nurse456");
        waitForToast("Password changed successfully.");
        // The new password must now reach Nurse_Home.
        login("changepw.nurse@example.com", "nurse456", Nurse_Home.class);
    }

    /**
     * Fills the old, new and confirm fields, then clicks the dialog's change button.
     */
    static void change(Dialog d, String old, String password, String confirm) {
        ((TextView) d.findViewById(R.id.old_password_et)).setText(old);
        ((TextView) d.findViewById(R.id.new_password_et)).setText(password);
        ((TextView) d.findViewById(R.id.confirm_password_et)).setText(confirm);
        d.findViewById(R.id.change_password_btn).performClick();
    }

    @Test
    public void logOutFromEachHomeThenSplashOpensLogin() throws Exception {
        // Each role logs out from a different header item of its drawer, passed as navi and the
        // item id.
        Patient_Section_Home p = open(login("patient@example.com", "patient123", Patient_Section_Home.class));
        logOut(p, p.navi, R.id.customer_profile_contact_us);
        waitForToast("Logout successfully.");
        Home_Driver d = open(login("driver@example.com", "driver123", Home_Driver.class));
        logOut(d, d.navi, R.id.driver_Logout);
        Nurse_Home n = open(login("nurse@example.com", "nurse123", Nurse_Home.class));
        logOut(n, n.navi, R.id.nurse_Logout);
        HomeDoctor h = open(login("doctor@example.com", "doctor123", HomeDoctor.class));
        logOut(h, h.navi, R.id.customer_home_logout_tv);
    }

    /**
     * After the home starts Login, a fresh Splash must also go to Login, so the stored sign-in was
     * cleared.
     */
    static void logOut(Activity home, NavigationView navi, int item) {
        navi.getHeaderView(0).findViewById(item).performClick();
        waitForStart(home, Login.class);
        waitForStart(Robolectric.buildActivity(Splash.class).setup().get(), Login.class);
    }
}
