/*
 * Process-wide Application that holds the app's single Volley request queue and an environment
 * setting, both reached through a static instance set in onCreate. Requests sent through
 * addToRequestQueue are tagged and given the same no-cache, timeout and retry policy before they
 * are queued, while getRequestQueue hands out the raw queue to callers that add requests directly.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.NetworkUtils;
import com.hospital.psambulance.Patient_Section.Utils.AppEnvironment;

public class AppController extends Application
{

    public static final String TAG = AppController.class.getSimpleName();

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    AppEnvironment appEnvironment;
    /**
     * Set in onCreate; getInstance and networkConnectionCheck depend on it, so they must not run
     * before the Application has been created.
     */
    private static AppController mInstance;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        appEnvironment = AppEnvironment.PRODUCTION;
    }

    public static AppController getInstance()
    {
        return mInstance;
    }

    public static boolean networkConnectionCheck() {
        return NetworkUtils.isConnected(mInstance.getApplicationContext());
    }

    /**
     * Created lazily on first use from the application context, so one queue is shared by every
     * screen and outlives any single activity.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }


    public <T> void addToRequestQueue(Request<T> req, String tag)
    {
        // A null or empty tag falls back to TAG, so every queued request carries some tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        req.setShouldCache(false);
        // 60000 ms timeout, one retry, backoff multiplier 1.0: Volley adds timeout × multiplier
        // before the retry, so the second attempt waits 120000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    public AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public void setAppEnvironment(AppEnvironment appEnvironment) {
        this.appEnvironment = appEnvironment;
    }
}
