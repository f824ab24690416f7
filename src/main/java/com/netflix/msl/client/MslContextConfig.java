/*
 * Immutable holder of the values a client's MSL context is built from, filled through the nested
 * Builder and read back through plain getters. Each Builder setter stores one value and returns
 * the builder, so calls can be chained before build. The constructor copies all six fields once,
 * so setter calls made on the builder afterwards do not reach a config already built. Nothing is
 * checked or defaulted: a value never set stays null. The maps and the set are held by reference,
 * so changes the caller makes to them later show through the getters.
 */
package com.netflix.msl.client;

import java.util.Map;
import java.util.Set;

/**
 * Configuration of the client's MSL context: the entity authentication data, the session store, the
 * entity and user authentication factories, the encoder factory and the encoder formats.
 */
public final class MslContextConfig {
    private final com.netflix.msl.e.CompositeMetrics keyxFactory;
    private final com.netflix.msl.i.setIsValid store;
    /**
     * Keyed by com.netflix.msl.e.toString values. Nothing here checks that each key matches the
     * factory stored under it.
     */
    private final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> keyxFactories;
    private final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> authFactories;
    private final com.netflix.msl.io.hashCode encoderFactory;
    private final Set<com.netflix.msl.io.getSnapshot> encoderFormats;

    /**
     * Reads the builder's current values; the builder keeps its own references and can be changed
     * and built again to make another config.
     */
    private MslContextConfig(Builder b) {
        keyxFactory = b.keyxFactory;
        store = b.store;
        keyxFactories = b.keyxFactories;
        authFactories = b.authFactories;
        encoderFactory = b.encoderFactory;
        encoderFormats = b.encoderFormats;
    }

    /** The data the entity authenticates with. */
    public com.netflix.msl.e.CompositeMetrics getKeyxFactory() {
        return keyxFactory;
    }

    public com.netflix.msl.i.setIsValid getStore() {
        return store;
    }

    public Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> getKeyxFactories() {
        return keyxFactories;
    }

    public Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getAuthFactories() {
        return authFactories;
    }

    public com.netflix.msl.io.hashCode getEncoderFactory() {
        return encoderFactory;
    }

    public Set<com.netflix.msl.io.getSnapshot> getEncoderFormats() {
        return encoderFormats;
    }

    /**
     * Every field starts as null, and nothing requires the setters to be called in a given order.
     */
    public static final class Builder {
        private com.netflix.msl.e.CompositeMetrics keyxFactory;
        private com.netflix.msl.i.setIsValid store;
        private Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> keyxFactories;
        private Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> authFactories;
        private com.netflix.msl.io.hashCode encoderFactory;
        private Set<com.netflix.msl.io.getSnapshot> encoderFormats;

        public Builder setKeyxFactory(com.netflix.msl.e.CompositeMetrics keyxFactory) {
            this.keyxFactory = keyxFactory;
            return this;
        }

        public Builder setStore(com.netflix.msl.i.setIsValid store) {
            this.store = store;
            return this;
        }

        public Builder setKeyxFactories(Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> keyxFactories) {
            this.keyxFactories = keyxFactories;
            return this;
        }

        public Builder setAuthFactories(Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> authFactories) {
            this.authFactories = authFactories;
            return this;
        }

        public Builder setEncoderFactory(com.netflix.msl.io.hashCode encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder setEncoderFormats(Set<com.netflix.msl.io.getSnapshot> encoderFormats) {
            this.encoderFormats = encoderFormats;
            return this;
        }

        /**
         * Makes no checks, so a caller that skips a setter gets null back from the matching
         * getter.
         */
        public MslContextConfig build() {
            return new MslContextConfig(this);
        }
    }
}
