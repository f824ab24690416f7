/*
 * Represents a mobile game error as a discrete event and writes it out as JSON. The constructor
 * tags the event with its context type and keeps an error type and an error object. toJSONObject
 * starts from the parent's JSON, adds the error type under "errorType", then adds the error object
 * under a key that decodeString builds at run time. decodeString walks the prepared characters
 * from position 4 onward, passing each one through a method fetched from MethodCache and advancing
 * a shared CipherState between characters. Both methods read and rewrite the static counters
 * without synchronization, so concurrent calls share them.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.CipherState;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorOccurred extends DiscreteEvent {
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * This value is combined with a fixed mask to seed CipherState.prepare, and is also passed
     * unchanged as the third argument of each per-character call in decodeString.
     */
    private static long decodeKey = -2574492550949729949L;
    private static int jsonState;
    private static int jsonSeed = 1;
    private ErrorType errorType;
    /**
     * Written under the decoded key in toJSONObject; the fully qualified type keeps it distinct
     * from java.lang.Error.
     */
    private com.netflix.cl.model.game.mobile.Error error;

    public ErrorOccurred(ErrorType errorType, com.netflix.cl.model.game.mobile.Error error) {
        addContextType("game.mobile.ErrorOccurred");
        this.errorType = errorType;
        this.error = error;
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decodeString(String encoded, int shift, Object[] result) {
        try {
            int zero = 2 % 2;
            Object source;
            // A null input is carried forward as null rather than converted, so the char[] cast
            // below does not fail on it.
            if (encoded != null) {
                int step = decodeSeed + 109;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int trap = 62 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            // The first four slots of the prepared array are read as mixing values but never
            // written, since writing starts at index 4; they are dropped from the result.
            char[] chars = CipherState.prepare(decodeKey ^ 0xb6214dfecb080c36L, input, shift);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeSeed + 91;
                decodeState = step % 128;
                int parity = step % 2;
                state.position = state.index - 4;
                int index = state.index;
                // Each character is XORed with one of the four leading slots, chosen by index
                // modulo 4. For example, index 9 pairs with chars[1] and index 10 with chars[2],
                // and position for index 9 is 5.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The per-character method is looked up by id and, on a miss, resolved
                        // with a signature of three longs matching mixed, position and key. It is
                        // invoked statically, so the target passed to invoke is null.
                        Object method = MethodCache.get(907550595);
                        if (method == null) {
                            int first = 112 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(first,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58,
                                    (char) (Color.argb(0, 0, 0, 0) + 13676), 1573502573, false, "",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The reflected call returns a boxed Character that is unboxed here; any
                        // failure, including a null return, lands in the catch below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This call takes the state object twice and is the only step that moves
                        // state.index forward, because the loop has no increment of its own.
                        Object method = MethodCache.get(1107906883);
                        if (method == null) {
                            method = MethodCache.resolve(112 - (android.os.Process.myTid() >> 22),
                                    TextUtils.getOffsetAfter("", 0) + 59,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 13677), 702083245, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int next = decodeState + 115;
                    decodeSeed = next % 128;
                    if (next % 2 != 0) {
                        int filler = 2 % 4;
                    }
                    continue;
                }
                // Reflection wraps exceptions thrown by the called method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // underlying failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output skips the four leading slots, so its length is chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int zero = 2 % 2;
        int step = jsonSeed + 73;
        jsonState = step % 128;
        JSONObject object;
        Object key;
        if (step % 2 != 0) {
            object = super.toJSONObject();
            ExtCLUtils.addObjectToJson(object, "errorType", errorType);
            // For packed position 0, which is a group position, getPackedPositionChild returns -1,
            // so shift is 1.
            int shift = -ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeString("", shift, result);
            key = result[0];
        } else {
            object = super.toJSONObject();
            ExtCLUtils.addObjectToJson(object, "errorType", errorType);
            int shift = -ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeString("", shift, result);
            key = result[0];
        }
        ExtCLUtils.addObjectToJson(object, ((String) key).intern(), error);
        int next = jsonState + 43;
        jsonSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return object;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable is thrown unchanged
        // while the compiler treats it as unchecked. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
