package com.hospital.psambulance.Common_Modules.ApiCall;

/**
 * Callback that receives a result or error message, a success flag and the caller's request type.
 */
public interface onUpdateViewListener {

    public void updateView(Object obj, boolean status, int respCode);
}
