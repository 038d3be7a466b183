/*
 * Builds Volley JSON object requests from a JSON body string, with the same listener handling both
 * the response and the error callbacks.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import com.android.volley.toolbox.JsonObjectRequest;
import com.hospital.psambulance.BuildConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyJsonRequest extends JsonObjectRequest {
    private VolleyJsonRequest(int method, String url,UpdateJsonListener listener,String requestBody) throws JSONException {
        // A null body lets JsonObjectRequest send a GET, otherwise a POST
        super(url, requestBody == null ? null : new JSONObject(requestBody), listener, listener);
    }

    /**
     * requestBody must be valid JSON object text, or the JSONObject constructor throws
     * JSONException to the caller before any request is made.
     */
    public static VolleyJsonRequest doPost(String url, UpdateJsonListener listener,String requestBody) throws JSONException {
        if(BuildConfig.DEBUG) {
        }
        return new VolleyJsonRequest(Method.POST,url, listener,requestBody);
    }

    public static VolleyJsonRequest doget(String url, UpdateJsonListener listener) throws JSONException {
        if(BuildConfig.DEBUG) {
        }
        return new VolleyJsonRequest(Method.GET, url, listener,null);
    }
}
