/*
 * Builds telemetry events either from a type name plus a JSON string or from an InGameEvent, on
 * top of InGameEventBase. create checks the UTF-8 size of the data, parses it, and tags the event
 * with a context type. That context type is the given type when parsing worked, and
 * "ExceptionOccurred" with a one-entry error object as payload when it did not. fromEvent passes
 * Custom events' raw data to create and serializes any other event with Gson first. decodeString
 * turns an int array into the error entry's key by running a 16-round block transform over 18
 * round keys held in the companion.
 */
package com.netflix.games.performance.telemetry

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.cipher.block.CipherState
import com.netflix.cl.model.event.discrete.game.inGame.InGameEventBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.util.GsonProvider

import java.lang.reflect.Method
import java.util.HashMap

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * eventData is the parsed payload that toJSONObject merges in later; of the base constructor's
 * arguments only the session id is passed, the rest are null.
 */
internal class GenericInGameEvent(val eventType: String, val eventData: JSONObject, dataSessionId: String?) : InGameEventBase(null, dataSessionId, null, null, null)
{
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject
    {
        // The payload keys are put after the base JSON is built, so a payload key with the same
        // name as a base field replaces that field's value.
        val json = super.toJSONObject()
        val iterator = eventData.keys()
        iterator.forEach {
            json.put(it, eventData[it])
        }
        return json
    }

