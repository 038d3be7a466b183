/*
 * Static helpers shared by screens: permission and input checks, toasts for Retrofit replies and
 * failures, JPEG-to-Base64 encoding, an hour label, and bottom-sheet toggles. ok() is the entry
 * point for a Retrofit reply and hands refused replies to error(), while failure() covers calls
 * that got no reply at all. The bottom-sheet methods install a click listener that finds the sheet
 * by walking the view tree at click time, so the sheet needs no id.
 */
package com.hospital.psambulance.Common_Modules.Utills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    public static String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static void setLocation(Activity activity, String[] permission) {
        // As soon as any permission is missing, the whole array is requested at once with request
        // code 1; if all are granted, nothing happens. The answer arrives later in the activity's
        // permission-result callback.
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permission, 1);
                return;
            }
        }
    }

    /** True if every field has text; else shows "Please enter <hint>" for the first empty one. */
    public static boolean filled(Context context, EditText... fields) {
        for (EditText field : fields) {
            // Only an empty string fails; text made only of spaces counts as filled.
            if (TextUtils.isEmpty(field.getText().toString())) {
                Toast.makeText(context, "Please enter " + field.getHint(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /** True on 200; otherwise shows the toasts the app's Retrofit screens show. */
    public static boolean ok(Context context, Response<?> response) {
        // Only exactly 200 passes: a 201 or 204 is successful but gets the "Didn't find any
        // request." toast and returns false.
        if (response.code() == 200) return true;
        if (response.isSuccessful()) {
            Toast.makeText(context, "Didn't find any request.", Toast.LENGTH_SHORT).show();
        } else {
            error(context, response);
        }
        return false;
    }

    /** Shows the message of a refused Retrofit reply, as the app's Retrofit screens do. */
    public static void error(Context context, Response<?> response) {
        try {
            // A null error body or non-JSON text throws into the catch. The "try" and "catch"
            // prefixes in the toasts show which path ran.
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            Toast.makeText(context, "try" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, "catch" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /** Shows why a Retrofit call failed, as the app's Retrofit screens do. */
    public static void failure(Context context, Throwable t) {
        // Tested in order; any other Throwable, including other IOExceptions, gets the generic
        // "failure" toast.
        if (t instanceof ConnectException) {
            Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
        } else if (t instanceof SocketTimeoutException) {
            Toast.makeText(context, "Connection Lost", Toast.LENGTH_SHORT).show();
        } else if (t instanceof UnknownHostException || t instanceof InternalError) {
            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "failure", Toast.LENGTH_SHORT).show();
        }
    }

    public static String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90, then Base64 with NO_WRAP, so the string has no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The hour as "H:00"; callers add a leading "0" below 10.
     */
    public static String getTiming(int position, int hour) {
        // Hour 9 gives "9:00" and 14 gives "14:00"; there is no range check, so 25 gives "25:00".
        return hour + ":00";
    }

    /**
     * The four bottomSheet* methods differ only in name; each attaches the same toggle to view.
     */
    public void bottomSheetBankDetails(View view, Activity activity) {
        toggleBottomSheet(view, activity);
    }

    public void bottomSheetDoctorBankDetails(View view, Activity activity) {
        toggleBottomSheet(view, activity);
    }

    public void bottomSheetDriverBankDetails(View view, Activity activity) {
        toggleBottomSheet(view, activity);
    }

    public void bottomSheetbookcompletehealthCheckeup(View view, Activity activity) {
        toggleBottomSheet(view, activity);
    }

    /**
     * A click on view expands the activity's bottom sheet (the first view with a
     * BottomSheetBehavior), or collapses it when it is expanded.
     */
    private static void toggleBottomSheet(View view, final Activity activity) {
        view.setOnClickListener(v -> {
            // The sheet is looked up on every click, so a sheet added after the listener was set
            // is still found. The layout must contain such a sheet when the click happens.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findBottomSheet(activity.getWindow().getDecorView()));
            behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    private static View findBottomSheet(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view matches only when it is a direct child of a CoordinatorLayout whose behavior is a
        // BottomSheetBehavior; the search is depth-first by child index, so the first sheet in
        // layout order wins.
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View sheet = findBottomSheet(group.getChildAt(i));
                if (sheet != null) return sheet;
            }
        }
        return null;
    }
}
