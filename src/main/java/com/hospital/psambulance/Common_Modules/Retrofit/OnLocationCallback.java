/*
 * Single-method callback interface that hands its implementer one string.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

public interface OnLocationCallback {
    void onConnectedCallback(String response);
}
