/*
 * Converts the JSON response of the UpiSuggestHandleMutation operation to and from its generated
 * Kotlin model classes through Apollo Adapter objects. Data reads the one root field and hands it,
 * buffered, to NgpPlayer_suggestHandle. That adapter reads __typename first, then rewinds the
 * reader once for each matching fragment so that fragment's adapter reads the same object again.
 * Three fragment adapters cover a suggested handle with its wait time and two error shapes that
 * each carry one string. The two error adapters have no field-name literal: they rebuild the name
 * in their initializer and again in read and write, through a private decode routine driven by
 * keys that initKeys sets and by methods fetched through MethodTable.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.state.CharCipherState
import com.cipher.state.LongCipherState
import com.netflix.mediaclient.reflect.MethodTable
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation as SuggestHandleQuery
import java.lang.reflect.Method

/**
 * Groups one adapter per selection set; each nested object implements fromJson and toJson by
 * delegating to its own read and write.
 */
object UpiSuggestHandleMutation_ResponseAdapter {
    /**
     * Root adapter. It knows only the ngpPlayer_suggestHandle field and treats the field's absence
     * as an error.
     */
    object Data : Adapter<SuggestHandleQuery.Data> {
        /**
         * The position in this list is the index selectName returns, so ngpPlayer_suggestHandle is
         * index 0.
         */
        private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_suggestHandle")

        @JvmField
        val MARKER: Int = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.Data {
            var suggestHandle: SuggestHandleQuery.NgpPlayer_suggestHandle? = null
            // selectName returns 0 only for ngpPlayer_suggestHandle, and any other result ends the
            // loop. If the field appears twice, the last value read wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) wraps the nested adapter so the nested JSON object is buffered before
                // it is read. That buffering is what lets NgpPlayer_suggestHandle.read call
                // reader.rewind() on it.
                suggestHandle = NgpPlayer_suggestHandle.obj(true).fromJson(reader, customScalarAdapters)
            }
            // missingField never returns, as the return-less path in the error adapters' read
            // shows. So past this check suggestHandle is known to be set.
            if (suggestHandle == null) {
                missingField(reader, "ngpPlayer_suggestHandle")
            }
            return SuggestHandleQuery.Data(suggestHandle)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.Data {
            return read(reader, customScalarAdapters)
        }

