/*
 * Marker interface that adds nothing to MediaDrmApi; BasePlatformMediaDrm implements it.
 */
package com.netflix.mediaclient.drm.api;

public interface BaseDrmApi extends MediaDrmApi {
}
