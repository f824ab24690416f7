/*
 * Converts the AlertFields GraphQL fragment, and the title, body, action and label objects nested
 * in it, between JSON and Kotlin values through Apollo's Adapter interface. Alert is the entry
 * point. Its read walks the object's keys and hands each nested value to Title, Body,
 * DismissAction or SecondaryAction. The two action adapters go on to DismissLabel or
 * SecondaryLabel, and every label-style adapter passes its localized text to
 * LocalizedStringFieldsImpl_ResponseAdapter. One of Alert's five key names is built at load time
 * by decode from a char table and a key, and write rebuilds it the same way. Alert also keeps
 * mod-128 counters that all four of its conversion methods update.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.reflect.Lookup
import com.runtime.cipher.Counter
import java.lang.reflect.Method

object AlertFieldsAdapter {
    /**
     * Top-level adapter. Its private fields are shared by init, fromJson, read, toJson, write and
     * decode, so the order in which they run changes the counters but never the JSON produced.
     */
    object Alert : Adapter<AlertFields> {
        // Counters for opaque branch checks; the branches they guard are never taken.
        private var decodeCounter = 0
        /**
         * Never reassigned in the shown code, so it stays 1. Each pass of decode's second loop
         * therefore computes the same step of 94.
         */
        private var decodeSeed = 1
        /**
         * Set once by loadCipher and passed unchanged into every decode round.
         */
        private var cipherKey: Long = 0L
        /**
         * Every assignment adds an odd constant (79, 63, 81, 107, 93 or 95) to the even
         * branchSeed, so this value stays odd. Reducing mod 128 keeps parity.
         */
        private var branchState: Int = 1
        private var initSeed: Int = 1
        /**
         * Must be filled by loadCipher before decode reads it, otherwise the lateinit access
         * throws.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Starts at 0. read adds 156 mod 128 to it, and write sets it to odd branchState + 7, so
         * it stays even. Every parity test on branchSeed + odd therefore sees an odd number.
         */
        private var branchSeed: Int = 0
        /**
         * Key names in the order read matches them. The positions 0–4 are the numbers the when in
         * read switches on, so reordering this list would send values to the wrong fields.
         */
        private val responseNames: List<String>
        private var initState: Int = 0

        init {
            // Must run first, because decode below reads cipherChars and cipherKey.
            loadCipher()
            // Gravity.getAbsoluteGravity(0, 0) returns 0, so the key is char 29669. In the same
            // way the next two lines give offset 300 shr 16 = 0 and length 7 - 0 = 7, so all seven
            // table chars are decoded.
            val key = (Gravity.getAbsoluteGravity(0, 0) + 29669).toChar()
            val offset = ViewConfiguration.getDoubleTapTimeout() shr 16
            val length = 7 - Drawable.resolveOpacity(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(key, offset, length, out)
            // The decoded name takes position 1, which read routes to Body. Interning it makes it
            // the shared canonical instance for that text.
            responseNames = listOf("title", (out[0] as String).intern(), "errorCode", "dismissAction", "secondaryAction")
            // With initSeed = 1 this is 60, which is even, so initState becomes 60 and the throw
            // is skipped.
            val check = initSeed + 59
            initState = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Delegates to read. The counter updates around the call leave the parsed value untouched,
         * and the parity test sees branchSeed + 103, which is odd, so it returns.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields {
            branchState = (branchSeed + 79) % 128
            val fields = read(reader, customScalarAdapters)
            val check = branchSeed + 103
            branchState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return fields
        }

        /**
         * Reads one alert object key by key. Any key that never appears leaves its field null,
         * because all five fields are nullable.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields {
            // These two steps change only the counters. branchSeed moves by 63 + 93 = 156, which
            // is 28 mod 128. For example, 0 becomes 28.
            branchState = (branchSeed + 63) % 128
            branchSeed = (branchState + 93) % 128

            var title: AlertFields.Title? = null

            var body: AlertFields.Message? = null

            var errorCode: String? = null

            var dismissAction: AlertFields.DismissAction? = null

            var secondaryAction: AlertFields.SecondaryAction? = null

            // Loops until selectName reports something other than positions 0–4, then builds
            // AlertFields from whatever was collected.
            while(true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the nested object so the Title adapter can rewind it.
                    // nullable() lets a JSON null become a null title.
                    0 -> title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> body = Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> {
                        errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        branchState = (branchSeed + 81) % 128
                    }
                    // DismissAction reads only its own keys and never rewinds, so it is wrapped
                    // with obj() without buffering.
                    3 -> dismissAction = DismissAction.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> secondaryAction = SecondaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return AlertFields(
                            title, body, errorCode, dismissAction, secondaryAction)
                }
            }
        }

        /**
         * Mirrors fromJson. The parity of branchSeed + 107 is taken before write runs. Because
         * branchSeed is even, the parity is odd and no throw follows.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields
        ) {
            val first = branchSeed + 107
            branchState = first % 128
            val parity = first % 2
            write(writer, customScalarAdapters, value)
            if (parity == 0) {
                throw NullPointerException()
            }
            branchState = (branchSeed + 95) % 128
        }

        /**
         * Writes the five keys in the same order as responseNames. Each value goes through the
         * same nullable adapter read uses, so a null field is written as a JSON null.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields
        ) {
            // branchState is odd, so branchSeed becomes even again. That is what keeps the final
            // parity test from throwing.
            branchSeed = (branchState + 7) % 128
            writer.name("title")
            Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            // getPackedPositionGroup(0L), getPackedPositionType(0L) and KeyEvent.getDeadChar(0, 0)
            // all give 0. decode therefore runs with key 29669, offset 0 and length 7, the same as
            // in init, and writes the same name that responseNames holds at position 1.
            val key = (29669 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val offset = ExpandableListView.getPackedPositionType(0L)
            val length = 7 - KeyEvent.getDeadChar(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(key, offset, length, out)
            writer.name((out[0] as String).intern())
            Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
            writer.name("errorCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
            writer.name("dismissAction")
            DismissAction.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
            writer.name("secondaryAction")
            SecondaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
            val check = branchSeed + 93
            branchState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Fills the seven-char table and the 64-bit key that every decode call reads. init calls
         * it before its own decode.
         */
        private fun loadCipher() {
            cipherChars = charArrayOf('\u94f4', '\u5277', '\u19fc', '\uc74b', '\u8ed4', '\u7449', '\u33be')
            cipherKey = 4783818000264929783L
        }

        // Decodes `length` chars of cipherChars from `offset` with `key` into out[0],
        // using helper methods resolved by reflection.
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Both loops depend on the reflected advance method to move counter.index forward. If
            // it never did, neither loop would end.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            try {
                while (counter.index < length) {
                    val position = counter.index
                    // Reads chars offset through offset + length - 1. With offset 0 and length 7,
                    // that covers the whole table.
                    val cipherChar = cipherChars[offset + position]
                    // Each reflected method is looked up in Lookup's cache first. Lookup.resolve
                    // is used only on a miss, and the result is cast to Method and invoked as a
                    // static call.
                    var toLong = Lookup.cached(-1544764718)
                    if (toLong == null) {
                        toLong = Lookup.resolve(-16777104 - Color.rgb(0, 0, 0),
                                59 - View.MeasureSpec.getSize(0),
                                (ExpandableListView.getPackedPositionChild(0L) + 13677).toChar(), -935500996, false,
                                "s", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    val mapped = (toLong as Method).invoke(null, cipherChar.code) as Long
                    var mix = Lookup.cached(-673663149)
                    if (mix == null) {
                        mix = Lookup.resolve((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 112,
                                59 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (13676 - View.resolveSizeAndState(0, 0, 0)).toChar(), -1140255043, false, "r",
                                arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                        Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    // Combines the mapped char, its position, cipherKey and the key char into one
                    // long per position.
                    values[position] = (mix as Method).invoke(null, mapped, position.toLong(), cipherKey, key.code) as Long
                    var advance = Lookup.cached(-1309900202)
                    if (advance == null) {
                        advance = Lookup.resolve(112 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                ImageFormat.getBitsPerPixel(0) + 60,
                                (13675 - TextUtils.lastIndexOf("", '0', 0)).toChar(), -633527368, false, "v",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                // Second pass: keeps only the low 16 bits of each long as a char. Resetting the
                // index is required because the first loop left it at length.
                val chars = CharArray(length)
                counter.index = 0
                // With decodeSeed fixed at 1, decodeCounter ends up as 44 here and 94 inside the
                // loop. The step of 94 is even, so the throw below is skipped.
                decodeCounter = (decodeSeed + 43) % 128
                while (counter.index < length) {
                    val step = decodeSeed + 93
                    decodeCounter = step % 128
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    var advance = Lookup.cached(-1309900202)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // The thread-time comparison gives 1, so the first argument is 112, the
                        // same value the first loop's lookup for this key computes.
                        advance = Lookup.resolve((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 111,
                                59 - KeyEvent.keyCodeFromString(""),
                                (13676 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                -633527368, false, "v", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, counter, counter)
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // Written only if both loops finish. On an exception out[0] stays null, and the
                // caller's cast to String would fail.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the invoked method. Rethrowing the cause passes
                // on the original exception and not the wrapper.
                throw e.cause ?: e
            }
        }
    }

    /**
     * Reads a dismiss label as a __typename plus the shared localized-string fragment, which comes
     * from the same JSON object.
     */
    object DismissLabel : Adapter<AlertFields.Label> {
        private val responseNames: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Label = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Label {
            var __typename: String? = null

            // Only __typename is matched here. Every other key is left for the fragment adapter
            // that follows.
            while(reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Moves back to the start of the object so the fragment adapter sees every key. This
            // works only because callers wrap this adapter with obj(true), which buffers the
            // object.
            reader.rewind()
            // Reading the fragment before checking __typename means a malformed fragment fails
            // first, even when __typename is also missing.
            val fragment = LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                // Apollo's missingField throws, so a label without __typename never reaches the
                // constructor.
                missingField(reader, "__typename")
            }

            return AlertFields.Label(
                    __typename,fragment)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Label
        ) = write(
                writer, customScalarAdapters, value)

        /**
         * Writes __typename and then lets the fragment adapter add its own keys into the same open
         * object.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Label
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.toJson(writer, customScalarAdapters, value.localizedStringFields)}
    }

    /**
     * Reads the single label key. A missing label leaves the field null rather than failing.
     */
    object DismissAction : Adapter<AlertFields.DismissAction> {
        private val responseNames: List<String> = listOf("label")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.DismissAction = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.DismissAction {
            var label: AlertFields.Label? = null

            // A label value of JSON null passes through nullable() and is stored as null.
            while(reader.selectName(responseNames) == 0) {
                label = DismissLabel.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }

            return AlertFields.DismissAction(
                    label)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.DismissAction
        ) = write(
                writer, customScalarAdapters, value)

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.DismissAction
        ) {
            writer.name("label")
            DismissLabel.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)}
    }

    /**
     * Same shape as DismissAction, but it builds AlertFields.SecondaryAction and hands its label
     * to SecondaryLabel, which produces Label1.
     */
    object SecondaryAction : Adapter<AlertFields.SecondaryAction> {
        private val responseNames: List<String> = listOf("label")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.SecondaryAction = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.SecondaryAction {
            var label: AlertFields.Label1? = null

            while(reader.selectName(responseNames) == 0) {
                label = SecondaryLabel.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }

            return AlertFields.SecondaryAction(
                    label)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.SecondaryAction
        ) = write(
                writer, customScalarAdapters, value)

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.SecondaryAction
        ) {
            writer.name("label")
            SecondaryLabel.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)}
    }

    /**
     * Same steps as DismissLabel, including the rewind that needs buffering by obj(true), but it
     * produces AlertFields.Label1.
     */
    object SecondaryLabel : Adapter<AlertFields.Label1> {
        private val responseNames: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Label1 = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Label1 {
            var __typename: String? = null

            while(reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Without this rewind the fragment adapter would start after the keys already
            // consumed.
            reader.rewind()
            val fragment = LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return AlertFields.Label1(
                    __typename,fragment)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Label1
        ) = write(
                writer, customScalarAdapters, value)

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Label1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.toJson(writer, customScalarAdapters, value.localizedStringFields)}
    }

    /**
     * Parses the value stored at responseNames position 1 into AlertFields.Message. On output,
     * Alert writes it under the decoded key name.
     */
    object Body : Adapter<AlertFields.Message> {
        private val responseNames: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Message = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Message {
            var __typename: String? = null

            while(reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Depends on Alert wrapping Body with obj(true). An unbuffered reader would not
            // support rewinding.
            reader.rewind()
            val fragment = LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return AlertFields.Message(
                    __typename,fragment)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Message
        ) = write(
                writer, customScalarAdapters, value)

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Message
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.toJson(writer, customScalarAdapters, value.localizedStringFields)}
    }

    /**
     * Same steps as the other label-style adapters. It is used for the title key, which Alert also
     * wraps with obj(true).
     */
    object Title : Adapter<AlertFields.Title> {
        private val responseNames: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Title = read(
                reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AlertFields.Title {
            var __typename: String? = null

            while(reader.selectName(responseNames) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            reader.rewind()
            val fragment = LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return AlertFields.Title(
                    __typename,fragment)}

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Title
        ) = write(
                writer, customScalarAdapters, value)

        /**
         * Writes __typename before the fragment's own fields. The matching read accepts those keys
         * in any order.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AlertFields.Title
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.toJson(writer, customScalarAdapters, value.localizedStringFields)}
    }
}
