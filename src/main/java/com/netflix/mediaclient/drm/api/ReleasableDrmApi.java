/*
 * Marker over DrmApi with no members; PlatformMediaDrmApi28 implements it.
 */
package com.netflix.mediaclient.drm.api;

public interface ReleasableDrmApi extends DrmApi {
}
