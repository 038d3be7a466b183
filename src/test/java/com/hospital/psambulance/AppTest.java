package com.hospital.psambulance;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hospital.psambulance.Common_Modules.Activities.Login;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.Common_Modules.Utills.SharedPreference_main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in server on the port the build names, and waits on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Bitmaps.class)
public abstract class AppTest {

    /** As on a device, decoding a resource that is no drawable (the sign-up's R.id.image) gives null. */
    @Implements(BitmapFactory.class)
    public static class Bitmaps extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
            try {
                return ShadowBitmapFactory.decodeResource(res, id, options);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // as on a device, Retrofit hands its callbacks to the main thread
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start(Integer.getInteger("server.port", 18089));
    }

    /** SharedPreference_main keeps the first Context it is given; each test has a new application. */
    @Before
    public void freshPreferences() {
        ReflectionHelpers.setStaticField(SharedPreference_main.class, "sharedPreference_main", null);
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static Intent waitForStart(Activity from, Class<?> next) {
        waitFor(next.getSimpleName(), () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(next.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Logs in through the Login screen and returns the screen it opens. */
    protected static Intent login(String email, String password, Class<?> home) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.login_input_email, email);
        type(login, R.id.login_input_password, password);
        click(login, R.id.login_btn);
        return waitForStart(login, home);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    /** Taps a tile of the home, or else the item of its drawer (navi), and opens the screen it starts. */
    protected static <T extends Activity> T go(Activity home, NavigationView navi, int id, Class<T> screen) throws Exception {
        tap(home, navi, id);
        return open(waitForStart(home, screen));
    }

    protected static void tap(Activity home, NavigationView navi, int id) {
        View v = home.findViewById(id);
        (v != null ? v : navi.getHeaderView(0).findViewById(id)).performClick();
    }

    /** The TextView under v that shows the text, or null. */
    protected static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                TextView t = find(((ViewGroup) v).getChildAt(k), text);
                if (t != null) return t;
            }
        return null;
    }

    protected static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /** Posts a form straight to the server. */
    protected static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constraint.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes("UTF-8"));
        }
        c.getInputStream().close();
    }
}
