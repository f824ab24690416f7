/*
 * Builds the Apollo compiled selection tree for the ngpplayer_claimGuest mutation and exposes it
 * through __root. The first init block sets the key fields and runs decode to produce
 * decodedFieldName. The property initializers below then reuse that one name as the only field of
 * each outcome fragment. Those fragments hang off a __typename-keyed union under the root field,
 * which takes the "input" variable. decode reads shared state: keyLong, keyInt and keyChar must be
 * set by initKeys first, and a DecoderState is passed to reflective helpers on every loop step.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.os.Process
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
import com.decoder.state.DecoderState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerClaimGuestOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import java.lang.reflect.Method

public object NgpPlayerClaimGuestMutationSelections {
    // Control-flow counters; with these start values the guarded throws never run.
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var accessorCounter = 1
    private var accessorSeed = 0
    /**
     * keyLong, keyChar and keyInt start zeroed, and decode XORs all three into each output char,
     * so initKeys must run before any decode call.
     */
    private var keyLong = 0L
    private var keyChar = '\u0000'
    private var initSeed = 1
    private var keyInt = 0
    private var initCounter = 0

    /**
     * Assigned once in the init block below and shared as the field name of all five outcome
     * selection lists.
     */
    private val decodedFieldName: String

    init {
        // Must precede decode because decode reads keyLong, keyInt and keyChar.
        initKeys()
        // The char form of this offset is added to tableBuffer[2] inside decode.
        val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2021904732
        // This char is XORed into the first key char inside decode.
        val mask = KeyEvent.normalizeMetaState(0).toChar()
        // decode returns nothing and writes its string into slot 0 of this one-element array.
        val result = arrayOfNulls<Any>(1)
        decode(offset, "", mask, "", "\u0000\u0000\u0000\u0000", result)
        // The cast fails if slot 0 was never written; intern returns the pooled instance of the
        // decoded string.
        decodedFieldName = (result[0] as String).intern()
    }

    /**
     * Kotlin runs object initializers in textual order, so the init block above has already set
     * decodedFieldName before this list is built.
     */
    private val playerClaimedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = decodedFieldName,
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Same shape as playerClaimedFields: one non-null string field named by decodedFieldName, used
     * for the not-found fragment.
     */
    private val notFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = decodedFieldName,
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    private val registeredMemberFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = decodedFieldName,
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    private val currentIsGuestFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = decodedFieldName,
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    private val claimErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = decodedFieldName,
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Apollo reads __typename from the response to choose which of the five fragments applies.
     * Each fragment matches exactly one concrete type and selects that type's own list.
     */
    private val claimGuestFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_ClaimGuestSuccess",
            possibleTypes = listOf("NGPPlayer_ClaimGuestSuccess")
        )
            .selections(playerClaimedFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_GuestPlayerNotFound",
            possibleTypes = listOf("NGPPlayer_GuestPlayerNotFound")
        )
            .selections(notFoundFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_GuestPlayerIsRegisteredMember",
            possibleTypes = listOf("NGPPlayer_GuestPlayerIsRegisteredMember")
        )
            .selections(registeredMemberFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_CurrentPlayerIsAGuestError",
            possibleTypes = listOf("NGPPlayer_CurrentPlayerIsAGuestError")
        )
            .selections(currentIsGuestFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_ClaimGuestError",
            possibleTypes = listOf("NGPPlayer_ClaimGuestError")
        )
            .selections(claimErrorFields)
            .build()
    )

    /**
     * The root field takes one argument, Mutation.inputArg13, bound to the operation variable
     * "input". Its type is not wrapped in notNull, so the outcome may be null.
     */
    private val claimGuestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpplayer_claimGuest",
            type = NGPPlayerClaimGuestOutcomeType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.inputArg13)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(
                selections = claimGuestFields
            )
            .build()
    )

    /**
     * Runs after every selection list above is built; with initSeed at 1, seedCheck is 70 and
     * initCounter becomes 70.
     */
    init {
        val seedCheck = initSeed + 69
        initCounter = seedCheck % 128
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decode(
        offset: Int,
        encoded: String?,
        mask: Char,
        key: String?,
        table: String?,
        out: Array<Any?>
    ) {
        // decodeSeed is never reassigned in this object, so seedCheck is always 1 + 47 = 48. That
        // is even, so no throw happens and decodeCounter is set to 48.
        val seedCheck = decodeSeed + 47
        decodeCounter = seedCheck % 128
        if (seedCheck % 2 != 0) {
            throw NullPointerException()
        }
        // A null table leaves tableChars null, and the !! below then throws NullPointerException;
        // the same holds for key and encoded.
        val tableChars = table?.toCharArray()
        val keyChars: CharArray?
        if (key != null) {
            // With decodeSeed 1 this gives 98, even, so the branch is skipped and decodeCounter
            // becomes 98.
            val keyCheck = decodeSeed + 97
            decodeCounter = keyCheck % 128
            if (keyCheck % 2 != 0) {
                key.toCharArray()
                throw NullPointerException()
            }
            keyChars = key.toCharArray()
        } else {
            keyChars = null
        }
        val encodedChars = encoded?.toCharArray()
        // The loop shares this state object with the reflective helpers. Its index drives the
        // loop, and its currentChar is read back after each step.
        val state = DecoderState()
        val keyLength = keyChars!!.size
        // Work is done on copies of the key and table chars, so the arrays made from the arguments
        // stay unchanged.
        val keyBuffer = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val tableBuffer = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength)
        System.arraycopy(tableChars, 0, tableBuffer, 0, tableLength)
        keyBuffer[0] = (keyBuffer[0].code xor mask.code).toChar()
        // Writing index 2 requires the table to have at least three chars.
        tableBuffer[2] = (tableBuffer[2].code + offset.toChar().code).toChar()
        val encodedLength = encodedChars!!.size
        // The output has exactly one char per encoded char.
        val decoded = CharArray(encodedLength)
        state.index = 0
        while (state.index < encodedLength) {
            val tableIndex: Int
            val keyIndex: Int
            try {
                // Each helper is fetched from MethodCache by id and loaded on a miss, using
                // arguments computed from platform calls. It is then invoked as a static method
                // (null receiver) with the shared state.
                var method = MethodCache.getCached(798591412)
                if (method == null) {
                    val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 112
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodCache.load(
                        first,
                        59 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (ExpandableListView.getPackedPositionGroup(0L) + 13676).toChar(),
                        1145579610,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // The returned Int indexes tableBuffer, so it must lie below tableLength.
                tableIndex = (method as Method).invoke(null, state) as Int
                var keyMethod = MethodCache.getCached(587240499)
                if (keyMethod == null) {
                    val first = 112 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val second = 59 - TextUtils.getOffsetBefore("", 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    keyMethod = MethodCache.load(
                        first,
                        second,
                        (13677 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        1221670365,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                keyIndex = (keyMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown by the target in
                // InvocationTargetException; rethrowing its cause surfaces the original exception.
                throw e.cause ?: e
            }
            // state.index % 4 cycles through the first four key slots, so the key needs at least
            // four chars. For example, index 5 reads keyBuffer[1].
            val keyProduct = keyBuffer[state.index % 4].code * 32718
            val tableChar = tableBuffer[tableIndex]
            try {
                var method = MethodCache.getCached(-231936694)
                if (method == null) {
                    method = MethodCache.load(
                        View.resolveSizeAndState(0, 0, 0) + 112,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 59,
                        (13676 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        -1711453020,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, state, keyProduct, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keyIndex reads keyBuffer and later writes both keyBuffer and tableBuffer, so it must
            // be within both lengths.
            val mixedProduct = keyBuffer[keyIndex].code * 32718
            val mixedChar = tableBuffer[tableIndex]
            val nextChar: Char
            try {
                var method = MethodCache.getCached(-1683027611)
                if (method == null) {
                    method = MethodCache.load(
                        TextUtils.indexOf("", "") + 112,
                        Color.argb(0, 0, 0, 0) + 59,
                        (13675 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        -260134773,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                // This helper takes two ints and returns a Char that becomes the new table entry.
                nextChar = (method as Method).invoke(null, mixedProduct, mixedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // These writes change the key and table buffers, so each later step depends on every
            // earlier one; the loop cannot be reordered or parallelized.
            tableBuffer[keyIndex] = nextChar
            // currentChar is read only after the three helper calls above that received state.
            keyBuffer[keyIndex] = state.currentChar
            val position = state.index
            // The output char is the updated key char XORed with the encoded char. That result is
            // XORed with keyLong, keyInt and keyChar, each first XORed with the same constant, and
            // finally truncated to a Char.
            val encodedChar = encodedChars[state.index]
            decoded[position] = ((keyBuffer[keyIndex].code xor encodedChar.code).toLong() xor
                (keyLong xor 0xbe7f917f659d3ec4uL.toLong()) xor
                (keyInt.toLong() xor 0xbe7f917f659d3ec4uL.toLong()).toInt().toLong() xor
                (keyChar.code.toLong() xor 0xbe7f917f659d3ec4uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
            // Advancing the shared index both ends the loop at encodedLength and changes what the
            // helpers see next.
            state.index++
        }
        // The result goes to out[0], which the caller casts to String.
        out[0] = String(decoded)
    }

    @JvmStatic
    internal fun initKeys() {
        // Sets the values decode mixes into every char; init calls this before decode.
        keyLong = -4719893908109312316L
        keyInt = -1651894547
        keyChar = '\u3ec4'
    }

    /**
     * accessorSeed is never reassigned here, so seedCheck is always 0 + 91 = 91. That is odd, so
     * no throw happens, and the built list is returned with accessorCounter set to 91.
     */
    public val __root: List<CompiledSelection> get() {
        val seedCheck = accessorSeed + 91
        accessorCounter = seedCheck % 128
        if (seedCheck % 2 == 0) {
            throw NullPointerException()
        }
        return claimGuestSelections
    }
}
