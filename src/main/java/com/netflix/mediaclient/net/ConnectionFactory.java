/*
 * Abstracts how network objects are built: a Volley request queue, an HTTP connection for the msl
 * client with headers and a tag, or a plain HttpURLConnection for a URL.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public interface ConnectionFactory {
    RequestQueue createRequestQueue(Cache cache, Network network, String threadPoolName);

    com.netflix.msl.client.http.HttpConnection createConnection(String connectLocation, Map<String, String> headers, Object tag) throws IOException;

    HttpURLConnection openConnection(URL netUrl) throws IOException;
}
