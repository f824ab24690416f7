/*
 * Converts the GraphQL response of a notifications-configuration query between JSON and typed
 * Kotlin objects through Apollo's Adapter interface. Reading starts at Data, goes into the game
 * notifications configuration, then into a polymorphic firebase config whose __typename decides
 * which fragment adapters fill it in. ClientInfo and ProjectInfo carry only required string
 * fields. Writing walks the same nesting in the same order. NotFoundErrorAdapter gets its one
 * field name at runtime from a decode routine that relies on mutable state held in that object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.state.CipherCursor
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ClientInfo
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig as FirebaseConfig
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.FirebaseConfig as FirebaseConfigData
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.Data as GameNotifications
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration as GameNotificationsConfiguration
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError as NotFoundError
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery.ProjectInfo
import java.lang.reflect.Method

/**
 * Groups one adapter per response type, and each one has a read and a write method. Parent
 * adapters call their children's read/write methods directly, so the shape of the nested query
 * result is fixed here.
 */
object NotificationsConfigurationQuery_ResponseAdapter {
    object Data : Adapter<GameNotifications> {
        /**
         * selectName returns the index of the matched name in this list, so the `0` branch below
         * stands for this single entry.
         */
        private val fieldNames = listOf("ngpCurrentGameNotificationsConfiguration")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): GameNotifications = readGameNotifications(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: GameNotifications) = writeGameNotifications(writer, adapters, value)
        fun readGameNotifications(reader: JsonReader, adapters: CustomScalarAdapters): GameNotifications {
            var ngpCurrentGameNotificationsConfiguration: GameNotificationsConfiguration? = null
            // Any selectName result other than a known index ends the loop, so the object's fields
            // may arrive in any order.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj() wraps the child adapter so it opens and closes the nested JSON object,
                    // and nullable() maps a JSON null to a Kotlin null.
                    0 -> ngpCurrentGameNotificationsConfiguration = GameNotificationsConfigurationAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // If the field never appears, the configuration stays null rather than failing,
            // because the field is nullable.
            return `GameNotifications`(ngpCurrentGameNotificationsConfiguration = ngpCurrentGameNotificationsConfiguration)
        }

