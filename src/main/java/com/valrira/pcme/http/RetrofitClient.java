/*
 * Lazily makes and caches one OkHttpClient and one ApiService. Both methods are synchronized, so
 * concurrent first calls build each object only once. BaseFragment passes the same client to
 * ImageLoader, so images and API calls share its connections.
 */
package com.valrira.pcme.http;

import android.content.Context;

import com.valrira.pcme.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One HTTP client for the whole app, and the ApiService on the server that the base_url setting
 * names.
 */
public class RetrofitClient {

    private static OkHttpClient client;
    private static ApiService apiService;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static synchronized ApiService getApiService(Context context) {
        if (apiService == null) {
            // Only the first caller's context supplies the base URL, and later calls reuse the
            // service. Retrofit requires base_url to end in a slash, or build throws.
            apiService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
