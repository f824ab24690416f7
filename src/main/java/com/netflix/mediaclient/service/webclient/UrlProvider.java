/*
 * Resolves keys to plain or secure URLs and exposes one base URL.
 */
package com.netflix.mediaclient.service.webclient;

import java.net.URL;

public interface UrlProvider {
   public URL getSecureUrl(String key);

   public URL getUrl(String key);

   public URL getBaseUrl();
}
