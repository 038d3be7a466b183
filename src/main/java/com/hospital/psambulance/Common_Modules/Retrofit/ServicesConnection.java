/*
 * Builds two Retrofit implementations of ServicesInterface against Constraint.BASE_URL, caches
 * them, and enqueues calls made from them. One implementation has a one-minute read timeout and
 * the other has 15-minute read and write timeouts. enqueueWithRetry checks connectivity through
 * AppController and can show a ServiceProgressDialog. It then wraps the caller's Callback in a
 * ServicesRetryableCallback, which hides that dialog before passing on the final response or
 * failure. enqueueWithoutRetry sends calls through the same path with zero retries. Callers get
 * the instance from getInstance, get a service from it, build a Call, and hand that Call to one of
 * the enqueue methods.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.hospital.psambulance.Common_Modules.ApiCall.AppController;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide singleton holding the cached Retrofit services; obtain it through getInstance.
 */
public class ServicesConnection {
    /**
     * Read once when the class loads; both builders use it, so both clients address the same host.
     */
    private static final String BASE_URL = Constraint.BASE_URL;

    /**
     * Retry count that enqueueWithoutRetry passes on to ServicesRetryableCallback.
     */
    public static final int DEFAULT_RETRIES = 0;

    /**
     * Each stays null until its create method first runs, and is then reused for as long as the
     * singleton lives.
     */
    private ServicesInterface clientService, videoService;
    private static ServicesConnection connect;
    /**
     * Holds the dialog most recently created by enqueueWithRetry; every call made with
     * showProgress replaces it.
     */
    ServiceProgressDialog serviceProgressDialog;


    public static synchronized ServicesConnection getInstance() {
        if (connect == null) {
            connect = new ServicesConnection();
        }
        return connect;
    }

    /**
     * Builds the client on first use: an OkHttp client with a one-minute read timeout and the
     * logging interceptor, a Gson converter, and BASE_URL. Later calls return that same object, so
     * builder settings here apply only to the first build in a process.
     */
    public ServicesInterface createService() throws Exception {
        if (clientService == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // request bodies carry passwords and ID numbers, so only the request line is logged
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(1, TimeUnit.MINUTES);
            httpClient.readTimeout(1, TimeUnit.MINUTES);
            httpClient.addInterceptor(logging);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();

            this.clientService = retrofit.create(ServicesInterface.class);
        }
        return clientService;
    }

    /**
     * Same construction as createService, with 15-minute read and write timeouts instead of a
     * one-minute read timeout, cached in its own videoService field.
     */
    public ServicesInterface createVideoService() throws Exception {
        if (videoService == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // request bodies carry passwords and ID numbers, so only the request line is logged
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(15, TimeUnit.MINUTES);
            httpClient.writeTimeout(15, TimeUnit.MINUTES);
            httpClient.addInterceptor(logging);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();

            this.videoService = retrofit.create(ServicesInterface.class);
        }
        return videoService;
    }

    /**
     * Returns true once the call has been handed to OkHttp. Returns false, without invoking
     * callback, when AppController reports no connection or when any exception is caught. With
     * showProgress, the dialog is shown before enqueueing and hidden in whichever final hook runs,
     * before callback is invoked.
     */
    public <T> boolean enqueueWithRetry(Call<T> call, Activity activity, boolean showProgress, final int retryCount, final Callback<T> callback) {
        try {
            if(AppController.networkConnectionCheck()) {
                if(showProgress) {
                    serviceProgressDialog = new ServiceProgressDialog(activity);
                    serviceProgressDialog.showCustomProgressDialog();
                }
                // retryCount goes to ServicesRetryableCallback; only the two final hooks are
                // overridden here, and each ends by forwarding to the caller's callback.
                call.enqueue(new ServicesRetryableCallback<T>(call, retryCount) {
                    // this call's own dialog, or none: the shared field is replaced by later calls
                    final ServiceProgressDialog serviceProgressDialog = showProgress ? ServicesConnection.this.serviceProgressDialog : null;
                    public void onFinalResponse(Call<T> call, Response<T> response) {
                        if(serviceProgressDialog != null) {
                            serviceProgressDialog.hideProgressDialog();
                        }
                        callback.onResponse(call, response);
                    }

                    public void onFinalFailure(Call<T> call, Throwable t) {
                        if(serviceProgressDialog != null) {
                            serviceProgressDialog.hideProgressDialog();
                        }
                        if (t instanceof SocketTimeoutException) {
                            Log.i("onFFMPEGFailure", "Exception");
                        }
                        callback.onFailure(call, t);
                    }
                });
            } else {
                // Offline path: the user sees a toast, the method returns false, and callback is
                // never called.
                serviceProgressDialog.hideProgressDialog();
                Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (NullPointerException e){
            Log.e("Exception", e.getMessage());
            return false;
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Runs its own connectivity check, then delegates with DEFAULT_RETRIES. When offline, this
     * method shows the toast itself and returns false without reaching enqueueWithRetry.
     */
    public <T> boolean enqueueWithoutRetry(Call<T> call, Activity activity, boolean showProgress, final Callback<T> callback) {
        if(AppController.networkConnectionCheck()) {
            return enqueueWithRetry(call, activity, showProgress, DEFAULT_RETRIES, callback);
        } else {
            Toast.makeText(activity,"No internet connection",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
