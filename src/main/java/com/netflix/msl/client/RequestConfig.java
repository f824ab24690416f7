/*
 * Immutable configuration of a single request, filled through the nested Builder and read back
 * through getters. It holds the entity context, the store persister, two factory maps, the
 * client's settings and the encoder formats. The constructor copies all six builder fields once.
 * Nothing is checked or defaulted, so any value never set comes back as null. The maps and the set
 * are kept by reference as given, so changes the caller makes to them later show through the
 * getters.
 */
package com.netflix.msl.client;

import com.netflix.msl.client.config.MslClientSettings;
import com.netflix.msl.client.persistence.CompositeMetricsStatefulPersister;
import com.netflix.msl.io.getSnapshot;

import java.util.Map;
import java.util.Set;

/**
 * Configuration of one request: the entity context the request is sent in, the store persister, the
 * entity and user authentication factories, the client's settings and the formats.
 */
public final class RequestConfig {
    private final com.netflix.msl.e.getMetrics context;
    private final CompositeMetricsStatefulPersister store;
    /**
     * Has the same map type as MslContextConfig's keyxFactories, although this class names it
     * authFactories.
     */
    private final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> authFactories;
    /**
     * Has the same map type as MslContextConfig's authFactories, although this class names it
     * filters.
     */
    private final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> filters;
    private final MslClientSettings settings;
    private final Set<getSnapshot> formats;

    /**
     * Reads the builder's current values; the builder can be changed and built again afterwards
     * without affecting this instance.
     */
    private RequestConfig(Builder b) {
        context = b.context;
        store = b.store;
        authFactories = b.authFactories;
        filters = b.filters;
        settings = b.settings;
        formats = b.formats;
    }

    /**
     * Returns a new, empty Builder each time, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /** The entity context the request is sent in. */
    public com.netflix.msl.e.getMetrics getContext() {
        return context;
    }

    public CompositeMetricsStatefulPersister getStore() {
        return store;
    }

    public Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> getAuthFactories() {
        return authFactories;
    }

    public Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> getFilters() {
        return filters;
    }

    public MslClientSettings getSettings() {
        return settings;
    }

    public Set<getSnapshot> getFormats() {
        return formats;
    }

    /**
     * Every field starts as null, and the setters can be called in any order and any number of
     * times; the last value set wins.
     */
    public static final class Builder {
        private com.netflix.msl.e.getMetrics context;
        private CompositeMetricsStatefulPersister store;
        private Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> authFactories;
        private Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> filters;
        private MslClientSettings settings;
        private Set<getSnapshot> formats;

        public Builder setContext(com.netflix.msl.e.getMetrics context) {
            this.context = context;
            return this;
        }

        public Builder setStore(CompositeMetricsStatefulPersister store) {
            this.store = store;
            return this;
        }

        public Builder setAuthFactories(Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> authFactories) {
            this.authFactories = authFactories;
            return this;
        }

        public Builder setFilters(Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> filters) {
            this.filters = filters;
            return this;
        }

        public Builder setSettings(MslClientSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setFormats(Set<getSnapshot> formats) {
            this.formats = formats;
            return this;
        }

        /**
         * Makes no checks, so a request config can be built with any or all values missing.
         */
        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
