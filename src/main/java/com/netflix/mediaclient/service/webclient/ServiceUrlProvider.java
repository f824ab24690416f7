/*
 * Adds lookup of an endpoint string by key to the URL provider.
 */
package com.netflix.mediaclient.service.webclient;

public interface ServiceUrlProvider extends UrlProvider {
   public String getEndpoint(String key);
}