        /**
         * Mirrors read: it emits the ngpPlayer_suggestHandle name and serialises the value through
         * the same buffered wrapper.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.Data) {
            writer.name("ngpPlayer_suggestHandle")
            NgpPlayer_suggestHandle.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayer_suggestHandle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.Data) {
            write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for the polymorphic result. It always reads __typename, then fills each fragment
     * slot whose type condition matches that name.
     */
    object NgpPlayer_suggestHandle : Adapter<SuggestHandleQuery.NgpPlayer_suggestHandle> {
        /**
         * Only __typename is selected at this level; the fragment adapters read the fragment
         * fields after a rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmField
        val MARKER: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.NgpPlayer_suggestHandle {
            return read(reader, customScalarAdapters)
        }

        /**
         * Writes __typename, then the fields of every non-null fragment into the same JSON object,
         * in the order suggested handle, pool exhausted, throttled.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.NgpPlayer_suggestHandle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onNGPPlayer_SuggestedHandle != null) {
                OnNGPPlayer_SuggestedHandle.write(writer, customScalarAdapters, value.onNGPPlayer_SuggestedHandle!!)
            }
            if (value.onNGPPlayer_HandleSuggestionsPoolExhaustedError != null) {
                OnNGPPlayer_HandleSuggestionsPoolExhaustedError.write(writer, customScalarAdapters, value.onNGPPlayer_HandleSuggestionsPoolExhaustedError!!)
            }
            if (value.onNGPPlayer_SuggestHandleThottledError != null) {
                OnNGPPlayer_SuggestHandleThottledError.write(writer, customScalarAdapters, value.onNGPPlayer_SuggestHandleThottledError!!)
            }
        }

        /**
         * Reads the object in passes: one pass for the typename, then one rewound pass for each
         * fragment whose type matches.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.NgpPlayer_suggestHandle {
            // This slot is declared ahead of the loop, unlike the other two, but is filled the
            // same way. It stays null unless the typename is the throttled-error type.
            var onThrottled: SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError? = null
            var typename: String? = null
            // The loop stops as soon as selectName returns anything but 0, so this pass takes only
            // __typename from the object.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename throws IllegalStateException rather than going through
            // missingField, since without the name no fragment can be chosen.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // evaluate is true when typename is the single name listed in possibleTypes. For
            // example,
            // {"__typename":"NGPPlayer_SuggestedHandle","handle":"h","nextAvailableAfterMillis":5000}
            // takes this branch and yields handle "h" and 5000, while both error checks below are
            // false and their slots stay null.
            val onSuggested: SuggestHandleQuery.OnNGPPlayer_SuggestedHandle? =
                if (possibleTypes("NGPPlayer_SuggestedHandle").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // rewind returns to the start of the buffered object, so the fragment adapter
                    // scans all its fields from the beginning. Without it, the read would resume
                    // wherever the typename loop stopped.
                    reader.rewind()
                    OnNGPPlayer_SuggestedHandle.read(reader, customScalarAdapters)
                } else {
                    null
                }
            val onExhausted: SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError? =
                if (possibleTypes("NGPPlayer_HandleSuggestionsPoolExhaustedError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    OnNGPPlayer_HandleSuggestionsPoolExhaustedError.read(reader, customScalarAdapters)
                } else {
                    null
                }
            if (possibleTypes("NGPPlayer_SuggestHandleThottledError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onThrottled = OnNGPPlayer_SuggestHandleThottledError.read(reader, customScalarAdapters)
            }
            // At most one fragment is non-null, because the three conditions name three different
            // types. An unrecognised typename gives all three null and raises no error.
            return SuggestHandleQuery.NgpPlayer_suggestHandle(typename, onSuggested, onExhausted, onThrottled)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.NgpPlayer_suggestHandle) {
            write(writer, customScalarAdapters, value)
        }
    }

    /**
     * Fragment adapter for the pool-exhausted error. Its single field name comes from decode, and
     * read and write each run decode with the same literals as the initializer.
     */
    object OnNGPPlayer_HandleSuggestionsPoolExhaustedError : Adapter<SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError> {
        /**
         * decodeCounter, decodeMark, callCounter, callMark, initCounter and initMark are always
         * assigned as (counter + constant) % 128. Starting from 0 or 1, they therefore stay within
         * 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeMark: Int = 1
        /**
         * keyInt, keyChar and keyLong are zero until initKeys runs. decode mixes all three into
         * every output character.
         */
        private var keyInt: Int = 0
        private var callCounter: Int = 1
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var initCounter: Int = 0
        private var callMark: Int = 0
        /**
         * Assigned in init from decode's output, after initKeys has run, so the name is built with
         * the keys set.
         */
        private val RESPONSE_NAMES: List<String>

        @JvmField
        val MARKER: Int
        private var initMark: Int = 1

        /**
         * Order matters here: initKeys runs before decode, because decode reads keyLong, keyInt
         * and keyChar for each character it produces.
         */
        init {
            initKeys()
            // toByte() keeps only the low eight bits of the mask before it is subtracted from the
            // constant.
            val keyOffset = 1962387739 - KeyEvent.getModifierMetaStateMask().toByte()
            // The empty-string offset becomes the seed char that decode xors into the first key
            // char.
            val seed = TextUtils.getOffsetAfter("", 0).toChar()
            val out = arrayOfNulls<Any>(1)
            // All three call sites in this object pass these same three literals, so the field
            // name produced depends only on keyOffset and seed.
            decode(keyOffset, "\uc657\u9792\u53c5\u1dc3\u8dc1\u235f\u2674", seed, "\u1c8b\uf7a9\u2474\u51ef",
                "\u527d\u6caa\uf011\uc720", out)
            // intern() returns the canonical String instance, so the name stored here and the
            // names rebuilt in read and write resolve to one shared object.
            RESPONSE_NAMES = listOf((out[0] as String).intern())
            MARKER = 8
            val step = initCounter + 31
            initMark = step % 128
            if (step % 2 == 0) {
                val crash = 71 / 0
            }
        }

