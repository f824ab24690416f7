package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the secure message layer's JSON decoder, under the name the SDK's own code calls it
 * by (the layer's core is the maker's and is not served by any registry): pulls the tokens of JSON
 * text.
 */
final class setIsValid extends ParserDecoder {
    private static final JsonFactory FACTORY = new JsonFactory();

    setIsValid(final InputStream source) throws MslEncoderException {
        super(FACTORY, open(source));
    }

    setIsValid(final byte[] source) throws MslEncoderException {
        super(FACTORY, open(source));
    }

    private static com.fasterxml.jackson.core.JsonParser open(final Object source) throws MslEncoderException {
        try {
            return source instanceof byte[] ? FACTORY.createParser((byte[]) source)
                    : FACTORY.createParser((InputStream) source);
        } catch (IOException e) {
            throw new MslEncoderParseException("Error opening the JSON parser", e);
        }
    }
}
