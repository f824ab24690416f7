/*
 * Declares a store of entries addressed by id, where load and read hand their results to
 * callbacks, plus clear by category and a transform that takes an id, data and a category and
 * returns a string.
 */
package com.netflix.mediaclient.util.d;

public interface Store {
    /**
     * Each stored item exposes its size, timestamp, id and name.
     */
    public interface Entry {
        public long getSize();

        public long getTimestamp();

        public String getId();

        public String getName();
    }

    public interface LoadCallback {
        public void onLoaded(Entry[] entries);
    }

    public interface ReadCallback {
        /**
         * Receives a user key, a token, the stored bytes and a timestamp.
         */
        public void onRead(String userKey, String token, byte[] data, long ts);
    }

    public void clear(String category);

    public String transform(String id, byte[] data, String category);

    public Entry[] getEntries();

    public void load(LoadCallback cb);

    public void read(String id, ReadCallback cb);
}
