/*
 * Persists queued requests in a Room database built with an SqlCipher-based configuration. The
 * database is opened lazily and then cached. Every public operation first calls openDatabase,
 * which opens or reuses the instance, and then delegates to requestDao. A mutex makes concurrent
 * first calls build a single instance. If no instance exists yet and the key config reports no
 * valid key, the old database file is deleted before a new one is built.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RequestStore(private val context: Context) {

    /**
     * The same config supplies the builder's cipher setup and the key check in openDatabase.
     */
    private val keyStore = SqlCipherDatabaseConfig(context, "pending_operation_db_encryption_key")

    private var database: RequestDatabase? = null

    private val mutex = Mutex()

    private fun buildDatabase(): RequestDatabase {
        val builder =
                Room.databaseBuilder(context, RequestDatabase::class.java, "pending_operation_db")
        return keyStore.configure(builder).build()
    }

    private suspend fun openDatabase(): RequestDatabase =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // The key is checked only before the first build; once an instance is cached, this
                // branch is skipped.
                if (database == null && !keyStore.hasValidKey()) {
                    Log.w(TAG, "Database key not found. Clear Request database.")
                    context.deleteDatabase("pending_operation_db")
                }
                // The Elvis operator stores the freshly built instance, so later calls under the
                // lock reuse it.
                database ?: buildDatabase().also { database = it }
            }
        }

    private suspend fun clearDatabase() {
        val db = openDatabase()
        db.clearAllTables()
    }

    suspend fun insert(entry: RequestEntry) {
        val requestDAO = openDatabase().requestDao
        requestDAO.addRequest(entry)
    }


    suspend fun find(url: String, httpMethod: String): RequestEntry? {
        val requestDAO = openDatabase().requestDao
        return requestDAO.getRequest(url, httpMethod)
    }

    suspend fun count(): Int {
        val requestDAO = openDatabase().requestDao
        return requestDAO.count()
    }


    suspend fun getAll(): List<RequestEntry> {
        val requestDAO = openDatabase().requestDao
        return requestDAO.getAllRequests()
    }

    /** Clears all tables, blocking the calling thread until done. */
    fun clearDatabaseBlocking() = runBlocking {
        clearDatabase()
        // The explicit Unit fixes the blocking function's return type as Unit.
        Unit
    }

    suspend fun remove(url: String, httpMethod: String, body: String) {
        val requestDAO = openDatabase().requestDao
        requestDAO.deleteRequest(url, httpMethod, body)
    }

    companion object {
        private const val TAG = "nf_request_db"
    }
}
