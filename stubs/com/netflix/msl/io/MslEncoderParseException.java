package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's exception for encoded data that can't be parsed (the
 * layer's core is the maker's and is not served by any registry): the decoder's parser failed or
 * found a token where another was expected.
 */
public class MslEncoderParseException extends MslEncoderException {
    public MslEncoderParseException(String message) {
        super(message);
    }

    public MslEncoderParseException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
