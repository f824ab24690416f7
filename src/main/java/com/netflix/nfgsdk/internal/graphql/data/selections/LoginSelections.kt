/*
 * Builds the Apollo compiled selection tree for the ngpLogin mutation field, which takes
 * credentials and recaptchaResult variables and branches on the LoginSuccess, LoginFailure and
 * NGPSignupRequired result types. The private lists are built from the leaves up and nested with
 * selections(), and __root is the only public entry. Kotlin runs init blocks and property
 * initializers in source order, so the first init block sets the four key chars before causeFields
 * calls decode to produce one field name. decode runs char pairs through sixteen rounds that use
 * those keys, with a round function and a cursor step fetched through MethodLoader. The step
 * counters are updated along the way, and decodeStep and initStep decide the branches that throw
 * NullPointerException.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.apollographql.apollo.api.CompiledSelection
import com.cipher.runtime.CipherCursor
import com.netflix.mediaclient.reflect.MethodLoader

import java.lang.reflect.Method

object LoginSelections {
    // Counters stepped by the obfuscated control flow.
    private var decodeParity = 0
    /**
     * decodeStep starts at 1, so the first decode call computes 1 + 29 = 30, an even value, and
     * goes on past the throwing branch.
     */
    private var decodeStep = 1
    /**
     * key0 through key3 are written only by initKeys and read only by the round computations in
     * decode.
     */
    private var key0 = '\u0000'
    private var key3 = '\u0000'
    private var accessorStep = 1
    private var initStep = 0
    private var key1 = '\u0000'
    private var accessorParity = 0
    private var key2 = '\u0000'
    private var initParity = 0

    /**
     * This block must stay above the selection lists, because causeFields calls decode while it is
     * initialized and decode reads the keys set here.
     */
    init {
        initParity = 1
        initKeys()
    }

    /**
     * __typename is requested beside the Account fragment, and the fragment's typeCondition is
     * matched against it.
     */
    private val accountSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "Account",
            possibleTypes = listOf("Account")
        ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AccountFieldsSelections.__root).build()
    )

    /**
     * The non-null account field wraps accountSelections and forms the LoginSuccess branch.
     */
    private val accountFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "account",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.AccountType.type)
        ).selections(accountSelections).build()
    )

    private val valueFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "value",
            type = com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type
        ).build()
    )

    /**
     * This is the LoginFailure branch: a non-null cause taking one boolean argument set to true, a
     * LocalizedString field whose name comes from decode at initialization, and __typename.
     */
    private val causeFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "cause",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause.type)
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureType.argument
            ).value(true).build()
        )).build(),
        com.apollographql.apollo.api.CompiledField.Builder(
            name = run {
                // decode returns nothing and stores its string in slot 0 of this one-element
                // array, and intern() then yields the JVM's canonical String instance.
                val decodedName = arrayOfNulls<Any>(1)
                // The second argument is the count of decoded chars kept, which is later passed to
                // String(decoded, 0, length).
                decode("", 7 - TextUtils.getTrimmedLength(""), decodedName)
                (decodedName[0] as String).intern()
            },
            type = com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString.type
        ).selections(valueFields).build(),
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build()
    )

    private val signupFlowSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPSignupFlowState",
            possibleTypes = listOf("NGPSignupFlowState")
        ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections.__root).build()
    )

    /**
     * flowState is not wrapped in CompiledNotNullType, so unlike account and cause it may be null.
     */
    private val flowStateFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "flowState",
            type = com.netflix.nfgsdk.internal.graphql.data.type.NgpSignupFlowStateType.type
        ).selections(signupFlowSelections).build()
    )

    /**
     * Each fragment lists a single possible type, so the returned __typename selects at most one
     * of the three branches.
     */
    private val loginUnionSelections: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "__typename",
            type = com.apollographql.apollo.api.CompiledNotNullType(com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString.type)
        ).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "LoginSuccess",
            possibleTypes = listOf("LoginSuccess")
        ).selections(accountFields).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "LoginFailure",
            possibleTypes = listOf("LoginFailure")
        ).selections(causeFields).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder(
            typeCondition = "NGPSignupRequired",
            possibleTypes = listOf("NGPSignupRequired")
        ).selections(flowStateFields).build()
    )

    /**
     * Both argument values are CompiledVariable references, so the actual credentials and
     * recaptchaResult are taken from the operation's variables at execution time.
     */
    public val __root: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpLogin",
            type = com.netflix.nfgsdk.internal.graphql.data.type.LoginOutcomeType.type
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Mutation.credentials
            ).value(com.apollographql.apollo.api.CompiledVariable("credentials")).build(),
            com.apollographql.apollo.api.CompiledArgument.Builder(
                com.netflix.nfgsdk.internal.graphql.data.type.Mutation.recaptchaResultArg
            ).value(com.apollographql.apollo.api.CompiledVariable("recaptchaResult")).build()
        )).selections(loginUnionSelections).build()
    )
        get() {
            // The getter writes accessorParity twice, so the second write replaces the first, and
            // then it returns the stored list unchanged.
            val step = accessorStep
            accessorParity = (step + 21) % 128
            accessorParity = (step + 5) % 128
            return field
        }

    init {
        // initStep is 0 and is written nowhere in this object, so step is 23, which is odd, and
        // the throw is skipped; any change that makes this sum even would make loading the object
        // fail.
        val step = initStep + 23
        initParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the four key chars that decode mixes into every round, and must run before decode is
     * first called.
     */
    internal fun initKeys() {
        key2 = '\u95dc'
        key3 = '\u3ea7'
        key0 = '\u9473'
        key1 = '\u67a0'
    }

    // Decodes pairs of chars with a 16-round block cipher whose round function
    // and cursor step are resolved reflectively, then stores the result in out[0].
    private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
        // A null encoded leaves chars null, and the chars!! below then throws
        // NullPointerException.
        val chars: CharArray?
        if (encoded != null) {
            // An odd step throws before decoding starts, while the first call's 30 passes.
            val step = decodeStep + 29
            decodeParity = step % 128
            if (step % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        val cursor = CipherCursor()
        // decoded has the same size as the input, and only its first length chars reach the
        // output.
        val decoded = CharArray(chars!!.size)
        cursor.position = 0
        val pair = CharArray(2)
        val next = decodeStep + 1
        decodeParity = next % 128
        // Each pass reads position and position + 1, so the input needs an even length; the loop
        // ends only when cursor.position reaches chars.size, which in this method only the
        // reflective call at the bottom can change.
        while (cursor.position < chars.size) {
            // After a call that handles at least one pair, decodeStep becomes (decodeStep + 1 +
            // 55) mod 128, which takes the starting 1 to 57; a second call would then compute 57 +
            // 29 = 86, which is still even.
            val loopStep = decodeParity + 55
            decodeStep = loopStep % 128
            pair[0] = chars[cursor.position]
            pair[1] = chars[cursor.position + 1]
            // sum drops by 40503 each round in Int arithmetic, 58224, 17721, -22782 and so on, and
            // ends at -589824 after sixteen rounds without overflowing.
            var sum = 58224
            // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the new
            // pair[1], so the two halves must keep this order.
            for (round in 0 until 16) {
                val low = pair[1]
                val high = pair[0]
                // key0 is XORed with a fixed 64-bit constant and narrowed to a 16-bit char before
                // it is added to high shifted left by 4; the result is XORed with high plus sum.
                val mixedLow = (high.code + sum) xor
                    ((high.code shl 4) + (key0.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
                val shiftedLow = high.code ushr 5
                val decodedLow: Char = try {
                    // Both round lookups use the same cache key, the same load id and four int
                    // parameter types, and their load arguments come from platform calls folded
                    // through sign comparisons.
                    var method = MethodLoader.getCached(-1394576858)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val complex = TypedValue.complexToFloat(0)
                        method = MethodLoader.load(
                            113 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            59 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            (TextUtils.getOffsetBefore("", 0) + 13676).toChar(),
                            -953035832, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, low.code, mixedLow, shiftedLow, key1.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception.
                    throw e.cause ?: e
                }
                pair[1] = decodedLow
                // This half mirrors the one above with key2 and key3, but it must use decodedLow,
                // so it cannot run before pair[1] is updated.
                val mixedHigh = (decodedLow.code + sum) xor
                    ((decodedLow.code shl 4) + (key2.code.toLong() xor 0x2d19cdd571861332L).toInt().toChar().code)
                val shiftedHigh = decodedLow.code ushr 5
                val decodedHigh: Char = try {
                    var method = MethodLoader.getCached(-1394576858)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodLoader.load(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 111,
                            AndroidCharacter.getMirror('0').code + 11,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 13676).toChar(),
                            -953035832, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = decodedHigh
                // sum steps once per round, only after both halves have used it.
                sum -= 40503
            }
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            try {
                // The cursor step uses its own cache key and two Object parameters, and receives
                // the same cursor as both arguments.
                var method = MethodLoader.getCached(1290480206)
                if (method == null) {
                    method = MethodLoader.load(
                        112 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 59,
                        (MotionEvent.axisFromString("") + 13677).toChar(),
                        658148256, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // String(decoded, 0, length) throws IndexOutOfBoundsException if length exceeds the
        // decoded size.
        out[0] = String(decoded, 0, length)
    }
}
