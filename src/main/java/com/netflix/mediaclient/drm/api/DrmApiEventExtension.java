/*
 * Extension marker whose only member is a provisioning request sub-interface.
 */
package com.netflix.mediaclient.drm.api;

public interface DrmApiEventExtension extends DrmApiExtension {

    public interface ProvisionRequestExtension extends ProvisionRequest {
    }
}
