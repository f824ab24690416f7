package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Data‑access interface for {@link Slot} rows.
 */
public interface SlotDao {

    /**
     * Every member except close follows the Kotlin suspend convention. The result goes to the
     * Continuation, and the returned Object is either that result or the coroutine-suspended
     * marker.
     */
    Object upsert(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    Object findSlot(String name,
                    String ownerId,
                    int uri,
                    Continuation<? super Slot> continuation) throws DatabaseException;

    Object findSlotByValue(String name,
                           String ownerId,
                           String value,
                           Continuation<? super Slot> continuation) throws DatabaseException;

    Object findValue(String name,
                     String ownerId,
                     int uri,
                     Continuation<? super String> continuation) throws DatabaseException;

    Object saveSlot(Slot slot, Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * Unlike findSlot, which takes a single int uri, this lookup takes a list of uri values.
     */
    Object findSlotByIds(String rowId, String ownerId, List<Integer> uri, Continuation<? super Slot> continuation) throws DatabaseException;

    Object listSlots(String name, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object listOwners(String name, Continuation<? super List<String>> continuation) throws DatabaseException;

    <T> Object runInTransaction(Function2<? super SlotDao, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) throws DatabaseException;

    Object listSlotsByType(String name, int uri, Continuation<? super List<String>> continuation) throws DatabaseException;

    Object deleteSlot(String name, Continuation<? super Unit> continuation) throws DatabaseException;

    Object deleteOwnerSlot(String name, String ownerId, Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * This lookup takes no name or owner filter.
     */
    Object listKeys(Continuation<? super List<String>> continuation) throws DatabaseException;

    Object updateSlot(String value, String name, int uri, Continuation<? super Unit> continuation) throws DatabaseException;

    Object deleteByUser(String name, Continuation<? super Unit> continuation) throws DatabaseException;

    Object upsertValue(String rowId,
                       String ownerId,
                       int uri,
                       Continuation<? super Unit> continuation) throws DatabaseException;

    Object updateValue(String uri,
                       String value,
                       String anchor,
                       Continuation<? super Unit> continuation) throws DatabaseException;

    /**
     * close is the only member that neither suspends nor takes a Continuation, and it declares no
     * DatabaseException.
     */
    public abstract void close();
}
