/*
 * Builds and checks the WebSocket authentication handshake. fetchAuthTokens gets an MSL master
 * token and uses it with the user agent's GraphQL repository to fetch a GWAT and a nonce, then
 * signs the nonce through MSL. buildAuthMessage packs the resulting pair into a JSON auth message,
 * and isAuthSuccess recognises the server's reply. No state is kept between calls.
 */
package com.netflix.mediaclient.service.websocket

import android.util.Base64
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.websocket.token.GwatTokenFetcher
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

internal class AuthTokenProvider(
    private val userAgent: UserAgent,
    private val msl: MSLAgent
) {
    private val logTag: String = "nf_websocket_auth"
    private val messageCategory: String = "ngpMsg"

    /**
     * Returns true only when category, type and msg all match. optString yields an empty string
     * for a missing key, so any absent field gives false. msg is compared ignoring case, so
     * "AUTHENTICATION SUCCESS" also passes. Text that is not a JSON object is logged and gives
     * false.
     */
    fun isAuthSuccess(message: String): Boolean {
        try {
            val messageJson = JSONObject(message)
            return messageJson.optString("category") == messageCategory
                    && messageJson.optString("type") == "auth"
                    && messageJson.optString("msg").equals("Authentication success", true)
        } catch (e: JSONException) {
            Log.e(logTag, "Could not parse message: $message", e)
            return false
        }
    }

    fun buildAuthMessage(authTokens: Pair<String, String>): String {
        val authMsg = JSONObject()
        authMsg.putOpt("category", messageCategory)
        authMsg.putOpt("type", "auth")
        authMsg.putOpt("deviceType", "androidGame")
        // nextInt's upper bound is exclusive, so msgId falls in 20001..2147483646.
        authMsg.putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE))
        // first is the GWAT and second the Base64 nonce signature, in the order fetchAuthTokens
        // returns them.
        authMsg.putOpt("authToken", authTokens.first)
        authMsg.putOpt("authTag", authTokens.second)

        return authMsg.toString()
    }

    /**
     * Must be called from a coroutine. Each of the status, gwat and nonce checks below throws
     * RuntimeException instead of returning a partial pair.
     */
    suspend fun fetchAuthTokens(): Pair<String, String> {
        Log.d(logTag, "getAuthTokens")
        val masterToken = msl.getMslMasterToken()
        val graphQlRepository = userAgent.graphQLRepository

        val gwatResponse = GwatTokenFetcher(
            graphQlRepository,
            masterToken!!
        ).fetch()

        if (gwatResponse.statusCode != StatusCode.OK) {
            val errorMessage = "gwat fetch failed status:${gwatResponse.statusCode}"
            Log.d(logTag, errorMessage)
            throw RuntimeException(errorMessage)
        }

        val gwat = gwatResponse.gwat
        if (gwat == null) {
            Log.d(logTag, "gwat is null, bailing out")
            throw RuntimeException("gwat is null, bailing out")
        }

        val nonce = gwatResponse.nonce
            ?: run {
                Log.d(logTag, "nonce is null, bailing out")
                throw RuntimeException("nonce is null, bailing out")
            }

        // The nonce is decoded from Base64 before signing, so the MSL signature covers the raw bytes.
        // The signature is then encoded back to Base64.
        val nonceByteString = Base64.decode(nonce, Base64.NO_WRAP)
        // Android's Base64.decode throws IllegalArgumentException if the nonce is not valid
        // Base64.
        val nonceHmac: String = Base64.encodeToString(msl.sign(nonceByteString), Base64.NO_WRAP)
        Log.d(logTag, "authTokens obtained: gwat, nonce, nonceHmac")
        return Pair(gwat, nonceHmac)
    }
}
