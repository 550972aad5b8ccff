/*
 * The app's shared OkHttp client, built once; callers derive their own clients from it with
 * newBuilder() so they share its connection pool and timeouts.
 */
package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpsClientProvider {

    private static OkHttpClient client;

    public static synchronized OkHttpClient OkHttpsClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
