/*
 * Turns a Volley error into a short user-facing message by testing its subtype in a fixed order.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class VolleyExceptionUtil {

    public static String getErrorMessage(VolleyError error) {
        if (error instanceof TimeoutError) return "Connection timed out";
        if (error instanceof NoConnectionError) return "No internet connection";
        if (error instanceof AuthFailureError) return "Authentication failed";
        if (error instanceof ParseError) return "Invalid response";
        // A ServerError without a network response, any other type, or a null error falls through
        // to the generic text; with a response, a 500 reply reads "Server error 500".
        if (error instanceof ServerError && error.networkResponse != null)
            return "Server error " + error.networkResponse.statusCode;
        return "Something went wrong";
    }
}
