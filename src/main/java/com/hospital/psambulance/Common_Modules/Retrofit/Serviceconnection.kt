/*
 * Builds Retrofit clients on the shared base URL, caches them, and sends calls with a network
 * check and an optional progress dialog. createService gives a client with a one-minute read
 * timeout, and createVideoService gives one with fifteen-minute read and write timeouts. Both
 * clients log only request lines. enqueueWithRetry shows the dialog, enqueues the call through
 * ServicesRetryableCallback, hides the dialog on the final outcome and then forwards that outcome
 * to the caller's callback. enqueueWithoutRetry routes through it with DEFAULT_RETRIES. The caches
 * are instance fields, so each Serviceconnection object builds its own clients.
 */
package com.hospital.psambulance.Common_Modules.Retrofit

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.hospital.psambulance.Common_Modules.ApiCall.AppController
import com.hospital.psambulance.Common_Modules.Utills.Constraint

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Serviceconnection {


    private val BASE_URL = Constraint.BASE_URL




    private var connect: ServicesConnection? = null
    private var clientService: ServicesInterface? = null
    private var videoService: ServicesInterface? = null
    /**
     * Stays 0 because only this class can set it. enqueueWithoutRetry passes it as the retry
     * count.
     */
    var DEFAULT_RETRIES: Int = 0
        private set

    /**
     * Overwritten by every call made with isLoader true, so after overlapping calls it holds only
     * the newest dialog.
     */
    internal var serviceProgressDialog: ServiceProgressDialog? = null

    @Synchronized
    fun getInstance(): ServicesConnection {
        if (connect == null) {
            connect = ServicesConnection()
        }
        return connect as ServicesConnection
    }

    @Throws(Exception::class)
    fun createService(): ServicesInterface? {
        // The client is built on the first call and the same instance is returned afterwards, so
        // later timeout or logging changes here have no effect once it exists.
        if (clientService == null) {
            val interceptor = HttpLoggingInterceptor()
            // request bodies carry passwords and ID numbers, so only the request line is logged
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val builder = OkHttpClient.Builder()
            builder.readTimeout(1, TimeUnit.MINUTES)
            builder.readTimeout(1, TimeUnit.MINUTES)
            builder.addInterceptor(interceptor)
            clientService = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(ServicesInterface::class.java)
        }
        return clientService
    }

    @Throws(Exception::class)
    fun createVideoService(): ServicesInterface? {
        // Cached separately from clientService, so long transfers use this client without changing
        // the timeouts of ordinary calls.
        if (videoService == null) {
            val interceptor = HttpLoggingInterceptor()
            // request bodies carry passwords and ID numbers, so only the request line is logged
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val builder = OkHttpClient.Builder()
            builder.readTimeout(15, TimeUnit.MINUTES)
            builder.writeTimeout(15, TimeUnit.MINUTES)
            builder.addInterceptor(interceptor)
            videoService = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(ServicesInterface::class.java)
        }
        return videoService
    }


    /**
     * Returns true only when the call was actually enqueued. It returns false when the network
     * check fails or any exception is caught here, and in both cases the callback is never
     * invoked.
     */
    fun <T> enqueueWithRetry(call: Call<T>, activity: Activity, isLoader: Boolean, retryCount: Int, callback: Callback<T>): Boolean {
        var serviceStatus = false
        try {
            if (AppController.networkConnectionCheck()) {
                if (isLoader) {
                    serviceProgressDialog = ServiceProgressDialog(activity)
                    serviceProgressDialog!!.showCustomProgressDialog()
                }
                // The call and retryCount go to ServicesRetryableCallback. Only the final response
                // or failure reaches the caller's callback, after the dialog is hidden.
                call.enqueue(object : ServicesRetryableCallback<T>(call, retryCount) {
                    // this call's own dialog, or none: the shared field is replaced by later calls
                    val serviceProgressDialog = if (isLoader) this@Serviceconnection.serviceProgressDialog else null
                    override fun onFinalResponse(call: Call<T>, response: Response<T>) {
                        if (serviceProgressDialog != null) {
                            serviceProgressDialog!!.hideProgressDialog()
                        }

                        callback.onResponse(call, response)
                    }

                    override fun onFinalFailure(call: Call<T>, t: Throwable) {
                        if (serviceProgressDialog != null) {
                            serviceProgressDialog!!.hideProgressDialog()
                        }
                        // A timeout gets an extra info log but is still passed on to
                        // callback.onFailure like any other failure.
                        if (t is SocketTimeoutException) {
                            Log.i("onFFMPEGFailure", "Exception")
                        }
                        callback.onFailure(call, t)
                    }
                })
                serviceStatus = true
            } else {
                // No dialog is created on this path, so this hides one left in the field by an
                // earlier call.
                serviceProgressDialog?.hideProgressDialog()
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
            }

        } catch (ex: NullPointerException) {
            Log.e("Exception", ex.message.toString())
        } catch (ex: Exception) {
            Log.e("Exception", ex.message.toString())

        }

        return serviceStatus
    }

    fun <T> enqueueWithoutRetry(call: Call<T>, activity: Activity, isLoader: Boolean, callback: Callback<T>): Boolean {
        var serviceStatus = false

        // Connectivity is checked here and again inside enqueueWithRetry. If the first check
        // fails, only this branch's toast is shown.
        if (AppController.networkConnectionCheck()) {
            serviceStatus = enqueueWithRetry(call, activity, isLoader, DEFAULT_RETRIES, callback)

        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
        }
        return serviceStatus
    }
}
