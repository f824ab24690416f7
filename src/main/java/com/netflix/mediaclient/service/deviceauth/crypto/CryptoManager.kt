package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel
import com.netflix.msl.CryptoSession
import com.netflix.msl.Identity
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import com.netflix.msl.keyx.KeyRequestData

/**
 * The device's DRM-backed crypto that the message layer's keys live in: it makes the key request
 * of a key exchange, takes its response, and signs, verifies, encrypts and decrypts with the keys
 * of a crypto session. It can be suspended (its DRM released) and restored.
 */
interface CryptoManager {
    /** The DRM security level the keys are held at. */
    fun getCryptoProvider(): SecurityLevel

    fun init()

    fun isSuspended(): Boolean

    fun suspend()

    @Throws(RestoreKeyFailedException::class)
    fun restore()

    @Throws(KeyRequestFailedException::class)
    fun getKeyRequestData(): KeyRequestData

    /** Takes the server's key response to [keyRequestData]; the keys form a new crypto session. */
    @Throws(ProvideKeyResponseFailedException::class)
    fun updateKeyResponse(keyRequestData: KeyRequestData, keyResponse: ByteArray): CryptoSession

    /** The crypto session of keys stored earlier under [identity]. */
    @Throws(RestoreKeyFailedException::class)
    fun restoreCryptoSession(identity: Identity): CryptoSession

    fun releaseCryptoSession(cryptoSession: CryptoSession)

    fun sign(cryptoSession: CryptoSession, keyId: Identity, data: ByteArray): ByteArray

    fun verify(cryptoSession: CryptoSession, keyId: Identity, data: ByteArray, signature: ByteArray): Boolean

    fun encrypt(cryptoSession: CryptoSession, keyId: Identity, plaintext: ByteArray, iv: ByteArray): ByteArray

    fun decrypt(cryptoSession: CryptoSession, keyId: Identity, ciphertext: ByteArray, iv: ByteArray): ByteArray
}