        fun writeGameNotifications(writer: JsonWriter, adapters: CustomScalarAdapters, value: GameNotifications) {
            writer.name("ngpCurrentGameNotificationsConfiguration")
            // The field name is always written, and nullable() writes a JSON null when the
            // configuration is absent.
            GameNotificationsConfigurationAdapter.obj().nullable().toJson(writer, adapters, value.ngpCurrentGameNotificationsConfiguration)
        }
    }

    object GameNotificationsConfigurationAdapter : Adapter<GameNotificationsConfiguration> {
        /**
         * The order of this list defines the selectName indices used in the `when` below.
         */
        private val fieldNames = listOf("firebaseConfig")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): GameNotificationsConfiguration = readGameNotificationsConfiguration(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: GameNotificationsConfiguration) = writeGameNotificationsConfiguration(writer, adapters, value)
        fun readGameNotificationsConfiguration(reader: JsonReader, adapters: CustomScalarAdapters): GameNotificationsConfiguration {
            var firebaseConfig: FirebaseConfigData? = null
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(true) buffers the nested object, so FirebaseConfigDataAdapter can call
                    // reader.rewind() after it has found __typename.
                    0 -> firebaseConfig = FirebaseConfigDataAdapter.obj(true).nullable().fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            return `GameNotificationsConfiguration`(firebaseConfig = firebaseConfig)
        }

        fun writeGameNotificationsConfiguration(writer: JsonWriter, adapters: CustomScalarAdapters, value: GameNotificationsConfiguration) {
            writer.name("firebaseConfig")
            // The same buffered wrapper is used for writing so that reading and writing stay
            // symmetric.
            FirebaseConfigDataAdapter.obj(true).nullable().toJson(writer, adapters, value.firebaseConfig)
        }
    }

    object FirebaseConfigDataAdapter : Adapter<FirebaseConfigData> {
        /**
         * Only __typename is listed, so the first pass over the object looks for that field alone.
         */
        private val fieldNames = listOf("__typename")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FirebaseConfigData = readFirebaseConfigData(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FirebaseConfigData) = writeFirebaseConfigData(writer, adapters, value)
        fun readFirebaseConfigData(reader: JsonReader, adapters: CustomScalarAdapters): FirebaseConfigData {
            var __typename: String? = null
            // The first pass exists only to learn the concrete type before any fragment is read.
            findTypename@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@findTypename
                }
            }
            // A missing __typename throws IllegalStateException, because fragment selection cannot
            // go on without it.
            checkNotNull(__typename) { "__typename was not found" }

            // Each fragment is chosen on its own, so both, one or neither can be set. For example,
            // __typename "NGPMessaging_FirebaseConfigNotFoundError" fails the first check and
            // passes the second, which leaves only the error part non-null.
            var ngpMessagingFirebaseConfig: FirebaseConfig? = null
            // evaluate checks __typename against the listed type and takes the adapters' false
            // variables and deferred fragment identifiers into account.
            if (possibleTypes("NGPMessaging_FirebaseConfig").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
                // rewind() moves back to the start of the buffered object, so the fragment reader
                // also sees fields that came before __typename.
                reader.rewind()
                ngpMessagingFirebaseConfig = `FirebaseConfigAdapter`.readFirebaseConfig(reader, adapters)
            }
            var ngpMessagingFirebaseConfigNotFoundError: NotFoundError? = null
            // This check is independent of the one above, so a type that matches both would fill
            // both fragments.
            if (possibleTypes("NGPMessaging_FirebaseConfigNotFoundError").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                ngpMessagingFirebaseConfigNotFoundError = `NotFoundErrorAdapter`.readValue(reader, adapters)
            }
            // Fragments that did not match stay null in the result.
            return `FirebaseConfigData`(__typename, ngpMessagingFirebaseConfig, ngpMessagingFirebaseConfigNotFoundError)
        }

        /**
         * Fragment fields are written flat into the same JSON object after __typename, with no
         * wrapping name, to mirror how they were read.
         */
        fun writeFirebaseConfigData(writer: JsonWriter, adapters: CustomScalarAdapters, value: FirebaseConfigData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            value.onNGPMessaging_FirebaseConfig?.let {
                `FirebaseConfigAdapter`.writeFirebaseConfig(writer, adapters, it)
            }
            value.onNGPMessaging_FirebaseConfigNotFoundError?.let {
                `NotFoundErrorAdapter`.writeValue(writer, adapters, it)
            }
        }
    }

    object FirebaseConfigAdapter : Adapter<FirebaseConfig> {
        /**
         * The index 0 maps to clientInfo and the index 1 to projectInfo. Changing the order here
         * means changing the `when` branches too.
         */
        private val fieldNames = listOf("clientInfo", "projectInfo")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FirebaseConfig = readFirebaseConfig(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FirebaseConfig) = writeFirebaseConfig(writer, adapters, value)
        fun readFirebaseConfig(reader: JsonReader, adapters: CustomScalarAdapters): FirebaseConfig {
            var clientInfo: ClientInfo? = null
            var projectInfo: ProjectInfo? = null
            findClientInfoAndProjectInfo@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj() without nullable() means these nested objects are read as objects, not
                    // as optional values.
                    0 -> clientInfo = ClientInfoAdapter.obj().fromJson(reader, adapters)
                    1 -> projectInfo = ProjectInfoAdapter.obj().fromJson(reader, adapters)
                    else -> break@findClientInfoAndProjectInfo
                }
            }
            // missingField throws, so after these checks both values are known to be non-null and
            // can be passed to the constructor without `!!`.
            if (clientInfo == null) missingField(reader, "clientInfo")

            if (projectInfo == null) missingField(reader, "projectInfo")
            return `FirebaseConfig`(clientInfo = clientInfo, projectInfo = projectInfo)
        }

        fun writeFirebaseConfig(writer: JsonWriter, adapters: CustomScalarAdapters, value: FirebaseConfig) {
            writer.name("clientInfo")
            // Both nested objects are always written, because neither field is optional.
            ClientInfoAdapter.obj().toJson(writer, adapters, value.clientInfo)
            writer.name("projectInfo")
            ProjectInfoAdapter.obj().toJson(writer, adapters, value.projectInfo)
        }
    }

    object ClientInfoAdapter : Adapter<ClientInfo> {
        /**
         * The three names map to the indices 0, 1 and 2 in the `when` below.
         */
        private val fieldNames = listOf("currentApiKey", "mobileSdkAppId", "androidPackageName")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ClientInfo = readClientInfo(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ClientInfo) = writeClientInfo(writer, adapters, value)
        fun readClientInfo(reader: JsonReader, adapters: CustomScalarAdapters): ClientInfo {
            var currentApiKey: String? = null
            var mobileSdkAppId: String? = null
            var androidPackageName: String? = null
            findCurrentApiKeyAndMobileSdkAppIdAndAndroidPackageName@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> currentApiKey = StringAdapter.fromJson(reader, adapters)
                    1 -> mobileSdkAppId = StringAdapter.fromJson(reader, adapters)
                    2 -> androidPackageName = StringAdapter.fromJson(reader, adapters)
                    else -> break@findCurrentApiKeyAndMobileSdkAppIdAndAndroidPackageName
                }
            }
            // Each required string is checked in list order, so when several fields are missing,
            // the error names the first missing one in that order.
            if (currentApiKey == null) missingField(reader, "currentApiKey")

            if (mobileSdkAppId == null) missingField(reader, "mobileSdkAppId")

            if (androidPackageName == null) missingField(reader, "androidPackageName")
            // The constructor receives smart-cast non-null strings, because every missingField
            // call above throws.
            return `ClientInfo`(currentApiKey = currentApiKey, mobileSdkAppId = mobileSdkAppId, androidPackageName = androidPackageName)
        }

        /**
         * Writes all three strings in a fixed order, whatever order the fields had when they were
         * read.
         */
        fun writeClientInfo(writer: JsonWriter, adapters: CustomScalarAdapters, value: ClientInfo) {
            writer.name("currentApiKey")
            StringAdapter.toJson(writer, adapters, value.currentApiKey)
            writer.name("mobileSdkAppId")
            StringAdapter.toJson(writer, adapters, value.mobileSdkAppId)
            writer.name("androidPackageName")
            StringAdapter.toJson(writer, adapters, value.androidPackageName)
        }
    }

    object ProjectInfoAdapter : Adapter<ProjectInfo> {
        /**
         * The index 0 maps to projectId and the index 1 to projectNumber.
         */
        private val fieldNames = listOf("projectId", "projectNumber")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ProjectInfo = readProjectInfo(reader, adapters)
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProjectInfo) = writeProjectInfo(writer, adapters, value)
        fun readProjectInfo(reader: JsonReader, adapters: CustomScalarAdapters): ProjectInfo {
            var projectId: String? = null
            var projectNumber: String? = null
            findProjectIdAndProjectNumber@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> projectId = StringAdapter.fromJson(reader, adapters)
                    1 -> projectNumber = StringAdapter.fromJson(reader, adapters)
                    else -> break@findProjectIdAndProjectNumber
                }
            }
            // projectNumber is read and required as a string, not a number, by StringAdapter.
            if (projectId == null) missingField(reader, "projectId")

            if (projectNumber == null) missingField(reader, "projectNumber")
            // Both fields are non-null here, since missingField throws when either one is absent.
            return `ProjectInfo`(projectId = projectId, projectNumber = projectNumber)
        }

        fun writeProjectInfo(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProjectInfo) {
            writer.name("projectId")
            StringAdapter.toJson(writer, adapters, value.projectId)
            writer.name("projectNumber")
            StringAdapter.toJson(writer, adapters, value.projectNumber)
        }
    }

    /**
     * Reads and writes a single string field into NotFoundError.message. The JSON name of that
     * field is not a literal; the decode routine rebuilds it, both once in init and again whenever
     * it is needed for writing or for an error.
     */
    object NotFoundErrorAdapter : Adapter<NotFoundError> {
        // State counters that steer the decoder's control flow.
        private var cipherStepA = 0
        /**
         * Like cipherStepA, this is updated modulo 128 inside decode; the string decode produces
         * does not depend on either value.
         */
        private var cipherStepB = 1
        /**
         * Null until resetCipher sets it. When non-null, decode maps each char through a reflected
         * method into a local copy and indexes that copy to rebuild characters.
         */
        private var cipherTable: CharArray? = null
        private var initStep = 1
        /**
         * Passed through a reflected method in decode; each rebuilt character code is reduced by
         * the value that method returns.
         */
        private var cipherKey = 0
        private var jsonStepA = 0
        private var jsonStepB = 1
        /**
         * Together with decodeFromBytes, this chooses decode's input: the byte branch is tried
         * first, then the char branch, then the int-array fallback.
         */
        private var decodeFromChars = false
        private var decodeFromBytes = false
        /**
         * Assigned once in init and then used by selectName in readValue.
         */
        private val fieldNames: List<String>
        /**
         * Set in init from initStep modulo 128.
         */
        private var initState = 0

        /**
         * resetCipher has to run before decode, because decode reads the table, the key and both
         * flags that it sets.
         */
        init {
            resetCipher()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // offset is 128 minus the sign of the timeout. For example, a timeout of 500 gives a
            // sign of 1 and an offset of 127, and a timeout of 0 gives 128.
            val offset = 128 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            // After resetCipher, decodeFromBytes is true, so decode takes the byte branch and puts
            // the result in out[0].
            decode(null, "", null, offset, out)
            // The decoded name is interned and becomes the only entry, so selectName index 0
            // refers to it.
            fieldNames = listOf((out[0] as String).intern())
            // initStep is advanced by 25 and reduced modulo 128 to give initState.
            val step = initStep + 25
            initState = step % 128
            if (step % 2 != 0) {
                70 / 0
            }
        }

        // Rebuilds an encoded string through the cipher table and stores it in out[0].
        private fun decode(codes: IntArray?, byteText: String?, charText: String?, offset: Int, out: Array<Any?>) {
            // Captures cipherStepA before the branches below overwrite it.
            val start = cipherStepA
            cipherStepB = (start + 51) % 128
            val chars: CharArray?
            if (charText != null) {
                cipherStepB = (start + 69) % 128
                chars = charText.toCharArray()
            } else {
                chars = null
            }
            val bytes: ByteArray?
            if (byteText != null) {
                cipherStepA = (cipherStepB + 125) % 128
                // ISO_8859_1 maps each char to one byte, so the byte count matches the number of
                // characters.
                bytes = byteText.toByteArray(Charsets.ISO_8859_1)
            } else {
                bytes = null
            }
            // The cursor holds position and length. In the byte and char branches it is advanced
            // by a reflected method, not by the loop itself.
            val cursor = CipherCursor()
            var table = cipherTable
            // Remaps every table entry through a reflected single-int method. The result replaces
            // only the local table and leaves cipherTable unchanged.
            if (table != null) {
                cipherStepB = (cipherStepA + 111) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    mapped[index] = try {
                        // Looks up the method by id in MethodCache. On a miss it resolves the
                        // method with arguments built from Android framework calls.
                        var method = MethodCache.lookup(-1544973255)
                        if (method == null) {
                            method = MethodCache.resolve(
                                ExpandableListView.getPackedPositionGroup(0L) + 112,
                                View.MeasureSpec.getMode(0) + 59,
                                (Gravity.getAbsoluteGravity(0, 0) + 13676).toChar(),
                                -935840297, false, "", arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the caller sees the exception thrown
                        // inside the invoked method, when there is one.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key is derived from cipherKey through another reflected method and is subtracted
            // from every looked-up table char below.
            val key = try {
                val method = MethodCache.lookup(-1544883882)
                ((method ?: MethodCache.resolve(
                    112 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    KeyEvent.getDeadChar(0, 0) + 59,
                    (TextUtils.indexOf("", '0', 0) + 13677).toChar(),
                    -935636808, false, "", arrayOf<Class<*>>(Integer.TYPE)
                )) as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Takes priority over the char branch whenever decodeFromBytes is set, and returns
            // right after filling out[0].
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Reads the bytes from last to first; for a length of 3, position 0 reads
                    // bytes[2]. Kotlin bytes are signed, from -128 to 127, so adding an offset of
                    // 128 turns -128 into table index 0.
                    decoded[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    try {
                        // The loop never increments cursor.position itself, so it ends only
                        // because this reflected call advances the cursor.
                        var method = MethodCache.lookup(-1492473525)
                        if (method == null) {
                            val child = ExpandableListView.getPackedPositionChild(0L) + 113
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.resolve(
                                child,
                                59 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (AndroidCharacter.getMirror('0').code + 13628).toChar(),
                                -858060635, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        // Advances the cursor position.
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Updated on every iteration from cipherStepB, modulo 128.
                    cipherStepA = (cipherStepB + 123) % 128
                }
                out[0] = String(decoded)
                return
            }
            // Used only when decodeFromBytes is false. It reads the chars in reverse and subtracts
            // offset from each char code to get the table index.
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // For example, with an offset of 128, a char with code 130 looks up table[2],
                    // and the key is then subtracted from that entry's code.
                    decoded[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        var method = MethodCache.lookup(-1492473525)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodCache.resolve(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 111,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 60,
                                (View.resolveSizeAndState(0, 0, 0) + 13676).toChar(),
                                -858060635, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        // Advances the cursor position.
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                cipherStepA = (cipherStepB + 119) % 128
                out[0] = text
                return
            }
            // The fallback when neither flag is set. It reads the int codes in reverse, subtracts
            // offset, and increments the cursor directly instead of through reflection.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            cipherStepB = (cipherStepA + 63) % 128
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = (table!![codes[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(decoded)
        }

        /**
         * Restores the table, key and both flags to their starting values, which turns on the byte
         * branch of decode again.
         */
        internal fun resetCipher() {
            cipherTable = charArrayOf()
            cipherKey = -2118002562
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Updates jsonStepA from jsonStepB and delegates the parsing to readValue.
         */
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotFoundError {
            val step = jsonStepB + 9
            jsonStepA = step % 128
            if (step % 2 != 0) {
                readValue(reader, adapters)
                throw NullPointerException()
            }
            return readValue(reader, adapters)
        }

        /**
         * Updates jsonStepB from jsonStepA and delegates the writing to writeValue.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotFoundError) {
            val step = jsonStepA + 47
            jsonStepB = step % 128
            val parity = step % 2
            writeValue(writer, adapters, value)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the single field named by fieldNames; if it is absent, the field name is decoded
         * again so missingField can report it.
         */
        fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): NotFoundError {
            var errorDetail: String? = null
            findErrorDetail@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> errorDetail = StringAdapter.fromJson(reader, adapters)
                    else -> break@findErrorDetail
                }
            }
            // A present string becomes the error's message directly.
            if (errorDetail != null) {
                return `NotFoundError`(message = errorDetail)
            }
            // The offset is 128 plus whatever axisFromString returns for an empty name.
            val offset = MotionEvent.axisFromString("") + 128
            val out = arrayOfNulls<Any>(1)
            decode(null, "", null, offset, out)
            // missingField throws, so this path never returns a value.
            missingField(reader, (out[0] as String).intern())
        }

        fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotFoundError) {
            // Advances jsonStepA from jsonStepB before writing, and again after writing at the
            // end.
            jsonStepA = (jsonStepB + 9) % 128
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // offset is 127 plus the sign of the converted degrees, so a result of 0.0 gives 127
            // and a positive result gives 128.
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
            val out = arrayOfNulls<Any>(1)
            decode(null, "", null, offset, out)
            // The field name is decoded on every write instead of being read from fieldNames, and
            // it is then interned.
            writer.name((out[0] as String).intern())
            // Writes message as the value of that field, so it matches what readValue expects to
            // read.
            StringAdapter.toJson(writer, adapters, value.message)
            jsonStepA = (jsonStepB + 115) % 128
        }
    }
}
