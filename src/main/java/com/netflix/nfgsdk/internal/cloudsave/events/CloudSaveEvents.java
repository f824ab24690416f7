/*
 * Declares the callbacks a cloud-save flow reports through: deletions, conflicts, request start
 * and failure, uploads, downloads, loaded slots, and the outcome of sync, save, resolve and write
 * steps. The four outcome callbacks share a leading error code and error text, then a RequestType,
 * a Boolean success (boxed, so it may hold null), a slot name and a request UUID. That UUID lets
 * one request be matched from onRequest to its result.
 */
package com.netflix.nfgsdk.internal.cloudsave.events;

import com.netflix.games.storage.blobs.ConflictResolution;
import com.netflix.nfgsdk.internal.cloudsave.queue.RequestType;
import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.List;

public interface CloudSaveEvents {
    void onDeleted(String slotName);

    void onConflict(String slotName, String key, ConflictResolution resolution);

    void onSync(String errorCode,
                String errorText,
                RequestType syncType,
                Boolean success,
                String slotName,
                String requestUuid);

    void onFailure(RequestType requestType,
                   Throwable error,
                   String requestUuid);

    void onRequest(String slotName,
                   RequestType requestType,
                   String requestUuid);

    void onUpload(String errorCode, String errorText, byte[] rawData);

    void onDownload(String locationUri, String sha256);

    void onSlotsLoaded(List<Slot> slots);

    void onStored(String errorCode, String errorText);

    void onSaved(String errorCode,
                 String errorText,
                 RequestType syncType,
                 Boolean success,
                 String slotName,
                 String requestUuid);

    /**
     * Adds the ConflictResolution strategy that was applied to the outcome fields.
     */
    void onResolved(String errorCode,
                    String errorText,
                    RequestType requestType,
                    ConflictResolution strategy,
                    Boolean success,
                    String slotName,
                    String requestUuid);

    /**
     * Same outcome fields as onSaved, plus the raw bytes written.
     */
    void onWritten(String errorCode,
                   String errorText,
                   RequestType requestType,
                   byte[] rawData,
                   Boolean success,
                   String slotName,
                   String requestUuid);
}
