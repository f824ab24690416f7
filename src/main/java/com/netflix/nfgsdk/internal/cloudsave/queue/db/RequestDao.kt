package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Data access object for CloudSave request queue.
 */
@Dao
interface RequestDao {
    /**
     * Get request queue.
     *
     * @return all valid request entries in request queue
     */
    @Query("SELECT * FROM `request_table` ORDER BY `sequential_id` ASC")
    suspend fun getAllRequests(): List<RequestEntry>

    /**
     * With REPLACE, inserting an entry with the same profile, slot and uuid overwrites the old
     * row, including its sequential_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequest(entry: RequestEntry)

    // Assigns the next sequential id and inserts the entry in one transaction.
    @Transaction
    suspend fun addRequest(entry: RequestEntry) {
        // On an empty queue maxSequentialId gives 0, so ids start at 1; with a max of 7 the entry
        // gets 8. The read and the insert share one transaction, so two adds cannot read the same
        // max.
        entry.sequentialId = maxSequentialId() + 1
        insertRequest(entry)
    }

    /**
     * Delete a request.
     *
     * @param profileGuid guid of the active profile
     * @param slotId id of cloudSave slot
     * @param requestUuid id of request
     */
    @Query("DELETE FROM `request_table` " +
            "WHERE `profile_guid`=:profileGuid AND `slot_id`=:slotId AND `request_uuid`=:requestUuid")
    suspend fun deleteRequest(profileGuid: String,
                              slotId: String,
                              requestUuid: String)

    /**
     * Get a single request from request queue if it exists.
     *
     * @param profileGuid guid of the active profile
     * @param slotId id of cloudSave slot
     *
     * @return the request entry
     */
    @Query("SELECT * FROM `request_table` WHERE `profile_guid`=:profileGuid AND `slot_id`=:slotId")
    suspend fun getRequest(profileGuid: String, slotId: String): RequestEntry?

    /**
     * Get the count of requests in the queue.
     *
     * @return request queue size
     */
    @Query("SELECT COUNT(*) from request_table")
    suspend fun count(): Int

    /**
     * COALESCE turns the NULL that MAX returns on an empty table into 0.
     */
    @Query("SELECT COALESCE(MAX(`sequential_id`), 0) FROM `request_table`")
    suspend fun maxSequentialId(): Long
}
