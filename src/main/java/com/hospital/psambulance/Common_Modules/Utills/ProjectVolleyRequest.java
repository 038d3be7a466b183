/*
 * Sends one JSON object as a POST through Volley and reports the reply to a ResponseListener, with
 * a progress dialog shown while the call is out. A caller builds it with a context, a body, an
 * address, a listener and an int tag, then calls execute. The tag comes back with every callback,
 * so one listener can tell its calls apart.
 */
package com.hospital.psambulance.Common_Modules.Utills;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.hospital.psambulance.Common_Modules.ApiCall.AppController;

import org.json.JSONObject;

public class ProjectVolleyRequest {

    /**
     * Returned unchanged to the listener, and also used as text for the queue tag.
     */
    private int Tag;
    private Context mContext;
    private JSONObject object;
    private String url;
    private ResponseListener listener;
    private ProgressDialog pd;

    /**
     * Only stores its arguments; nothing is sent until execute runs.
     */
    public ProjectVolleyRequest(Context mContext, JSONObject object, String url, ResponseListener listener, int Id) {
        this.mContext = mContext;
        this.object = object;
        this.url = url;
        this.listener = listener;
        this.Tag = Id;

    }

    /**
     * Both callbacks cast mContext to Activity, so a plain context passes here but fails with a
     * ClassCastException once a reply arrives.
     */
    public void execute() {
        if (NetworkUtils.isConnected(mContext)){
            pd = new ProgressDialog(mContext);
            pd.setCancelable(true);
            pd.setMessage("Loading...");
            pd.setIndeterminate(false);
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            Log.e("@@@@@@URL::", url);
            // the field names only: the values carry passwords and personal data
            Log.e("@@@@@@PARAM::", String.valueOf(object.names()));
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, url, object, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // a screen left before the reply has lost its window, and dismissing would throw
                    if (!((Activity) mContext).isDestroyed()) pd.dismiss();
                    // The listener runs even when the screen is gone, so onSuccess must cope with
                    // a destroyed activity.
                    listener.onSuccess(response, Tag);
                    Log.e("Res->>>>", String.valueOf(response.names()));
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (!((Activity) mContext).isDestroyed()) pd.dismiss();
                    error.printStackTrace();
                    listener.onError(error, Tag);

                }
            });

            // The tag is turned into a string for the queue, so 3 becomes "3".
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, Tag + "");
        }else if (mContext != null){
            Toast.makeText(mContext, "No internet connection found",Toast.LENGTH_LONG).show();
        }
    }
}
