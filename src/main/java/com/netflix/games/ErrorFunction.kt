/*
 * Throws an IllegalStateException whose message is the text of the value passed to invoke, and on
 * load restores the string held in name. Object initialization runs in declaration order: the
 * counters and key characters get starting values, initKeys sets the four keys, and only then does
 * decode build name, because decode reads those keys. decode walks its input two characters at a
 * time and puts each pair through 16 rounds that mix it with a running sum and the keys. One half
 * of every round is computed by a method fetched reflectively from MethodRegistry.
 */
package com.netflix.games

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.IndexHolder
import com.netflix.mediaclient.reflect.MethodRegistry
import java.lang.reflect.Method

/**
 * Function that throws an [IllegalStateException] carrying the text of the given value.
 */
internal object ErrorFunction : (Any) -> Nothing {
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var invokeCounter = 0
    private var invokeMirror = 1
    private var loadSeed = 0
    private var loadCounter = 1

    private var ka = '\u0000'
    private var kb = '\u0000'
    private var kc = '\u0000'
    private var kd = '\u0000'

    /**
     * Must stay above the name initializer, since Kotlin runs init blocks in source order and
     * decode reads the keys set here.
     */
    init {
        initKeys()
    }

    /** Name of the referenced function, restored when the object is loaded. */
    val name: String

    init {
        val args = arrayOfNulls<Any>(1)
        // The six-character input forms three pairs; the decoded array is cut to the given length
        // when it becomes a String.
        decode("\u6796\uf76f\ufd51\u3c45\u0fec\u2e5a", (android.os.Process.myPid() shr 22) + 5, args)
        name = (args[0] as String).intern()
    }

    init {
        loadCounter = (loadSeed + 13) % 128
    }

    private fun initKeys() {
        kb = '\u823a'
        kd = '\u5345'
        ka = '\ud82f'
        kc = '\u2bdd'
    }

    /** Restores text stored as character pairs that went through a 16-round mixing transform. */
    private fun decode(input: String, length: Int, out: Array<Any?>) {
        try {
            // decodeSeed stays 1 in the shown code, so entry is 60, which is even, and decoding
            // goes on.
            val entry = decodeSeed + 59
            decodeCounter = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray = input.toCharArray()
            val collector = IndexHolder()
            val decoded = CharArray(chars.size)
            collector.index = 0
            val pair = CharArray(2)
            // Each pass reads index and index plus one, so the input must have even length. The
            // index changes only through the reflective call that takes collector below.
            while (collector.index < chars.size) {
                pair[0] = chars[collector.index]
                pair[1] = chars[collector.index + 1]
                // sum starts at 58224 and drops by 40503 per round, giving 58224, then 17721, then
                // -22782, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounter = (decodeSeed + 83) % 128
                    val second = pair[1]
                    val first = pair[0]
                    // The key term is the key character xored with a fixed 64-bit constant and cut
                    // to its low 16 bits by toChar.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (ka.code.toLong() xor 0x2D19CDD571861332L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = try {
                        // When find returns null, load supplies the method. It is then called
                        // statically with the second char, the mixed first, the shifted first and
                        // kc, and its Char result replaces the second char.
                        val method = MethodRegistry.find(-1394576858)
                            ?: MethodRegistry.load(
                                112 - TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                TextUtils.getOffsetBefore("", 0) + 59,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 13676).toChar(),
                                -953035832, false, "f",
                                arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, kc.code) as Char
                    } catch (w: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        val cause = w.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw w
                    }
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    // The same step mirrored: the new second char is mixed with kb, and the result
                    // together with kd replaces the first char.
                    val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (kb.code.toLong() xor 0x2D19CDD571861332L).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst = try {
                        val method = MethodRegistry.find(-1394576858)
                            ?: MethodRegistry.load(
                                Color.red(0) + 112,
                                (KeyEvent.getMaxKeyCode() shr 16) + 59,
                                (13676 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                -953035832, false, "f",
                                arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, kd.code) as Char
                    } catch (w: Throwable) {
                        val cause = w.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw w
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // After all rounds the pair goes back into the same two positions it was read
                // from.
                decoded[collector.index] = pair[0]
                decoded[collector.index + 1] = pair[1]
                try {
                    val method = MethodRegistry.find(1290480206)
                        ?: MethodRegistry.load(
                            ExpandableListView.getPackedPositionForChild(0, 0)
                                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 113,
                            60 - ViewConfiguration.getScrollFriction()
                                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 13676).toChar(),
                            658148256, false, "n",
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, collector, collector)
                } catch (w: Throwable) {
                    val cause = w.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw w
                }
                decodeCounter = (decodeSeed + 1) % 128
            }
            out[0] = String(decoded, 0, length)
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun invoke(value: Any): Nothing {
        invokeMirror = (invokeCounter + 95) % 128
        // raise always throws, so invoke never returns normally and the caller receives the
        // IllegalStateException.
        val result = raise(value)
        invokeCounter = (invokeMirror + 125) % 128
        return result
    }

    fun raise(value: Any): Nothing {
        throw IllegalStateException(value.toString())
    }
}
