/*
 * Builds the static Apollo selection tree for the ngpPlayer_suggestHandle mutation, exposed
 * through __root. The selection lists are assigned in the init block, and the field names for the
 * two error fragments are produced at run time by decodeString before the lists that embed them
 * are built. init first runs initSeed, so that sequenceSeed, the key decodeString passes to its
 * per-character transform, is set before any name is built. The root field binds the
 * Mutation.prefetchArg argument to the operation variable named prefetch. Its result is split by
 * __typename into a success fragment and two error fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.media.AudioTrack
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
import com.decoder.runtime.DecodeState
import com.netflix.mediaclient.reflect.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_SuggestHandleOutcome

import java.lang.reflect.Method

object UpiSuggestHandleMutationSelections {
    private var decoderSeed: Int = 0

    private var decoderStep: Int = 1

    private var initCounter: Int = 0

    private var initStep: Int = 0

    private var accessSeed: Int = 0

    private var accessStep: Int = 0

    /**
     * Key passed with every character to the reflectively resolved transform in decodeString;
     * stays zero until initSeed assigns it.
     */
    private var sequenceSeed: Int = 0

    private val suggestedHandleFields: List<CompiledSelection>

    private val poolExhaustedFields: List<CompiledSelection>

    private val throttledFields: List<CompiledSelection>

    private val suggestionSelections: List<CompiledSelection>

    private val suggestHandleFields: List<CompiledSelection>

    /**
     * Always returns suggestHandleFields; the accessStep updates around the read do not change the
     * returned list.
     */
    val __root: List<CompiledSelection> get() {
        val seed = accessSeed
        accessStep = (seed + 45) % 128
        val result = suggestHandleFields
        accessStep = (seed + 101) % 128
        return result
    }

    @JvmStatic
    internal fun initSeed() {
        sequenceSeed = -752521461
    }

    init {
        initStep = 1
        accessSeed = 1
        initSeed()
        // Success fragment fields: the suggested handle and nextAvailableAfterMillis, both
        // non-null.
        suggestedHandleFields = listOf(CompiledField.Builder(
                    name = "handle",
                    type = GraphQLString.type.notNull()
                ).build(), CompiledField.Builder(
                    name = "nextAvailableAfterMillis",
                    type = GraphQLInt.type.notNull()
                ).build())
        // One-slot out array: decodeString stores the built String at index 0, and the cast and
        // intern below read it back as the field name.
        val poolExhaustedName = arrayOfNulls<Any>(1)
        // The arguments, in order, are the rotation amount, source text, output length,
        // per-character offset and the reverse flag, each computed at run time from platform
        // calls.
        decodeString(4 - TextUtils.getCapsMode("", 0, 0), "", 6 - TextUtils.lastIndexOf("", '0', 0, 0),
                249 - View.resolveSizeAndState(0, 0, 0), true, poolExhaustedName)
        poolExhaustedFields = listOf(CompiledField.Builder(
                    name = (poolExhaustedName[0] as String).intern(),
                    type = GraphQLString.type.notNull()
                ).build())
        val throttledName = arrayOfNulls<Any>(1)
        decodeString(4 - (ViewConfiguration.getEdgeSlop() shr 16), "", TextUtils.getTrimmedLength("") + 7,
                Color.rgb(0, 0, 0) + 16777465, true, throttledName)
        throttledFields = listOf(CompiledField.Builder(
                    name = (throttledName[0] as String).intern(),
                    type = GraphQLString.type.notNull()
                ).build())
        // Must run after the three leaf lists are assigned, since it embeds them; __typename lets
        // the parser choose among the three fragments.
        suggestionSelections = listOf(CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
                ).build(), CompiledFragment.Builder(
                    typeCondition = "NGPPlayer_SuggestedHandle",
                    possibleTypes = listOf("NGPPlayer_SuggestedHandle")
                )
                .selections(suggestedHandleFields)
                .build(), CompiledFragment.Builder(
                    typeCondition = "NGPPlayer_HandleSuggestionsPoolExhaustedError",
                    possibleTypes = listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")
                )
                .selections(poolExhaustedFields)
                .build(), CompiledFragment.Builder(
                    typeCondition = "NGPPlayer_SuggestHandleThottledError",
                    possibleTypes = listOf("NGPPlayer_SuggestHandleThottledError")
                )
                .selections(throttledFields)
                .build())
        // The outcome type is non-null, so a response has to carry one of the fragment types.
        suggestHandleFields = listOf(CompiledField.Builder(
                    name = "ngpPlayer_suggestHandle",
                    type = NGPPlayer_SuggestHandleOutcome.type.notNull()
                )
                .arguments(
                    listOf(CompiledArgument.Builder(Mutation.prefetchArg).value(
                    CompiledVariable("prefetch")
                ).build()))
                .selections(suggestionSelections)
                .build())
        val step = initCounter + 73
        initStep = step % 128
    }

    /**
     * Rebuilds an obfuscated string: each char is shifted by [offset] and passed through a
     * reflectively resolved transform, then the result is rotated by [shift] and optionally reversed.
     * The counter in [DecodeState] is advanced by a reflectively resolved step method.
     */
    private fun decodeString(shift: Int, encoded: String, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
        val entryStep = decoderSeed + 93
        decoderStep = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }

        val chars = encoded.toCharArray()
        val state = DecodeState()
        var result = CharArray(length)
        // state.count is the loop index, shared with the reflective step method rather than
        // incremented here.
        state.count = 0
        while (state.count < length) {
            val loopStep = decoderSeed + 51
            decoderStep = loopStep % 128

            state.value = chars[state.count]
            // First stage: add offset to the char code. For example, offset 3 turns 'a' (97) into
            // 'd' (100), truncated to 16 bits by toChar.
            result[state.count] = (offset + state.value.code).toChar()
            val position = state.count
            val current = result[position]
            val key = sequenceSeed
            val transformed: Char
            try {
                // The transform Method is fetched from the registry by id and, on a miss, resolved
                // with an (int, int) signature. It is invoked with a null receiver, so it must be
                // static, and it receives the shifted code plus sequenceSeed.
                var transform: Any? = MethodRegistry.lookup(-1287571311)
                if (transform == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    transform = MethodRegistry.resolve(112 - View.MeasureSpec.getMode(0),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58,
                            (Color.green(0) + 13676).toChar(), -661612161, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                }
                transformed = (transform as Method).invoke(null, current.code, key) as Char
            } catch (throwable: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the exception of the transform itself, or the original throwable when
                // there is no cause.
                throw throwable.cause ?: throwable
            }
            result[position] = transformed
            try {
                // Nothing else in this loop changes state.count, so this step Method, resolved
                // with two Object parameters and passed state twice, must advance it or the loop
                // never ends.
                var step: Any? = MethodRegistry.lookup(-1733546924)
                if (step == null) {
                    step = MethodRegistry.resolve(TextUtils.indexOf("", '0') + 113,
                            58 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (13675 - ExpandableListView.getPackedPositionChild(0L)).toChar(), -209875526, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (step as Method).invoke(null, state, state)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }
        // Left rotation by shift: for length 5, shift 2 and chars abcde, temp[0..2) goes to
        // result[3..5) and temp[2..5) to result[0..3), giving cdeab. A shift larger than length
        // would make the copy length negative and throw.
        if (shift > 0) {
            state.index = shift
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            System.arraycopy(temp, 0, result, length - state.index, state.index)
            System.arraycopy(temp, state.index, result, 0, length - state.index)
        }
        if (reverse) {
            // Reversal writes result back to front into temp, so cdeab becomes baedc; the step
            // call again has to advance state.count.
            val temp = CharArray(length)
            state.count = 0
            while (state.count < length) {
                val reverseStep = decoderSeed + 111
                decoderStep = reverseStep % 128

                temp[state.count] = result[length - state.count - 1]
                try {
                    var step: Any? = MethodRegistry.lookup(-1733546924)
                    if (step == null) {
                        step = MethodRegistry.resolve(111 - TextUtils.indexOf("", '0'),
                                59 - View.MeasureSpec.getSize(0),
                                (TextUtils.getOffsetAfter("", 0) + 13676).toChar(), -209875526, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (step as Method).invoke(null, state, state)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            result = temp
        }
        // The finished chars become the String that the caller reads from out[0].
        out[0] = String(result)
    }
}
