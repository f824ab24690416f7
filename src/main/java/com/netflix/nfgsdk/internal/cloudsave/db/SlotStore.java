/*
 * Declares slot storage operations in the Kotlin suspend form: every method takes a Continuation
 * that receives its result, and returns either that result or the coroutine-suspended marker.
 * Reads deliver a Slot, a list of Slot, a list of String or a single String, while writes and
 * removals complete with Unit, and no method declares a checked exception.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Storage contract for slot data.
 */
public interface SlotStore {
    Object removeValueAt(String playerId, String sessionId, int maxValue, Continuation<? super Unit> continuation);

    Object loadSlots(String statusDescription, Continuation<? super List<Slot>> continuation);

    Object loadSlot(String errorName, String errorText, int repositoryError, Continuation<? super Slot> continuation);

    Object loadSlotByKeys(String playerId, String sessionId, String errorName, Continuation<? super Slot> continuation);

    Object removeEntry(String sessionId, String errorText, Continuation<? super Unit> continuation);

    Object clearValueAt(String sessionId, String errorText, int maxValue, Continuation<? super Unit> continuation);

    Object storeSlot(Slot slot, Continuation<? super Unit> continuation);

    Object loadAll(Continuation<? super List<Slot>> continuation);

    Object listIds(String apiVersion, Continuation<? super List<String>> continuation);

    Object listNames(Integer errorCode, Continuation<? super List<String>> continuation);

    Object listFor(String apiVersion, int modeId, Continuation<? super List<String>> continuation);

    Object readText(String errorText, String sha256, int sourceType, Continuation<? super String> continuation);

    /**
     * Same shape as loadSlot, but the third argument is a list of integers instead of a single
     * int.
     */
    Object loadSlotByIds(String apiVersion, String sessionId, List<Integer> userAgent, Continuation<? super Slot> continuation);

    Object renameSlot(String playerId, String errorName, String statusDescription, Continuation<? super Unit> continuation);
}
