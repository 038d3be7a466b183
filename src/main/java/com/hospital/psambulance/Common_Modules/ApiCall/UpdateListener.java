/*
 * Receives raw string responses and errors from Volley for the multipart upload request. Errors
 * become a readable message passed to the onUpdateViewListener with a false flag and the stored
 * request type. A successful body is written to the log in debug builds and is not forwarded to
 * the view listener.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.hospital.psambulance.BuildConfig;

public class UpdateListener<T> implements Response.Listener<String>,Response.ErrorListener {

    private int reqType;
    private onUpdateViewListener onUpdateViewListener;
    private Class<T> classObject;
    private Context mContext;


    public UpdateListener (Context mContext,onUpdateViewListener onUpdateViewListener,int reqType,Class<T> t) {
        this.reqType=reqType;
        this.onUpdateViewListener=onUpdateViewListener;
        this.mContext=mContext;
        this.classObject=t;
    }



    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A null view listener makes errors a no-op rather than a NullPointerException.
        if (onUpdateViewListener==null) return;
        onUpdateViewListener.updateView(VolleyExceptionUtil.getErrorMessage(volleyError),false,reqType);
    }

    @Override
    public void onResponse(String s) {
        if (BuildConfig.DEBUG) {
            Log.i("Network", s);
        }

        if (mContext != null && onUpdateViewListener != null) {
            return;
        }
    }

}