        // Decodes an encoded response name into out[0].
        private fun decode(keyOffset: Int, data: String?, seed: Char, key: String?, table: String?, out: Array<Any?>) {
            val ignored = 2 % 2
            val step = decodeCounter + 1
            decodeMark = step % 128
            val tableChars: CharArray?
            if (step % 2 == 0) {
                val crash = 94 / 0
                tableChars = table?.toCharArray()
            } else {
                tableChars = table?.toCharArray()
            }
            val keyChars: CharArray?
            if (key != null) {
                keyChars = key.toCharArray()
                val next = decodeCounter + 63
                decodeMark = next % 128
                val nextParity = next % 2
            } else {
                keyChars = null
            }
            // decode alters working copies of key and table character by character, so each call
            // starts again from the unchanged literals.
            val dataChars = data?.toCharArray()
            val state = CharCipherState()
            // key, table and data must all be non-null; the !! throws NullPointerException
            // otherwise.
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // The seed changes only the first key char. keyOffset, cut to its low 16 bits by
            // toChar, shifts only table[2]. For example, a seed of 0 leaves key[0] as it was,
            // since x xor 0 is x.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + keyOffset.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            state.index = 0
            // The loop produces one output char per input char, so the result has exactly data's
            // length.
            while (state.index < dataLength) {
                val tick = decodeCounter + 69
                decodeMark = tick % 128
                val tickParity = tick % 2
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // Each method is first looked up by numeric id. resolve, with arguments built
                    // from platform calls, runs only when the lookup gives null.
                    var first = MethodTable.lookup(798591412)
                    if (first == null) {
                        val base = 112 - (ViewConfiguration.getTapTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        first = MethodTable.resolve(base,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 59,
                            ((Process.myTid() shr 22) + 13676).toChar(), 1145579610, false, "D",
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    // firstIndex and secondIndex index the four-char key and table copies, so they
                    // must lie within 0..3 or the array reads below throw.
                    firstIndex = (first as Method).invoke(null, state) as Int
                    var second = MethodTable.lookup(587240499)
                    if (second == null) {
                        val base = 111 - TextUtils.lastIndexOf("", '0', 0)
                        val range = (Process.myTid() shr 22) + 59
                        val friction = ViewConfiguration.getScrollFriction()
                        second = MethodTable.resolve(base, range,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 13675).toChar(),
                            1221670365, false, "C", arrayOf<Class<*>>(Any::class.java))
                    }
                    secondIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // keyCopy[index % 4] cycles through the four key chars, so index 5 uses
                // keyCopy[1]. That char times 32718, the table char and the state go to the
                // reflected call.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    var method = MethodTable.lookup(-231936694)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsed = SystemClock.elapsedRealtime()
                        method = MethodTable.resolve(113
                                - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 58,
                            (13677 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                            -1711453020, false, "z", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixValue = keyCopy[secondIndex].code * 32718
                val mixChar = tableCopy[firstIndex]
                val mixed: Char = try {
                    var method = MethodTable.lookup(-1683027611)
                    if (method == null) {
                        val base = 112 - ExpandableListView.getPackedPositionType(0L)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodTable.resolve(base,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 59,
                            (13676 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), -260134773, false,
                            "E", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, mixValue, mixChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The working copies feed back into later steps: table[secondIndex] gets the mixed
                // char and key[secondIndex] takes state.lastChar, so each output char depends on
                // every step before it.
                tableCopy[secondIndex] = mixed
                keyCopy[secondIndex] = state.lastChar
                val position = state.index
                val dataChar = dataChars[state.index]
                // Each output char is the updated key char xor the data char xor three terms from
                // keyLong, keyInt and keyChar. Each term is xored with the same 64-bit constant
                // and narrowed, to Int or to Int then Char, before the final toInt().toChar()
                // keeps the low 16 bits.
                result[position] = ((keyCopy[secondIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor -0x41806E809A62C13CL)
                        xor (keyInt.toLong() xor -0x41806E809A62C13CL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x41806E809A62C13CL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out[0] receives a string of exactly data's length.
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = 8745816126605716665L
            keyInt = 1704804036
            keyChar = '\u3ec4'
        }

        /**
         * Returns read's value unchanged; the counter arithmetic around the call does not touch
         * the result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError {
            val ignored = 2 % 2
            val step = callCounter + 71
            callMark = step % 128
            val stepParity = step % 2
            val value = read(reader, customScalarAdapters)
            val next = callCounter + 27
            callMark = next % 128
            val nextParity = next % 2
            return value
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError {
            var text: String? = null
            // Only one field is selected. A repeated name keeps the last string, and the loop ends
            // when selectName returns anything but 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // When the field is present, the model is built at once and decode does not run.
            // decode is reached only to name the missing field for missingField.
            if (text != null) {
                return SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError(text)
            }
            // Rebuilds the name the initializer produced. While the double-tap timeout is below
            // 65536, the shift gives 0 and keyOffset is 1962387740. That matches write's
            // Color.red(0) + 1962387740, since the red channel of 0 is 0.
            val keyOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1962387740
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val seed = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(keyOffset, "\uc657\u9792\u53c5\u1dc3\u8dc1\u235f\u2674", seed, "\u1c8b\uf7a9\u2474\u51ef",
                "\u527d\u6caa\uf011\uc720", out)
            // missingField never returns, which is why read needs no return after it. The thrown
            // error names the field rebuilt here.
            missingField(reader, (out[0] as String).intern())
        }

        /**
         * Writes the one field under the name decode produces, followed by the message string.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError) {
            val ignored = 2 % 2
            val step = callCounter + 37
            callMark = step % 128
            val stepParity = step % 2
            val keyOffset = Color.red(0) + 1962387740
            val seed = TextUtils.getOffsetBefore("", 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(keyOffset, "\uc657\u9792\u53c5\u1dc3\u8dc1\u235f\u2674", seed, "\u1c8b\uf7a9\u2474\u51ef",
                "\u527d\u6caa\uf011\uc720", out)
            writer.name((out[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            val next = callMark + 35
            callCounter = next % 128
            val nextParity = next % 2
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_HandleSuggestionsPoolExhaustedError) {
            val ignored = 2 % 2
            val step = callMark + 47
            callCounter = step % 128
            val stepParity = step % 2
            write(writer, customScalarAdapters, value)
            if (stepParity == 0) {
                val crash = 35 / 0
            }
            val next = callMark + 23
            callCounter = next % 128
            val nextParity = next % 2
        }
    }

    /**
     * Same shape as the pool-exhausted adapter. Its decode, however, takes one data string and an
     * offset, and builds its working chars through LongCipherState.expand with keyLong.
     */
    object OnNGPPlayer_SuggestHandleThottledError : Adapter<SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError> {
        private var decodeCounter: Int = 0
        private var decodeMark: Int = 1
        /**
         * keyLong is the only key this decode reads; it is zero until initKeys sets it.
         */
        private var keyLong: Long = 0L
        private var callCounter: Int = 1
        private var callMark: Int = 0
        private var initCounter: Int = 1
        private val RESPONSE_NAMES: List<String>

        @JvmField
        val MARKER: Int
        private var initMark: Int = 0

        /**
         * initKeys runs before decode because decode reads keyLong.
         */
        init {
            initKeys()
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the global-action timeout is passed to decode as the offset: 1 when
            // positive, 0 when zero, -1 when negative.
            val offset = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decode("\u2281\u3fce\u8752\uab79\u22ec\u7174\u1a9f\u4797\u199c\ub5f2\u5e0d", offset, out)
            RESPONSE_NAMES = listOf((out[0] as String).intern())
            MARKER = 8
            val step = initCounter + 41
            initMark = step % 128
            if (step % 2 != 0) {
                val crash = 52 / 0
            }
        }

        // Decodes an encoded response name into out[0].
        private fun decode(data: String?, offset: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val dataChars: CharArray?
            if (data != null) {
                val step = decodeCounter + 21
                decodeMark = step % 128
                if (step % 2 == 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val state = LongCipherState()
            // expand gets keyLong xor a fixed constant, the data chars and the offset. The loop
            // treats the first four chars of its result as a prefix and transforms only what
            // follows.
            val chars = LongCipherState.expand(keyLong xor -0x49DEB20134F7F3CAL, dataChars, offset)
            // Processing starts after the four-char prefix. The prefix is never overwritten and is
            // dropped from the output.
            state.position = 4
            val next = decodeMark + 91
            decodeCounter = next % 128
            val nextParity = next % 2
            while (state.position < chars.size) {
                val tick = decodeCounter + 47
                decodeMark = tick % 128
                val tickParity = tick % 2
                // offset counts from 0 for the first char after the prefix, so position 6 gives
                // offset 2.
                state.offset = state.position - 4
                val position = state.position
                // Before the reflected call, each char is xored with the prefix char at position %
                // 4. For example, position 6 pairs with chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val keyValue = keyLong
                val decoded: Char = try {
                    var method = MethodTable.lookup(907550595)
                    if (method == null) {
                        method = MethodTable.resolve(112
                                - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            MotionEvent.axisFromString("") + 60,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 13677).toChar(), 1573502573, false, "a",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                    }
                    (method as Method).invoke(null, mixed, offsetValue, keyValue) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char replaces the input in place, so later steps see the changed
                // array.
                chars[position] = decoded
                // Nothing else in the loop changes state.position, so the loop advances only
                // through this call, which receives the state object twice.
                try {
                    var method = MethodTable.lookup(1107906883)
                    if (method == null) {
                        val base = 112 - (Process.myTid() shr 22)
                        val range = KeyEvent.keyCodeFromString("") + 59
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodTable.resolve(base, range,
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13676).toChar(), 702083245,
                            false, "c", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four-char prefix, so the result has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        internal fun initKeys() {
            // The only key this adapter uses, read by every decode call.
            keyLong = 7475301636048700137L
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError {
            val ignored = 2 % 2
            val step = callCounter + 69
            callMark = step % 128
            val stepParity = step % 2
            val value = read(reader, customScalarAdapters)
            val next = callMark + 57
            callCounter = next % 128
            if (next % 2 == 0) {
                val crash = 19 / 0
            }
            return value
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError {
            var text: String? = null
            // As in the other error adapter, a repeated name keeps the last string, and the loop
            // ends when selectName returns anything but 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            if (text != null) {
                return SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError(text)
            }
            // While the minimum fling velocity is below 65536, the shift gives 0 and offset is 1.
            // That equals the initializer's offset whenever the global-action timeout is positive.
            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1
            val out = arrayOfNulls<Any>(1)
            decode("\u2281\u3fce\u8752\uab79\u22ec\u7174\u1a9f\u4797\u199c\ub5f2\u5e0d", offset, out)
            missingField(reader, (out[0] as String).intern())
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError) {
            val ignored = 2 % 2
            val step = callMark + 105
            callCounter = step % 128
            val stepParity = step % 2
            // (size shr 24) + 1 is 1 whenever the drawing cache size is below 2^24.
            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
            val out = arrayOfNulls<Any>(1)
            decode("\u2281\u3fce\u8752\uab79\u22ec\u7174\u1a9f\u4797\u199c\ub5f2\u5e0d", offset, out)
            writer.name((out[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            val next = callCounter + 29
            callMark = next % 128
            val nextParity = next % 2
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_SuggestHandleThottledError) {
            val ignored = 2 % 2
            val step = callMark + 107
            callCounter = step % 128
            val stepParity = step % 2
            write(writer, customScalarAdapters, value)
            val next = callCounter + 109
            callMark = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Fragment adapter for a successful suggestion: a string handle plus an Int wait in
     * milliseconds, both required.
     */
    object OnNGPPlayer_SuggestedHandle : Adapter<SuggestHandleQuery.OnNGPPlayer_SuggestedHandle> {
        /**
         * Indexes 0 and 1 here match the branches of the when in read.
         */
        private val RESPONSE_NAMES: List<String> = listOf("handle", "nextAvailableAfterMillis")

        @JvmField
        val MARKER: Int = 8

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_SuggestedHandle) {
            writer.name("handle")
            StringAdapter.toJson(writer, customScalarAdapters, value.handle)
            writer.name("nextAvailableAfterMillis")
            // IntAdapter carries a 32-bit Int, so the wait cannot exceed 2147483647 ms, about 24.8
            // days.
            IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_SuggestedHandle {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleQuery.OnNGPPlayer_SuggestedHandle {
            var handle: String? = null
            var nextAvailableAfterMillis: Int? = null
            // The fields may arrive in either order. The loop ends only when selectName returns
            // something other than 0 or 1.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing field ends in missingField, which throws, so the model is built only
            // when both values have been read.
            if (handle == null) {
                missingField(reader, "handle")
            }
            if (nextAvailableAfterMillis == null) {
                missingField(reader, "nextAvailableAfterMillis")
            }
            return SuggestHandleQuery.OnNGPPlayer_SuggestedHandle(handle, nextAvailableAfterMillis)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleQuery.OnNGPPlayer_SuggestedHandle) {
            write(writer, customScalarAdapters, value)
        }
    }
}
