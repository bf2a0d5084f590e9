/*
 * Holds one Retrofit client for the farm service, built on first request from the address last
 * given to init. init drops the current client so the next getInstence builds against the new
 * address. Both methods are synchronized so a reset and a lazy build don't interleave.
 */
package com.example.administrator.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The farm service. Its address is the base_url setting, handed in by the application at start.
 */
public class ApiManager {

    private static String baseUrl;
    private static ApiManager instance;
    private final DailyService dailyService;

    private ApiManager(String baseUrl) {
        // Retrofit rejects a null base URL and one that does not end in "/". getInstence before
        // any init therefore fails here.
        dailyService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DailyService.class);
    }

    public static synchronized void init(String url) {
        baseUrl = url;
        // Clearing the instance makes the new address take effect on the next getInstence.
        instance = null;
    }

    public static synchronized ApiManager getInstence() {
        if (instance == null) {
            instance = new ApiManager(baseUrl);
        }
        return instance;
    }

    public DailyService getDailyService() {
        return dailyService;
    }
}
