package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data‑access interface for {@link Slot} rows.
 */
public interface SlotDao {

    /**
     * Every member follows the Kotlin suspend convention. The result goes to the
     * Continuation, and the returned Object is either that result or the coroutine-suspended
     * marker.
     */
    Object upsertSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object getSlot(String profileGuid,
                    String slotId,
                    int state,
                    Continuation<? super Slot> continuation) throws DatabaseException;

    Object getSlot(String profileGuid,
                           String slotId,
                           String requestUuid,
                           Continuation<? super Slot> continuation) throws DatabaseException;

    Object getSnapshotId(String profileGuid,
                     String slotId,
                     int state,
                     Continuation<? super String> continuation) throws DatabaseException;

    Object getSlots(String profileGuid, Continuation<? super List<Slot>> continuation) throws DatabaseException;

    /**
     * Unlike getSlot, which takes a single int state, this lookup takes a list of states.
     */
    Object getSlotsByStates(String profileGuid, String slotId, List<Integer> states, Continuation<? super Slot> continuation) throws DatabaseException;

    Object getSlotIds(String profileGuid, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object getProfileGuids(Integer state, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object deleteOtherStateSlot(String profileGuid, String slotId, int state, Continuation<? super Unit> continuation) throws DatabaseException;

    Object getSlotIdsByState(String profileGuid, int state, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object deleteSlot(String profileGuid, String slotId, Continuation<? super Unit> continuation) throws DatabaseException;

    Object deleteSlot(String profileGuid, String slotId, String requestUuid, Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * This lookup takes no profile or slot filter: every row of the table.
     */
    Object getAllProfileGuids(Continuation<? super List<Slot>> continuation) throws DatabaseException;

    Object deleteSlot(String profileGuid, String slotId, int state, Continuation<? super Unit> continuation) throws DatabaseException;

}
