package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * The local slot storage of cloud save. The suspending calls throw [DatabaseException] on a
 * database failure.
 */
interface DatabaseManager {
    suspend fun saveSlot(slot: Slot)

    suspend fun getSlot(profileGuid: String, slotId: String, version: Int): Slot?

    suspend fun getSlotIds(profileGuid: String): List<String>

    suspend fun getSlotIds(profileGuid: String, state: Int): List<String>

    suspend fun getSlot(profileGuid: String, slotId: String, requestId: String): Slot?

    /**
     * Logs the profile's slots; never throws.
     */
    suspend fun printDb(profileGuid: String)

    suspend fun getProfileGuidsWithPendingUploads(): List<String>

    suspend fun updateSlot(slot: Slot)

    suspend fun getSnapshotId(profileGuid: String, slotId: String, version: Int): String?

    suspend fun getSlot(profileGuid: String, slotId: String, states: List<Int>): Slot?

    /**
     * The ids of the profile's slots that hold a local or conflict copy.
     */
    suspend fun getLocalAndConflictIds(profileGuid: String): List<String>

    /**
     * Runs [block] in one database transaction.
     */
    suspend fun <T> transaction(block: suspend (DatabaseManager) -> T): T

    suspend fun deleteSlot(profileGuid: String, slotId: String, state: Int)

    suspend fun deleteSlot(profileGuid: String, slotId: String, requestId: String)

    suspend fun deleteSlot(profileGuid: String, slotId: String)

    /**
     * Reports the slots of the profile (all slots when null) to the events; never throws.
     */
    suspend fun logToCl(profileGuid: String?)

    /**
     * Empties the database, blocking the calling thread.
     */
    fun clearDatabase()

    suspend fun deleteOtherStateSlot(profileGuid: String, slotId: String, state: Int)

    /**
     * The slot table of the opened database, which the slot operations are given.
     */
    suspend fun slotDao(): SlotDao
}
