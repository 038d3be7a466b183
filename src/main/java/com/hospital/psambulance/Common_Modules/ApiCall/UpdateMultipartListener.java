/*
 * Forwards typed Volley responses and errors to an onUpdateViewListener, each call tagged with the
 * request type from the constructor. Errors are turned into a message string first, while
 * successes pass the response object unchanged.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.hospital.psambulance.BuildConfig;

public class UpdateMultipartListener<T> implements Response.Listener<T>,Response.ErrorListener {

    private int reqType;
    private onUpdateViewListener onUpdateViewListener;
    private Context mContext;


    public UpdateMultipartListener (Context mContext,onUpdateViewListener onUpdateViewListener,int reqType) {
        this.reqType=reqType;
        this.onUpdateViewListener=onUpdateViewListener;
        this.mContext=mContext;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A null view listener makes errors a no-op rather than a NullPointerException.
        if (onUpdateViewListener==null) return;
        onUpdateViewListener.updateView(VolleyExceptionUtil.getErrorMessage(volleyError),false,reqType);
    }

    @Override
    public void onResponse(T obj) {
        if (BuildConfig.DEBUG) {
            // obj must not be null here, because toString is called before any null check.
            Log.i("Network", obj.toString());
        }

        // Success is delivered only while both a context and a view listener are present;
        // otherwise the response is silently dropped.
        if (mContext != null && onUpdateViewListener != null) {

            try {
                onUpdateViewListener.updateView(obj,true,reqType);
            } catch (Exception e) {
                e.printStackTrace();
                onUpdateViewListener.updateView(obj,false, reqType);
            }
        }
    }

}
