/*
 * An immutable Lombok value holding an HTTP response's version, headers, status and body bytes,
 * with a UTF-8 text view of the body.
 */
package com.netflix.msl.client;

import java.nio.charset.Charset;
import java.util.Map;

import lombok.Value;

@Value
public class ApiHttpWrapper {
    String version;
    Map<String, String> headers;
    int status;
    byte[] data;

    public String getDataAsString(){
        return new String(data, Charset.forName("UTF-8"));
    }
}
