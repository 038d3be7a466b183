/*
 * Adapts one Volley JSON request to an onUpdateViewListener. A success passes the JSONObject with
 * true, and a failure passes a readable message from VolleyExceptionUtil with false. Both carry
 * the reqType given at construction, so one view listener can tell several calls apart.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class UpdateJsonListener implements Response.Listener<JSONObject>,Response.ErrorListener {

    private int reqType;
    private onUpdateViewListener onUpdateViewListener;

    public UpdateJsonListener(onUpdateViewListener onUpdateViewListener,int reqType){
        this.reqType=reqType;
        this.onUpdateViewListener=onUpdateViewListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        onUpdateViewListener.updateView(VolleyExceptionUtil.getErrorMessage(volleyError),false,reqType);
    }

    @Override
    public void onResponse(JSONObject obj) {
        onUpdateViewListener.updateView(obj, true, reqType);
    }
}
