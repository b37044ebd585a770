/*
 * Turns Retrofit's two callbacks into onSuccess and onError, so callers handle one success path
 * and one error path.
 */
package com.valrira.pcme.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a good answer to onSuccess; an error answer, or a request that failed to reach the
 * server, to onError with its code (-1 when nothing was answered) and message.
 */
public abstract class HttpCallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, T response);

    public abstract void onError(int code, String errorMsg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx answer with no body also goes to onError, with its own code, for example 204.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response.body());
        } else {
            onError(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // t.getMessage() may be null, so onError must accept a null message.
        onError(-1, t.getMessage());
    }
}