    companion object {
        private var decodeSeed = 1
        private var decodeState = 0
        private var stateC = 0
        private var stateD = 1

        // Round keys for decoding obfuscated strings (placeholder values)
        private var decodeKey: IntArray? = IntArray(18)

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun create(type: String, data: String, dataSessionId: String?) : GenericInGameEvent
        {
            val counter = stateC + 83
            stateD = counter % 128
            // The limit counts UTF-8 bytes, not chars. For example, 3000 chars that each take 3
            // bytes come to 9000 bytes and are rejected, while exactly 8000 bytes pass. The check
            // runs before parsing, so an oversize call builds no event.
            data.toByteArray(Charsets.UTF_8).size.apply {
                if (this > 8000) {
                    throw IllegalArgumentException("The event data for event $type provided exceeds the maximum byte limit of 8000")
                }
            }
            // parseEventData never lets a JSONException escape; malformed data comes back as an
            // error payload with second set to false.
            val parsed = parseEventData(type, data)
            val event = GenericInGameEvent(type, parsed.first, dataSessionId)
            val result: GenericInGameEvent
            if (parsed.second) {
                result = withContextType(event, type)
                val branchCounter = stateC + 125
                stateD = branchCounter % 128
            } else {
                // The event keeps type as its eventType even here; only the context type shows
                // that the payload is the parse error and not the caller's data.
                result = withContextType(event, "ExceptionOccurred")
            }
            val endCounter = stateD + 43
            stateC = endCounter % 128
            return result
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromEvent(event: InGameEvent, dataSessionId: String?) : GenericInGameEvent
        {
            val counter = stateD + 5
            stateC = counter % 128
            val result: GenericInGameEvent
            // Custom events carry their own data string, which goes to create unchanged, so
            // create's context-type rule is the only tagging they get.
            if (event is Custom)
            {
                val branchCounter = stateC + 67
                stateD = branchCounter % 128
                if (branchCounter % 2 == 0) {
                    result = create(event.name, event.getData(), dataSessionId)
                    43 / 0
                } else {
                    result = create(event.name, event.getData(), dataSessionId)
                }
            } else {
                // Any other event is serialized by Gson, and the 8000-byte limit in create then
                // applies to that output, so a large event throws IllegalArgumentException. When
                // the JSON parses, create has already added event.name and withContextType adds it
                // again. When it fails, the event gets both "ExceptionOccurred" and event.name.
                val json = GsonProvider.getGson().toJson(event)
                result = withContextType(create(event.name, json, dataSessionId), event.name)
            }
            return result
        }

        /**
         * Mutates the given event and returns that same instance, so it can wrap a create call
         * directly.
         */
        private fun withContextType(event: GenericInGameEvent, contextType: String): GenericInGameEvent
                = run {
            event.addContextType(contextType)
            event
        }

        /**
         * Returns the parsed object with true, or, on JSONException, logs the error and returns a
         * one-entry error object with false instead of rethrowing.
         */
        private fun parseEventData(type: String, data: String): Pair<JSONObject, Boolean> {
            val pair = try {
                Pair(JSONObject(data), true)
            } catch (e: JSONException) {
                val str = "Error parsing event json for type $type"
                Log.error("nf_GenericInGameEvent", str, e)
                val map: MutableMap<String, String> = HashMap()
                val decoded = arrayOfNulls<Any>(1)
                // The second argument is how many chars of the decoded buffer are kept. Four input
                // ints decode to 8 chars, so it must not exceed 8.
                decodeString(intArrayOf(-1255486689, 528000648, 1418673353, -1374596511), ExpandableListView.getPackedPositionType(0L) + 5, decoded)
                // The exception message is appended straight after the text with no separator. A
                // null message appends the text "null".
                map[(decoded[0] as String).intern()] = str + e.message
                Pair(JSONObject(map), false)
            }
            val counter = stateC + 49
            stateD = counter % 128
            return pair
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // decoded holds two chars per input int. Each block reads encoded[index] and
            // encoded[index + 1], so encoded needs an even length.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // Each decodeKey entry is mapped through a method found by reflection and cached in
            // MethodCache under a numeric id. The size of this mapped array is what keySize is
            // taken from below.
            var transformedKey = decodeKey
            if (transformedKey != null) {
                val size = transformedKey.size
                val keyCopy = IntArray(size)
                for (index in 0 until size) {
                    val args = arrayOf<Any?>(transformedKey[index])
                    keyCopy[index] = try {
                        var method = MethodCache.getCached(-1545211583)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                113 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                59 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (13676 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                -936095569, false, "d", arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                val counter = decodeSeed + 99
                decodeState = counter % 128
                transformedKey = keyCopy
            }
            // If decodeKey is null, transformedKey stays null and this line throws
            // NullPointerException.
            val keySize = transformedKey!!.size
            val roundKeys = IntArray(keySize)
            var rawKey = decodeKey
            if (rawKey != null) {
                val counter = decodeState + 25
                decodeSeed = counter % 128
                val rawSize = rawKey.size
                val keyCopy = IntArray(rawSize)
                var index = 0
                while (index < rawSize) {
                    val parity = decodeSeed + 37
                    decodeState = parity % 128
                    if (parity % 2 != 0) {
                        val args = arrayOf<Any?>(rawKey[index])
                        keyCopy[index] = try {
                            var method = MethodCache.getCached(-1545211583)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    Color.blue(0) + 112,
                                    View.MeasureSpec.getSize(0) + 59,
                                    (Gravity.getAbsoluteGravity(0, 0) + 13676).toChar(),
                                    -936095569, false, "d", arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // Each raw key entry is replaced by the reflected method's result for that
                    // entry, building the copy that becomes the round keys.
                    val args = arrayOf<Any?>(rawKey[index])
                    keyCopy[index] = try {
                        var method = MethodCache.getCached(-1545211583)
                        if (method == null) {
                            method = MethodCache.resolve(
                                112 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                59 - TextUtils.indexOf("", ""),
                                (13676 - View.combineMeasuredStates(0, 0)).toChar(),
                                -936095569, false, "d", arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                rawKey = keyCopy
            }
            // Only keySize entries are copied. The rounds read indexes 0 to 17, so keySize must be
            // at least 18, which the 18-entry decodeKey meets.
            System.arraycopy(rawKey, 0, roundKeys, 0, keySize)
            state.index = 0
            // Each pass handles one 64-bit block made of two input ints and writes four chars.
            while (state.index < encoded.size) {
                // Splitting into 16-bit chars and joining them back gives the same int. For
                // example, 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is
                // 0x12345678 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // This call is paired with the one after the rounds, so both act on the key array
                // around each block.
                CipherState.toggleKeyOrder(roundKeys)
                // A Feistel-style round: left is mixed with a round key, passed through
                // roundFunction, combined by the reflected "e" method with the state, and then the
                // halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val next = try {
                        var method = MethodCache.getCached(1950494864)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 112
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodCache.resolve(
                                first,
                                59 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (13676 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                529764734, false, "e",
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the swap made by the last round; keys 16 and 17 are then
                // mixed in once as a final step.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half from being sign-extended; toChar keeps only the low 16
                // bits in either case.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKeyOrder(roundKeys)
                // The block's four chars go to positions index*2 through index*2+3, so a decoded
                // block lines up with its two input ints.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                val args = arrayOf<Any?>(state, state)
                try {
                    // Nothing else in the loop changes state.index, so the loop's progress depends
                    // on this reflected "b" call made with the state.
                    var method = MethodCache.getCached(-1251400126)
                    if (method == null) {
                        val first = 112 - TextUtils.getOffsetAfter("", 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.resolve(
                            first,
                            60 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (13676 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            -558331988, false, "b",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string; a length larger than the decoded
            // buffer would throw.
            out[0] = String(decoded, 0, length)
        }
    }
}
