/*
 * Adapts Volley success and error callbacks to an onUpdateViewListener, tagging every call with
 * the request type given at construction so one view listener can tell concurrent requests apart.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class UpdateGsonListener<T> implements Response.Listener<T>,Response.ErrorListener {

    private int reqType;
    private onUpdateViewListener onUpdateViewListener;

    public UpdateGsonListener(onUpdateViewListener onUpdateViewListener,int reqType){
        this.reqType=reqType;
        this.onUpdateViewListener=onUpdateViewListener;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        onUpdateViewListener.updateView(VolleyExceptionUtil.getErrorMessage(volleyError),false,reqType);
    }

    @Override
    public void onResponse(Object obj) {

            // If the view listener throws while handling a success, it is called a second time
            // with the same object and a false flag so the screen can still leave its loading
            // state.
            try {
                onUpdateViewListener.updateView(obj, true, reqType);
            } catch (Exception e) {
                e.printStackTrace();
                onUpdateViewListener.updateView(obj,false, reqType);
            }

    }

}
