/*
 * Declares a Retrofit GET to /CommonApi/GetStates that returns the list of states as a
 * ServicesResponseBean.
 */
package com.hospital.psambulance.Common_Modules.Retrofit

import com.hospital.psambulance.Common_Modules.Beans.ServicesResponseBean

import retrofit2.Call
import retrofit2.http.GET

interface Serviceinterface {

    @GET("/CommonApi/GetStates")
    fun getStates():
            Call<ServicesResponseBean>
}
