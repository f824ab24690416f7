package com.netflix.mediaclient.util;

import java.util.Collection;
import java.util.Map;

/**
 * A map that can return all values stored for a key.
 */
public interface MultiMap<K, V> extends Map<K, V> {

    /**
     * Returns every value stored for k, where Map.get returns one.
     */
    Collection<V> getAll(K k);
}
