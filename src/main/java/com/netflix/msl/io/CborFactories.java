package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;

/**
 * Holder of the shared CBOR factory.
 */
public final class CborFactories {
    /** Lazily initialized CBOR factory with strict duplicate detection. */
    static class CborHolder {
        /**
         * Built once, when CborHolder is first used, by the JVM's thread-safe class
         * initialization. Parsing fails on duplicate field names, field names are not interned,
         * and output begins with a type header.
         */
        public static final CBORFactory FACTORY = CBORFactory.builder()
                .enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
                .disable(JsonFactory.Feature.INTERN_FIELD_NAMES)
                .enable(CBORGenerator.Feature.WRITE_TYPE_HEADER)
                .build();
    }
}
