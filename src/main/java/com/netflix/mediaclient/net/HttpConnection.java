/*
 * Wraps one HttpURLConnection for the msl client. The constructor configures a streamed request
 * body, timeouts and headers; the caller writes through getOutputStream and then reads the reply
 * through getInputStream. The returned stream opens the connection's response stream lazily on
 * first read and shares it through the inputStream field, which readResponse also reads. When
 * opening fails with a status of 400 or above, the failure becomes a WrappedVolleyIOException
 * holding a ServerError, so callers can tell server rejections apart from transport errors.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.ServerError;
import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpConnection implements com.netflix.msl.client.http.HttpConnection {
    HttpURLConnection connection;
    InputStream inputStream;
    /**
     * tag and url are used only in log lines.
     */
    final Object tag;
    final String url;

    @Override
    public final InputStream getInputStream() {
        // Each call returns a new wrapper object, but all of them share inputStream, so a second
        // wrapper continues where the first stopped. The stored error belongs to each wrapper
        // separately.
        return new InputStream() {
            private IOException error;

            // Opens the connection's input stream on first read; a failure is kept and rethrown on every later read.
            private void ensureStream() throws IOException {
                if (HttpConnection.this.inputStream == null && this.error == null) {
                    try {
                        HttpConnection.this.inputStream = HttpConnection.this.connection.getInputStream();
                        Log.info("nf_SimpleUrlConnectionr", "getInputStream::init: url=%s tag=%s responseCode=%d", HttpConnection.this.url, HttpConnection.this.tag, Integer.valueOf(HttpConnection.this.connection.getResponseCode()));
                    } catch (IOException e) {
                        Log.warn("nf_SimpleUrlConnectionr", e, "getInputStream::init: failed, url=%s tag=%s responseCode=%d", HttpConnection.this.url, HttpConnection.this.tag, Integer.valueOf(HttpConnection.this.connection.getResponseCode()));
                        // Because the platform stream was never opened, inputStream is still null
                        // here, and readResponse yields only the status code with null data and no
                        // headers. For example, a 403 becomes a ServerError carrying code 403 and
                        // no body.
                        if (HttpConnection.this.connection.getResponseCode() >= 400) {
                            this.error = new WrappedVolleyIOException(new ServerError(HttpConnection.this.readResponse()));
                        } else {
                            this.error = e;
                        }
                    }
                }
                if (this.error != null) {
                    throw this.error;
                }
            }

            @Override
            public final int read() throws IOException {
                ensureStream();
                return HttpConnection.this.inputStream.read();
            }

            @Override
            public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
                ensureStream();
                return HttpConnection.this.inputStream.read(buffer, byteOffset, byteCount);
            }

            @Override
            public final void close() throws IOException {
                // Closing before any read leaves the response stream unopened rather than opening
                // it just to close it.
                if (HttpConnection.this.inputStream != null) {
                    HttpConnection.this.inputStream.close();
                }
            }
        };
    }

    @Override
    public final void disconnect() {
        this.connection.disconnect();
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        return this.connection.getOutputStream();
    }

    @Override
    public final Map<String, List<String>> getHeaderFields() {
        return this.connection.getHeaderFields();
    }

    public HttpConnection(String connectLocation, Map<String, String> headers, Object tag) throws IOException {
        this.url = connectLocation;
        this.tag = tag;
        this.connection = (HttpURLConnection) new URL(connectLocation).openConnection();
        // Sends the body in 1024-byte chunks, so no Content-Length is needed before writing.
        this.connection.setChunkedStreamingMode(1024);
        this.connection.setConnectTimeout(5000);
        this.connection.setReadTimeout(5000);
        // Enables getOutputStream, which the msl client needs in order to write the request body.
        this.connection.setDoOutput(true);
        // A null map adds no headers.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                this.connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Reads everything left in inputStream into memory and copies the headers into a TreeMap. With
     * no open stream it returns at once with null data and no headers.
     */
    final NetworkResponse readResponse() throws IOException {
        int responseCode = this.connection.getResponseCode();
        Map<String, String> headers = new TreeMap<>();
        if (this.inputStream == null) {
            return new NetworkResponse(responseCode, null, headers, false);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = this.inputStream.read(buffer, 0, 1024);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
        byteArrayOutputStream.flush();
        for (Map.Entry<String, List<String>> entry : this.connection.getHeaderFields().entrySet()) {
            // A header with several values keeps only the last one: two Set-Cookie lines a and b
            // leave just b in the map.
            for (String value : entry.getValue()) {
                String key = entry.getKey();
                headers.put(key, value);
            }
        }
        return new NetworkResponse(responseCode, byteArrayOutputStream.toByteArray(), headers, false);
    }
}
