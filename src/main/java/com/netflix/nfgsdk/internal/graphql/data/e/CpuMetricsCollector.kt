/*
 * Builds, once when the object initializes, the Apollo compiled selection tree for a logout
 * mutation field. The field's result narrows by `__typename` to one of two fragments. The success
 * fragment selects `__typename` plus one field whose name is produced at runtime by
 * `decodeString`. The failure fragment selects `__typename` and `reason`. The init block calls
 * `initDecodeTable` before `decodeString` because the decoder reads `decodeTable`. The `sequence`
 * counters are shared mutable state, each stepped modulo 128, and their parity picks branches in
 * the decoder and in the `__root` getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.decoder.state.getLatestDiff
import com.netflix.mediaclient.reflection.isValid
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLogoutOutcome
import java.lang.reflect.Method

object NgpLogoutMutationSelections {
    /**
     * Source characters for `decodeString`. It stays null until `initDecodeTable` assigns it, and
     * each decode copies a window of `params[1]` characters starting at offset `params[0]` out of
     * its mapped form.
     */
    private var decodeTable: CharArray? = null

    // Counters stepped by the decoder, the initializer and the getter to pick between branches
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1
    private var sequenceC: Int = 0
    private var sequenceD: Int = 1
    private var sequenceE: Int = 1
    private var sequenceF: Int = 0

    /**
     * Success-branch selections: `__typename` plus the runtime-named field. `set` places this list
     * under the `NGPLogoutSuccess` fragment.
     */
    private val putMetric: List<CompiledSelection>
    /**
     * Failure-branch selections, used under the `NGPLogoutFailure` fragment.
     */
    private val getMetric: List<CompiledSelection>
    /**
     * Both type-conditioned fragments sit beside `__typename`, so the concrete type reported in
     * the response decides which fragment's fields apply.
     */
    private val set: List<CompiledSelection>
    /**
     * Top-level list holding the `ngpLogout` field. It is returned by `__root`.
     */
    private val CompositeMetrics: List<CompiledSelection>

    init {
        initDecodeTable()
        val typenameField = CompiledField.Builder("__typename",
            GraphQLString.type.notNull())
            .build()
        val params = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", params, false, decoded)
        // The decoder returns nothing and writes its result into slot 0 of the one-element array.
        // The string is read back from there and interned before it is used as a field name.
        val fieldName = (decoded[0] as String).intern()
        putMetric = listOf(
            typenameField,
            CompiledField.Builder(fieldName, GraphQLString.type.notNull())
                .build()
        )
        getMetric = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("reason", GraphQLString.type.notNull())
                .build()
        )
        set = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment.Builder("NGPLogoutSuccess", listOf("NGPLogoutSuccess"))
                .selections(putMetric)
                .build(),
            CompiledFragment.Builder("NGPLogoutFailure", listOf("NGPLogoutFailure"))
                .selections(getMetric)
                .build()
        )
        CompositeMetrics = listOf(
            CompiledField.Builder("ngpLogout", NGPLogoutOutcome.type)
                .selections(set)
                .build()
        )
        // Derives `sequenceF` from `sequenceD` modulo 128; with the initial `sequenceD` of 1 this
        // gives 124.
        val step = sequenceD + 123
        sequenceF = step % 128
        val parity = step % 2
    }

    private fun initDecodeTable() {
        decodeTable = charArrayOf()
    }

    // Builds a string from the decode table; params hold offset, length, shift and rotation, the result goes to flag2[0]
    private fun decodeString(text: String?, params: IntArray, flag1: Boolean, flag2: Array<Any?>) {
        val zero = 2 % 2
        var temp: ByteArray? = null
        if (text != null) {
            val step = sequenceA + 97
            sequenceB = step % 128
            val parity = step % 2
            temp = text.toByteArray(Charsets.ISO_8859_1)
        }
        val iterator = getLatestDiff()
        // Layout of `params`: [0] is the start offset into the table, [1] the output length, [2]
        // the amount subtracted from each char when positive, and [3] the left-rotation count.
        val v: Int = params[0]
        val length: Int = params[1]
        val j = params[2]
        val k: Int = params[3]
        var table = decodeTable
        // Each table char is passed through a one-int reflective method. That method is fetched
        // with `isValid.getMetric` and, only when that returns null, obtained from `isValid.diff`.
        // The whole table is mapped before any window is copied.
        if (table != null) {
            val step = sequenceA + 67
            sequenceB = step % 128
            val parity = step % 2
            val tableLength = table.size
            val mapped = CharArray(tableLength)
            for (index in 0 until tableLength) {
                val element = table[index]
                val result: Char = try {
                    val args = arrayOf<Any?>(element.code)
                    var method = isValid.getMetric(-1545032837)
                    if (method == null) {
                        val first = 112 - KeyEvent.keyCodeFromString("")
                        val second = 59 - TextUtils.getCapsMode("", 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = isValid.diff(first, second,
                            (13677 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            -935785835, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method in
                    // `InvocationTargetException`. Rethrowing the cause surfaces the method's own
                    // exception instead.
                    throw e.cause ?: e
                }
                mapped[index] = result
            }
            table = mapped
        }
        var key = CharArray(length)
        // Copies positions `v` until `v + length` of the mapped table. A window running past the
        // table's end makes `arraycopy` throw `IndexOutOfBoundsException`.
        System.arraycopy(table, v, key, 0, length)
        if (temp != null) {
            val chars = CharArray(length)
            iterator.CompositeMetrics = 0
            var lastChar = '\u0000'
            while (iterator.CompositeMetrics < length) {
                if (temp[iterator.CompositeMetrics] == 1.toByte()) {
                    val step = sequenceB + 87
                    sequenceA = step % 128
                    if (step % 2 != 0) {
                        val position = iterator.CompositeMetrics
                        val current = key[iterator.CompositeMetrics]
                        val result: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = lastChar.code
                            args[0] = current.code
                            var method = isValid.getMetric(-1572673529)
                            if (method == null) {
                                method = isValid.diff(TextUtils.indexOf("", '0', 0) + 113,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59,
                                    (Color.blue(0) + 13676).toChar(), -913094167, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[position] = result
                        val trap = 49 / 0
                    } else {
                        val position = iterator.CompositeMetrics
                        val current = key[iterator.CompositeMetrics]
                        val result: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = lastChar.code
                            args[0] = current.code
                            var method = isValid.getMetric(-1572673529)
                            if (method == null) {
                                method = isValid.diff(112
                                    - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59,
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 13676).toChar(),
                                    -913094167, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[position] = result
                    }
                } else {
                    val position = iterator.CompositeMetrics
                    val current = key[iterator.CompositeMetrics]
                    val result: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = lastChar.code
                        args[0] = current.code
                        var method = isValid.getMetric(202333833)
                        if (method == null) {
                            method = isValid.diff(112 - View.resolveSize(0, 0),
                                TextUtils.indexOf("", "") + 59,
                                (13676 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                1742667623, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = result
                }
                // Carries the char just written into the next position's computation before the
                // index moves on.
                lastChar = chars[iterator.CompositeMetrics]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = iterator
                    args[0] = iterator
                    var method = isValid.getMetric(19540040)
                    if (method == null) {
                        val first = (ViewConfiguration.getTouchSlop() shr 8) + 112
                        val second = Gravity.getAbsoluteGravity(0, 0) + 59
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = isValid.diff(first, second,
                            (13676 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            1794869670, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            key = chars
        }
        // Rotates the key left by `k`, which must not exceed `length`. For example, "abcde" with
        // `k` = 2 has split 3, so "ab" moves to the end and "cde" to the front, giving "cdeab".
        if (k > 0) {
            val step = sequenceA + 5
            sequenceB = step % 128
            val parity = step % 2
            val temp2 = CharArray(length)
            System.arraycopy(key, 0, temp2, 0, length)
            val split = length - k
            System.arraycopy(temp2, 0, key, split, k)
            System.arraycopy(temp2, k, key, 0, split)
            val nextStep = sequenceB + 25
            sequenceA = nextStep % 128
            val nextParity = nextStep % 2
        }
        // When `flag1` is set, the odd-parity path reverses the key by filling slot i from
        // `key[length - i - 1]`. For example, "abc" becomes "cba".
        if (flag1) {
            val step = sequenceB + 9
            sequenceA = step % 128
            val parity = step % 2
            val temp2 = CharArray(length)
            restart@ while (true) {
                iterator.CompositeMetrics = 0
                while (iterator.CompositeMetrics < length) {
                    val inner = sequenceA + 123
                    sequenceB = inner % 128
                    if (inner % 2 == 0) {
                        temp2[iterator.CompositeMetrics] = key[length % iterator.CompositeMetrics]
                        val position = iterator.CompositeMetrics
                        continue@restart
                    }
                    temp2[iterator.CompositeMetrics] = key[length - iterator.CompositeMetrics - 1]
                    iterator.CompositeMetrics++
                }
                key = temp2
                break
            }
        }
        // When `params[2]` is positive, the even-parity path lowers each char code by `params[2]`
        // and advances. For example, 'd' (100) minus 3 gives 'a' (97).
        if (j > 0) {
            val step = sequenceB + 65
            sequenceA = step % 128
            val parity = step % 2
            iterator.CompositeMetrics = 0
            while (iterator.CompositeMetrics < length) {
                val inner = sequenceB + 67
                sequenceA = inner % 128
                val next: Int
                if (inner % 2 != 0) {
                    key[iterator.CompositeMetrics] = (key[iterator.CompositeMetrics].code shr params[5]).toChar()
                    next = iterator.CompositeMetrics
                } else {
                    key[iterator.CompositeMetrics] = (key[iterator.CompositeMetrics].code - params[2]).toChar()
                    next = iterator.CompositeMetrics + 1
                }
                iterator.CompositeMetrics = next
            }
        }
        // The result is returned through `flag2[0]` because the function itself returns `Unit`.
        flag2[0] = String(key)
    }

    /**
     * Each read steps `sequenceE` from `sequenceC`. An even step throws `NullPointerException`; an
     * odd step returns the list. `sequenceC` is never reassigned here, so from 0 the step is 45,
     * which is odd, and the list is returned.
     */
    val __root: List<CompiledSelection> get() {
        val zero = 2 % 2
        val step = sequenceC + 45
        sequenceE = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return CompositeMetrics
    }
}
