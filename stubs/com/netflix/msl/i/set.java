// Stand-in for the secure message layer's Base64 codec, under the name the SDK's code calls it by
// (the layer's core is the maker's and is not served by any registry): the JDK's Base64.
package com.netflix.msl.i;

import java.util.Base64;

public class set {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** @throws IllegalArgumentException when the text is not Base64. */
    public byte[] decode(String base64) {
        return Base64.getDecoder().decode(base64);
    }
}
