package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Stand-in for the common part of the secure message layer's decoders (the layer's core is the
 * maker's and is not served by any registry): an {@link MslDecoder} that pulls the tokens of one
 * encoded object from a Jackson parser of the format's factory.
 */
abstract class ParserDecoder implements MslDecoder {
    private final JsonParser parser;
    private final ObjectMapper mapper;

    ParserDecoder(final JsonFactory factory, final JsonParser parser) {
        this.parser = parser;
        this.mapper = new ObjectMapper(factory);
    }

    @Override
    public JsonToken nextToken() throws MslEncoderParseException {
        try {
            return parser.nextToken();
        } catch (IOException e) {
            throw new MslEncoderParseException("Error reading the next token", e);
        }
    }

    @Override
    public String getText() throws MslEncoderParseException {
        try {
            return parser.getText();
        } catch (IOException e) {
            throw new MslEncoderParseException("Error reading the token's text", e);
        }
    }

    @Override
    public void close() throws MslEncoderParseException {
        try {
            parser.close();
        } catch (IOException e) {
            throw new MslEncoderParseException("Error closing the parser", e);
        }
    }

    @Override
    public String getFieldName() {
        try {
            return parser.currentName();
        } catch (IOException e) {
            throw new IllegalStateException("Error reading the field name", e);
        }
    }

    @Override
    public int getIntValue() {
        try {
            return parser.getIntValue();
        } catch (IOException e) {
            throw new IllegalStateException("Current token is not an int", e);
        }
    }

    @Override
    public void skipChildren() throws MslEncoderParseException {
        try {
            parser.skipChildren();
        } catch (IOException e) {
            throw new MslEncoderParseException("Error skipping a value", e);
        }
    }

    @Override
    public void expectArray() throws MslEncoderParseException {
        if (parser.currentToken() != JsonToken.START_ARRAY) {
            throw new MslEncoderParseException("Expected an array, found " + parser.currentToken());
        }
    }

    /** The current value read whole: text, number, boolean, binary data, or a map or list. */
    @Override
    public Object readValue() throws MslEncoderParseException {
        try {
            return mapper.readValue(parser, Object.class);
        } catch (IOException e) {
            throw new MslEncoderParseException("Error reading a value", e);
        }
    }

    @Override
    public JsonToken currentToken() {
        return parser.currentToken();
    }

    @Override
    public void expectObjectEnd() throws MslEncoderParseException {
        if (parser.currentToken() != JsonToken.END_OBJECT) {
            throw new MslEncoderParseException("Expected an object end, found " + parser.currentToken());
        }
    }

    @Override
    public int expectNextTokenToBeInt() throws MslEncoderParseException {
        final JsonToken token = nextToken();
        if (token != JsonToken.VALUE_NUMBER_INT) {
            throw new MslEncoderParseException("Expected an int, found " + token);
        }
        return getIntValue();
    }
}
