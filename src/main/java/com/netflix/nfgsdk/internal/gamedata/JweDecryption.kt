/*
 * Decrypts a compact JWE string with AES-GCM under a key supplied by the caller, then parses the
 * decrypted JSON into GameData; the public decryptor value exposes this as a plain function.
 */
package com.netflix.nfgsdk.internal.gamedata

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

val decryptor: (String, Key) -> GameData = ::decryptJwe

private fun decryptJwe(jwe: String, key: Key): GameData {
    // Compact JWE: header.encryptedKey.iv.ciphertext.tag
    val parts = jwe.split(".")
    // Fewer than five dot-separated segments are rejected; the second segment, the encrypted key,
    // is never read because the key is passed in.
    if (parts.size < 5) {
        throw IllegalArgumentException("JWE encrypted key is malformed")
    }
    // The header text, still in its encoded form, is the additional authenticated data, so any
    // change to it makes doFinal fail tag verification.
    val headerBytes = parts[0].toByteArray()
    val iv = parts[2].decodeBytes()
    val ciphertext = parts[3].decodeBytes()
    val tag = parts[4].decodeBytes()

    val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        updateAAD(headerBytes)
    }
    // The cipher expects the 128-bit tag appended after the ciphertext.
    val plaintext = cipher.doFinal(ciphertext + tag).decodeToString()
    return GameData.fromJson(JSONObject(plaintext))
}

private fun String.decodeBytes(): ByteArray =
    decodeBase64()?.toByteArray() ?: throw IllegalArgumentException(
        "JWE encrypted part could not be decoded. JWE key is malformed."
    )
