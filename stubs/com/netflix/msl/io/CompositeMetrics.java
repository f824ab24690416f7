package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the secure message layer's CBOR decoder, under the name the SDK's own code calls it
 * by (the layer's core is the maker's and is not served by any registry): pulls the tokens of CBOR
 * data with the SDK's shared CBOR factory ({@link CborFactories}).
 */
final class CompositeMetrics extends ParserDecoder {
    CompositeMetrics(final InputStream source) throws MslEncoderException {
        super(CborFactories.CborHolder.FACTORY, open(source));
    }

    CompositeMetrics(final byte[] source) throws MslEncoderException {
        super(CborFactories.CborHolder.FACTORY, open(source));
    }

    private static JsonParser open(final Object source) throws MslEncoderException {
        try {
            return source instanceof byte[] ? CborFactories.CborHolder.FACTORY.createParser((byte[]) source)
                    : CborFactories.CborHolder.FACTORY.createParser((InputStream) source);
        } catch (IOException e) {
            throw new MslEncoderParseException("Error opening the CBOR parser", e);
        }
    }
}
