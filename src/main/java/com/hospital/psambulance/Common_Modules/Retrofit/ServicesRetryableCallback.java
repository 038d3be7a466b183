/*
 * Retrofit callback that sends a failed call again, up to retryCount times, before passing the
 * failure to onFinalFailure. Any HTTP response, including error codes, goes straight to
 * onFinalResponse.
 */
package com.hospital.psambulance.Common_Modules.Retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ServicesRetryableCallback<T> implements Callback<T> {

    private final Call<T> call;
    private int retryCount;

    public ServicesRetryableCallback(Call<T> call, int retryCount) {
        this.call = call;
        this.retryCount = retryCount;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onFinalResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Post-decrement: with retryCount 2, failures one and two trigger a retry and the third
        // reaches onFinalFailure. Each retry clones the stored call, because an executed Call
        // cannot be enqueued again.
        if (retryCount-- > 0) {
            this.call.clone().enqueue(this);
        } else {
            onFinalFailure(call, t);
        }
    }

    public abstract void onFinalResponse(Call<T> call, Response<T> response);

    public abstract void onFinalFailure(Call<T> call, Throwable t);
}
