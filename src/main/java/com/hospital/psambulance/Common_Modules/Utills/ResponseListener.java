/*
 * Receives results from ProjectVolleyRequest: the parsed reply or the Volley error, each with the
 * caller's tag.
 */
package com.hospital.psambulance.Common_Modules.Utills;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ResponseListener {
    public void onSuccess(JSONObject jsonObject, int Tag);
    public void onError(VolleyError Error, int Tag);
}
