/*
 * Records the start of a share modal in a mobile game as an API start event and serializes it to
 * JSON. The constructor passes the API name, game id, SDK type and timestamp to ApiStartMobile,
 * and keeps a message and a URL. toJSONObject takes the parent's JSON, adds the message under a
 * key decoded at run time, then adds the URL under "url". decodeString builds that key by
 * XOR-mixing characters from index 4 onward with the first four, running each through a cached
 * reflective method, and returning everything after the first four.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.CipherState;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowShareModalStart extends ApiStartMobile {
    private static int decodeSeed;
    private static int decodeState = 1;
    private static long decodeKey = -7504848217526862843L;
    private static int jsonState = 1;
    private static int jsonSeed;
    private String message;
    private String url;

    public ShowShareModalStart(String message, String url, String apiName, String gameId, GameSdkType sdkType,
            Long timestamp) {
        super(apiName, gameId, sdkType, timestamp);
        addContextType("game.mobile.ShowShareModalStart");
        this.message = message;
        this.url = url;
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decodeString(String encoded, int shift, Object[] result) {
        try {
            int zero = 2 % 2;
            int check = decodeSeed + 5;
            decodeState = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            // A null input stays null instead of calling toCharArray.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(decodeKey ^ 0xb6214dfecb080c36L, input, shift);
            state.index = 4;
            // step starts from decodeState and is bumped at the top of each pass, before the end
            // check, so the counter also advances on the final pass that leaves the loop.
            int step = decodeState;
            while (true) {
                step += 51;
                decodeSeed = step % 128;
                int parity = step % 2;
                if (state.index >= chars.length) {
                    break;
                }
                state.position = state.index - 4;
                int index = state.index;
                // Index 5 XORs chars[5] with chars[1]. Since index % 4 is always below 4 and
                // writing starts at 4, the four mixing slots are never overwritten.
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
                        Object method = MethodCache.get(907550595);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // On a cache miss, the method is resolved from values read off
                            // platform calls plus fixed ids. Its signature is three longs,
                            // matching the mixed value, position and key placed in args.
                            method = MethodCache.resolve(112 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    60 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (13676 - TextUtils.getOffsetAfter("", 0)), 1573502573, false, "",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The mapped character replaces the input in place, so the result is assembled
                    // in the same array.
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Only this call advances state.index; the loop does not increment it
                        // itself.
                        Object method = MethodCache.get(1107906883);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int first = 113 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int second = 59 - View.combineMeasuredStates(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(first, second,
                                    (char) (13677 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 702083245,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // step is reloaded from decodeState, so the next update at the loop top builds
                    // on that field rather than on the previous step.
                    step = decodeState;
                    continue;
                }
                // InvocationTargetException from a reflected call is unwrapped so the underlying
                // exception is what propagates.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four slots are dropped from the returned string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int zero = 2 % 2;
        int step = jsonSeed + 61;
        jsonState = step % 128;
        int parity = step % 2;
        JSONObject object = super.toJSONObject();
        // Addition binds tighter than the shift. With the calling thread at priority 0, (0 + 20)
        // >> 6 is 0, so shift is 1; any priority from -20 to 19 gives the same result.
        int shift = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decodeString("", shift, result);
        // The message goes under the decoded, interned key and the URL under the literal key
        // "url", both through addStringToJson.
        ExtCLUtils.addStringToJson(object, ((String) result[0]).intern(), message);
        ExtCLUtils.addStringToJson(object, "url", url);
        int next = jsonSeed + 67;
        jsonState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so any throwable, checked or not, leaves unchanged
        // through the caller's throw.
        throw (T) thrown;
    }
}
