package com.netflix.msl.client.request;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.appboot.AppbootClient;

import java.io.IOException;
import java.util.List;

/** The appboot request as the client base sends it: {@link AppbootClient} sends it. */
public final class AppBootRequest implements RequestTask {
    private final MslClient client;

    public AppBootRequest(MslClient client) {
        this.client = client;
    }

    @Override
    public MslClient getClient() {
        return client;
    }

    /** The appboot message (see {@link AppbootClient#createAppbootMessage}). */
    public static JSONObject createPayload(Long msltruststoreVersion, Long ssltruststoreVersion, byte[] applicationData)
            throws JSONException {
        return AppbootClient.createAppbootMessage(msltruststoreVersion, ssltruststoreVersion, applicationData);
    }

    /** Sends the appboot message {@code message} with the HTTP request headers {@code headers}. */
    public JSONObject send(JSONObject message, List<Object> headers)
            throws MslException, MslErrorException, IOException, JSONException {
        return new AppbootClient(client).appboot(message, headers);
    }

    /** Sends the appboot message with the device's key request data in its {@code keyrequestdata} field. */
    public JSONObject sendWithKeyRequest(String keyRequestData, JSONObject message, List<Object> headers)
            throws MslException, MslErrorException, IOException, JSONException {
        message.put("keyrequestdata", keyRequestData);
        return send(message, headers);
    }
}
