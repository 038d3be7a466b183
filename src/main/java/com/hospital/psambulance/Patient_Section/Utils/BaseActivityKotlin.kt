/*
 * Gives activities a shared base: a nullable RxJava Disposable slot and an ApiInterface built on
 * first use, plus two empty hooks subclasses may override.
 */
package com.hospital.psambulance.Patient_Section.Utils

import android.support.v7.app.AppCompatActivity
import com.hospital.psambulance.Patient_Section.Utils.retrofitKolin.ApiInterface
import com.hospital.psambulance.Patient_Section.Utils.retrofitKolin.RetrofitUtil
import io.reactivex.disposables.Disposable

abstract class BaseActivityKotlin : AppCompatActivity() {


    var disposable: Disposable? = null


     /**
      * Created once per activity instance by RetrofitUtil, then reused.
      */
     val apiInterface: ApiInterface by lazy {
         RetrofitUtil.createBaseApiService()
     }

    /**
     * common method to set initialised method
     */
    open fun initialized() {
    }

    /**
     * common method to listener
     */
    open fun listener() {
    }

}
