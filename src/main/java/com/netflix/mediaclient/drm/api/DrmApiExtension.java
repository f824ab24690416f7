/*
 * Marker interface that extends MediaDrmApi without adding any methods.
 */
package com.netflix.mediaclient.drm.api;

public interface DrmApiExtension extends MediaDrmApi {
}
