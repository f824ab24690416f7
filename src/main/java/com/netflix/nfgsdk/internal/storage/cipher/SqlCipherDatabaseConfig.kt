/*
 * Sets up a Room builder to open its database through SQLCipher. configure loads the native
 * library, then fetches or creates the key and installs the open helper factory. hasValidKey
 * checks for a stored key without creating one.
 */
package com.netflix.nfgsdk.internal.storage.cipher

import android.content.Context
import androidx.room.RoomDatabase
import com.netflix.nfgsdk.internal.database.config.DatabaseConfigurer
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.nio.CharBuffer
import java.nio.charset.Charset

class SqlCipherDatabaseConfig(context: Context, name: String) :
    DatabaseConfigurer {

    private val keyProvider: DatabaseKeyProvider =
        DatabaseKeyProvider(context, name)

    override fun <T : RoomDatabase> configure(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> {

        // The SQLCipher factory needs the native library loaded before it is used.
        NativeLibraryLoader.ensureLoaded()
        // Encode the key characters as UTF-8 to form the SQLCipher passphrase
        val passphraseBytes = with(keyProvider.getKey()) {
            // An empty key gives an empty passphrase. A Base64 key is ASCII, so its UTF-8 bytes
            // match its characters, for example 44 characters become 44 bytes.
            if (isNotEmpty()) {
                val charBuffer = CharBuffer.wrap(this)
                val byteBuffer = Charset.forName("UTF-8").encode(charBuffer)
                ByteArray(byteBuffer.limit()).also { passphraseBinary ->
                    byteBuffer.get(passphraseBinary)
                }
            } else {
                ByteArray(0)
            }
        }
        return builder.openHelperFactory(SupportOpenHelperFactory(passphraseBytes))
    }

    fun hasValidKey(): Boolean {
        return keyProvider.hasValidKey()
    }
}
