/*
 * Builds the Apollo compiled selection tree for the acknowledge-enforcement mutation and hands it
 * out through __root. The root field takes one input argument whose object value maps
 * enforcementId to the enforcementId variable. Its result selects __typename and then one fragment
 * per outcome type: the success fragment reads acknowledgedEnforcement.enforcementId, and the
 * error fragment reads one non-null string field whose name decode produces while the object
 * initializes. Members initialize top to bottom, so the first init block must set decodeKey before
 * fieldSelections calls decode, and each list is declared after the lists it nests.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.reflection.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeEnforcementOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueue1
import com.strings.decoder.DecoderState

import java.lang.reflect.Method

object NgpPlayerAcknowledgeEnforcementMutationSelections {
    // Opaque counters that drive the generated control-flow checks
    private var decodeCounter = 0
    private var decodeParity = 1
    private var initCounter = 0
    private var getterCounter = 0
    private var getterParity = 0
    private var initParity = 0
    private var decodeKey = 0

    /**
     * Runs before any selection list is built, because fieldSelections calls decode, which reads
     * decodeKey.
     */
    init {
        initParity = 1
        getterParity = 1
        initDecodeKey()
    }

    /**
     * This is the innermost level: a non-null ID, nested under acknowledgedEnforcement by the list
     * below.
     */
    private val enforcementIdSelections = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * acknowledgedEnforcement has no notNull, so the parsed success result may hold null here.
     */
    private val acknowledgedEnforcementSelections = listOf(
        CompiledField.Builder(
            name = "acknowledgedEnforcement",
            type = RequestQueue1.type
        )
            .selections(selections = enforcementIdSelections)
            .build()
    )

    /**
     * The field name is not a literal; decode builds it from the seven-char encoded string. decode
     * reads length chars from that string, so length must not exceed seven or the index goes out
     * of bounds.
     */
    private val fieldSelections = listOf(
        CompiledField.Builder(
            name = run {
                val rotation = 7 - KeyEvent.getDeadChar(0, 0)
                val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
                val offset = TextUtils.indexOf("", '0') + 231
                val out = arrayOfNulls<Any>(1)
                // decode returns nothing and writes its string into out[0]; intern makes equal
                // names share one instance.
                decode(rotation, "\u0004\ufffc\n\n\ufff8\ufffe\ufffc", length, offset, false, out)
                (out[0] as String).intern()
            },
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Apollo reads __typename to choose which of the two fragments applies to a given response
     * object, so only that fragment's fields are read.
     */
    private val enforcementResultSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_AcknowledgeEnforcementSuccess",
            possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementSuccess")
        )
            .selections(selections = acknowledgedEnforcementSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_AcknowledgeEnforcementError",
            possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementError")
        )
            .selections(selections = fieldSelections)
            .build()
    )

    /**
     * The operation must declare an enforcementId variable, because the argument's object value
     * refers to it by that name.
     */
    private val acknowledgeEnforcementList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPlayer_acknowledgeEnforcement",
            type = AcknowledgeEnforcementOutcome.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        definition = Mutation.inputArg10
                    )
                        .value(value = mapOf("enforcementId" to CompiledVariable(name = "enforcementId")))
                        .build()
                )
            )
            .selections(selections = enforcementResultSelections)
            .build()
    )

    /**
     * Runs after every selection list is built. With initCounter at 0, check is 25, which is odd,
     * so nothing is thrown and initParity becomes 25.
     */
    init {
        val check = initCounter + 25
        initParity = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each call returns the same prebuilt list and only updates the counters. Starting from 0,
     * entry is 29 and getterCounter becomes (29 + 91) % 128 = 120; on the next call entry is 149,
     * getterParity is 21 and getterCounter becomes 112.
     */
    val __root: List<CompiledSelection>
        get() {
            val entry = getterCounter + 29
            getterParity = entry % 128
            val result = acknowledgeEnforcementList
            getterCounter = (getterParity + 91) % 128
            return result
        }

    /**
     * Sets the key that decode passes to its per-char transform; the first init block calls it.
     */
    @JvmStatic
    internal fun initDecodeKey() {
        decodeKey = -752521242
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0]
    private fun decode(rotation: Int, encoded: String?, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
        // For each index, decode adds offset to the source char and runs the result through a
        // resolved static method with decodeKey. It then calls a second resolved method on the
        // shared DecoderState. After the loop it may rotate and then reverse the chars.
        var counter = decodeCounter
        decodeParity = (counter + 69) % 128
        val source: CharArray?
        if (encoded != null) {
            // With decodeCounter at 0, counter becomes 83, which is odd, so the throwing branch is
            // skipped and decodeParity becomes 83.
            counter += 83
            decodeParity = counter % 128
            if (counter % 2 == 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            source = encoded.toCharArray()
        } else {
            // If encoded is null, the loop dereferences source with !! and throws for any length
            // above zero; a length of zero gives an empty string.
            source = null
        }
        // The loop body never increments state.index itself. Progress depends on the advance
        // method, which is invoked with the state at the end of each pass.
        val state = DecoderState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source!![state.index]
            // Each source char is shifted by offset: for example, offset 10 and char code 65 give
            // char code 75 before the transform.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val original = result[position]
            val key = decodeKey
            try {
                // The transform is looked up in the cache first and resolved only when the cache
                // has no entry. It is static (invoked with a null receiver), takes two ints and
                // returns a Char.
                var transform = MethodRegistry.getCached(-1287571311)
                if (transform == null) {
                    val first = View.getDefaultSize(0, 0) + 112
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    transform = MethodRegistry.resolve(
                        first,
                        60 - zoomControlsTimeout.compareTo(0L),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13676).toChar(),
                        -661612161,
                        false,
                        "q",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                result[position] = (transform as Method).invoke(null, original.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error.
                throw e.cause ?: e
            }
            try {
                var advance = MethodRegistry.getCached(-1733546924)
                if (advance == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    advance = MethodRegistry.resolve(
                        packedPosition.compareTo(0L) + 112,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 59,
                        (13676 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        -209875526,
                        false,
                        "t",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation, which must not exceed length or arraycopy throws. For example,
        // with "abcde" and rotation 2, "ab" goes to result[3..5) and "cde" goes to result[0..3),
        // giving "cdeab".
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // Builds the reversed array in a second pass. state.index is reset to 0 because the first
        // loop left it at length.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // decodeCounter never changes inside decode, so this recomputes the same parity on
                // each pass.
                decodeParity = (decodeCounter + 69) % 128
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var advance = MethodRegistry.getCached(-1733546924)
                    if (advance == null) {
                        val first = TextUtils.getCapsMode("", 0, 0) + 112
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advance = MethodRegistry.resolve(
                            first,
                            elapsedRealtimeNanos.compareTo(0L) + 58,
                            (Process.getGidForName("") + 13677).toChar(),
                            -209875526,
                            false,
                            "t",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        out[0] = String(result)
    }
}
