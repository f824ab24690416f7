/*
 * Records a message passed over a game's webview bridge as a debug event and writes it to JSON.
 * The constructor hands the debug id, API name, game id, SDK type, timestamp and tracking info to
 * WebViewDebug, and keeps the message, a payload and a direction. toJSONObject adds the message
 * under a key from decodeString, then the payload and direction under literal keys. decodeString
 * maps the whole character table through a cached reflective method and copies a window of it
 * chosen by params. It then applies, in order, byte-selected per-character transforms, a rotation,
 * an optional reversal and a subtracted offset.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeState;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage extends WebViewDebug {
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int jsonSeed;
    private static int jsonState = 1;
    /**
     * This is the source table for decodeString. Each call maps a fresh copy of every entry and
     * keeps the mapped array only in a local, so this field is not reassigned by the shown code.
     */
    private static char[] charTable = {};
    private String message;
    /**
     * Held as a plain Object and handed to addObjectToJson as it is.
     */
    private Object payload;
    private BridgeMessageDirection direction;

    public BridgeMessage(String message, Object payload, BridgeMessageDirection direction, Long debugId,
            String apiName, String gameId, GameSdkType sdkType, Long timestamp, TrackingInfo trackingInfo) {
        super(debugId, apiName, gameId, sdkType, timestamp, trackingInfo);
        addContextType("game.webview.BridgeMessage");
        this.message = message;
        this.payload = payload;
        this.direction = direction;
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decodeString(String encoded, int[] params, boolean reverse, Object[] result) {
        try {
            Object source = encoded;
            int zero = 2 % 2;
            int step = decodeState;
            int check = step + 63;
            decodeSeed = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            if (encoded != null) {
                step += 67;
                decodeSeed = step % 128;
                int parity = step % 2;
                // ISO-8859-1 turns each character into exactly one byte, so the mask has one entry
                // per input character; characters above 255 become '?' bytes.
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] mask = (byte[]) source;
            DecodeState state = new DecodeState();
            // params must hold at least four ints: the window start, the window length, the value
            // subtracted from each character, and the left-rotation amount.
            int start = params[0];
            int count = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            failed: {
                // A null table skips the mapping step.
                if (table != null) {
                    int tableStep = decodeState + 69;
                    decodeSeed = tableStep % 128;
                    int length;
                    char[] decoded;
                    int i;
                    if (tableStep % 2 != 0) {
                        length = table.length;
                        decoded = new char[length];
                        i = 1;
                    } else {
                        length = table.length;
                        decoded = new char[length];
                        i = 0;
                    }
                    // Each table entry is passed as an int to a method looked up by id and
                    // resolved on a miss with an int signature; a failure jumps to the shared
                    // unwrap-and-rethrow code after the block.
                    for (; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(-1545032837);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.resolve(113
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0, 0) + 59,
                                        (char) (TextUtils.lastIndexOf("", '0') + 13677), -935785835, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        decoded[i] = charValue;
                    }
                    // Only the local variable takes the mapped table, so the next call starts
                    // again from the unmapped entries.
                    table = decoded;
                }
                char[] chars = new char[count];
                // The window is table[start, start + count); start and count must keep it inside
                // the table or arraycopy throws. For example, start 3 and count 4 copy entries 3
                // to 6.
                System.arraycopy(table, start, chars, 0, count);
                if (mask != null) {
                    char[] masked = new char[count];
                    state.index = 0;
                    // previous starts as '\0', so the first position is chained from zero.
                    char previous = '\0';
                    while (state.index < count) {
                        // A mask byte of exactly 1 selects the first method, and any other byte
                        // selects the second. Both take the current character and the previous
                        // output character, and mask needs at least count entries.
                        if (mask[state.index] == 1) {
                            int index = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1572673529);
                                if (method == null) {
                                    int first = 111 - ExpandableListView.getPackedPositionChild(0L);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.resolve(first,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 59, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13676),
                                            -913094167, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(202333833);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.resolve(111
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            58 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (KeyEvent.normalizeMetaState(0) + 13676), 1742667623, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[index] = charValue;
                        }
                        // previous is taken from the output, not the input, so each result depends
                        // on the results before it.
                        previous = masked[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This call takes the state object twice and is the only step that
                            // moves state.index; the loop does not increment it.
                            Object method = MethodCache.get(19540040);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                        + 112, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59,
                                        (char) (13676 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 1794869670,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    // The masked output replaces the window only when a mask was given.
                    chars = masked;
                }
                // Rotates left by rotation. For count 5, rotation 2 and "abcde", split is 3, so
                // "ab" moves to slots 3 and 4 and "cde" to slots 0 to 2, giving "cdeab". rotation
                // must not exceed count, or split goes negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        int reverseStep = decodeSeed + 95;
                        decodeState = reverseStep % 128;
                        int next;
                        if (reverseStep % 2 == 0) {
                            reversed[state.index] = chars[count % state.index + 1];
                            next = state.index >> 1;
                        } else {
                            // Reads from the opposite end: for count 3, slot 0 takes chars[2] and
                            // slot 2 takes chars[0], so "abc" becomes "cba".
                            reversed[state.index] = chars[count - state.index - 1];
                            next = state.index + 1;
                        }
                        state.index = next;
                    }
                    chars = reversed;
                }
                if (offset > 0) {
                    state.index = 0;
                    while (state.index < count) {
                        // Subtracts params[2], the same value as offset, from each character. The
                        // char cast wraps modulo 65536, so 'd' with offset 3 gives 'a'.
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                String text = new String(chars);
                int finalStep = decodeSeed + 53;
                decodeState = finalStep % 128;
                if (finalStep % 2 == 0) {
                    int trap = 55 / 0;
                    result[0] = text;
                    return;
                }
                result[0] = text;
                return;
            }
            // Exceptions thrown by a reflected method arrive wrapped, so the cause is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts from the parent's fields, then adds the message under a decoded key and the payload
     * and direction under literal keys.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        int zero = 2 % 2;
        int step = jsonSeed + 93;
        jsonState = step % 128;
        JSONObject object;
        Object key;
        // The parity of step decides only the reverse flag passed to decodeString: an even step
        // passes true and an odd one false.
        if (step % 2 == 0) {
            object = super.toJSONObject();
            int[] params = {};
            Object[] result = new Object[1];
            decodeString("", params, true, result);
            key = result[0];
        } else {
            object = super.toJSONObject();
            int[] params = {};
            Object[] result = new Object[1];
            decodeString("", params, false, result);
            key = result[0];
        }
        // The decoded key is interned before use. The message goes in through addStringToJson and
        // the other two through addObjectToJson.
        ExtCLUtils.addStringToJson(object, ((String) key).intern(), message);
        ExtCLUtils.addObjectToJson(object, "payload", payload);
        ExtCLUtils.addObjectToJson(object, "direction", direction);
        return object;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is rethrown unchanged without
        // being declared.
        throw (T) thrown;
    }
}
