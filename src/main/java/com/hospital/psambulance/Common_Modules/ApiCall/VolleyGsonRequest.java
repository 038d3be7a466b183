/*
 * A Volley request that decodes the response body as JSON into a given class with Gson and hands
 * the result to an UpdateGsonListener. Use doPost to send form parameters or doGet to send none.
 * Volley calls getParams to build the body, then parseNetworkResponse on a worker thread, then
 * deliverResponse on the main thread. A charset or JSON syntax failure becomes a ParseError, which
 * Volley routes to the same listener's error callback.
 */
package com.hospital.psambulance.Common_Modules.ApiCall;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hospital.psambulance.BuildConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class VolleyGsonRequest<T> extends Request<T> {
    private static final String TAG = "VolleyGsonRequest";
    private UpdateGsonListener<T> listener;
    private Gson mGson;
    private Class classz;
    private final String PROTOCOL_CHARSET = "utf-8";
    private HashMap<String, String> mRequestParams;


    public VolleyGsonRequest(int method, String url, UpdateGsonListener<T> listener, Class clazz, HashMap<String, String> params) {
        // The listener is also registered as the error listener, so failures reach its
        // onErrorResponse.
        super(method, url, listener);
        this.listener = listener;
        mGson = new Gson();
        this.classz = clazz;
        mRequestParams= params;
    }

    public static <T> VolleyGsonRequest doPost(String url, UpdateGsonListener<T> listener,Class clazz,HashMap<String, String> params) {
        if(BuildConfig.DEBUG) {
            Log.i(TAG, "" + url);
        }
        return new VolleyGsonRequest<>(Method.POST,url, listener,clazz,params);
    }

    public static <T> VolleyGsonRequest doGet(String url, UpdateGsonListener<T> listener,Class clazz) {
        if(BuildConfig.DEBUG) {
            Log.i(TAG, url);
        }
        return new VolleyGsonRequest<>(Method.GET, url, listener,clazz,null);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A null map, as for GET, falls back to Volley's default; for POST the map is form-encoded
        // into the body.
        return mRequestParams==null?super.getParams():mRequestParams;
    }


    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header; Volley's parser falls back to
            // ISO-8859-1 when the header names none.
            String jsonString =new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if(BuildConfig.DEBUG) {
                Log.d(TAG, "Response :: " + (response.data == null ? null : new String(response.data)));
            }
            // Gson builds an instance of classz from the text, and the cache entry is derived from
            // the response headers.
            return Response.success(mGson.fromJson(jsonString,classz),HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Both failure kinds are wrapped in ParseError so they reach onErrorResponse instead
            // of crashing the request thread.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // A null listener drops the parsed result.
        if (listener != null)
            listener.onResponse(response);
    }
}
