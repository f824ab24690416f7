/*
 * Map that keeps every value put under a key, in insertion order, in a per-key ArrayList inside a
 * LinkedHashMap. put appends, while get and remove return the most recently added value, so it
 * reads like an ordinary Map that remembers history. size, isEmpty, containsKey and keySet work on
 * distinct keys, whereas values and entrySet flatten all the lists into new collections. getAll
 * exposes a key's live list.
 */
package com.netflix.mediaclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap<K, V> implements MultiMap<K, V> {
    /**
     * Every list is an ArrayList created by put or putAll; get and remove cast to ArrayList and
     * depend on that.
     */
    private LinkedHashMap<K, Collection<V>> map;

    public MultiValueMap() {
        this.map = new LinkedHashMap<>();
    }

    public MultiValueMap(int i) {
        this.map = new LinkedHashMap<>(i);
    }

    @Override // com.netflix.mediaclient.util.MultiMap
    public final Collection<V> getAll(K k) {
        // Returns the stored list itself, so changes to it show in the map; an absent key gives
        // null.
        return this.map.get(k);
    }

    @Override // java.util.Map
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        for (Collection<V> collection : this.map.values()) {
            if (collection != null && collection.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Map.Entry<K, Collection<V>> entry : this.map.entrySet()) {
            // Equal key/value pairs collapse in the set, so putting ("a", 1) twice yields two
            // values but one entry.
            for (V v : entry.getValue()) {
                linkedHashSet.add(new SimpleEntry(entry.getKey(), v));
            }
        }
        return linkedHashSet;
    }

    @Override // java.util.Map
    public final V get(Object obj) {
        Collection<V> collection = this.map.get(obj);
        // An absent key or an empty list gives null; otherwise the result is the last value added.
        if (collection == null || collection.size() <= 0) {
            return null;
        }
        ArrayList arrayList = (ArrayList) collection;
        return (V) arrayList.get(arrayList.size() - 1);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        return this.map.keySet();
    }

    @Override // java.util.Map
    public final V put(K k, V v) {
        Collection<V> collection = this.map.get(k);
        if (collection == null) {
            collection = new ArrayList<>();
            this.map.put(k, collection);
        }
        collection.add(v);
        // Returns the value just stored, not a previous one.
        return v;
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        // A MultiMap source contributes whole lists, each appended to an existing list or copied
        // into a new ArrayList.
        if (map instanceof MultiMap) {
            MultiMap multiMap = (MultiMap) map;
            for (K k : map.keySet()) {
                Collection<V> all = multiMap.getAll(k);
                Collection<V> collection = this.map.get(k);
                if (collection != null) {
                    collection.addAll(all);
                } else {
                    this.map.put(k, new ArrayList<>(all));
                }
            }
            return;
        }
        // A plain Map gives one value per key, appended through put.
        for (K key : map.keySet()) {
            V v = map.get(key);
            put(key, v);
        }
    }

    @Override // java.util.Map
    public final V remove(Object obj) {
        // Drops all values for the key and returns the last of them.
        Collection<V> remove = this.map.remove(obj);
        if (remove == null || remove.size() <= 0) {
            return null;
        }
        ArrayList arrayList = (ArrayList) remove;
        return (V) arrayList.get(arrayList.size() - 1);
    }

    @Override // java.util.Map
    public final int size() {
        // Counts keys, not values: put(a,1), put(a,2), put(b,3) gives size 2 while values() holds
        // 3.
        return this.map.size();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        Collection<V> arrayList = new ArrayList<>();
        for (Map.Entry<K, Collection<V>> entry : this.map.entrySet()) {
            for (V v : entry.getValue()) {
                arrayList.add(v);
            }
        }
        return arrayList;
    }

    /**
     * Entry built by entrySet; equality and hash cover both key and value and handle null, and
     * setValue changes only this entry, not the map.
     */
    static class SimpleEntry<K, V> implements Map.Entry<K, V> {
        private K key;
        private V value;

        public SimpleEntry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override // java.util.Map.Entry
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SimpleEntry simpleEntry = (SimpleEntry) obj;
            K k = this.key;
            if (k != null ? !k.equals(simpleEntry.key) : simpleEntry.key != null) {
                return false;
            }
            V v = this.value;
            Object otherValue = simpleEntry.value;
            if (v == null) {
                return otherValue == null;
            }
            return v.equals(otherValue);
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return (K) this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public int hashCode() {
            K k = this.key;
            // The hash is key hash * 31 + value hash, with 0 for null; e.g. hashes 2 and 5 give
            // 67.
            int hashCode = (k != null ? k.hashCode() : 0) * 31;
            V v = this.value;
            return hashCode + (v != null ? v.hashCode() : 0);
        }

        @Override // java.util.Map.Entry
        public V setValue(V v) {
            this.value = v;
            return (V) v;
        }
    }
}
