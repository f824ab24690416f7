/*
 * Builds network objects with fixed connect and read timeouts of 5000 ms, and a request queue
 * whose dispatchers come from LoggingDispatcherFactory. The stored application context is only
 * handed on to that factory.
 */
package com.netflix.mediaclient.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.ExecutorDelivery;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DefaultConnectionFactory implements ConnectionFactory {
    private final Context context;

    public DefaultConnectionFactory(Context appContext) {
        this.context = appContext;
    }

    @Override
    public final HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        return conn;
    }

    @Override
    public final com.netflix.msl.client.http.HttpConnection createConnection(String connectLocation, Map<String, String> headers, Object tag) throws IOException {
        return new HttpConnection(connectLocation, headers, tag);
    }

    @Override
    public final RequestQueue createRequestQueue(Cache cache, Network network, String threadPoolName) {
        LoggingDispatcherFactory dispatcherFactory = new LoggingDispatcherFactory(this.context, true);
        return new RequestQueue(cache, network, 4, new ExecutorDelivery(new Handler(Looper.getMainLooper())), threadPoolName, dispatcherFactory);
    }
}
