/*
 * Builds a new Retrofit client for ApiInterface on each call, against ApiConstant.BASE_URL. It
 * uses Gson conversion and RxJava2 call adapters, so interface methods can return Rx types.
 */
package com.hospital.psambulance.Patient_Section.Utils.retrofitKolin

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {

    fun createBaseApiService(): ApiInterface = Retrofit.Builder()
        .baseUrl(ApiConstant.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
