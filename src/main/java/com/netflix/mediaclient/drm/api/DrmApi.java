/*
 * Marker interface over BaseDrmApi with no members; PlatformMediaDrm implements it.
 */
package com.netflix.mediaclient.drm.api;

public interface DrmApi extends BaseDrmApi {
}
