/*
 * Receives either a Volley error, or a response string with its API's name.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

import com.android.volley.VolleyError;

public interface ApiCallbackListener {
    void onErrorCallback(VolleyError error);
    void onResultCallback(String response, String apiName);
}
