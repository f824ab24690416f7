package com.netflix.games.util

interface MetricsSink {
    // The String overloads wrap the value in a supplier and forward to a supplier-based method.
    fun record(key: String, value: String) {
        this.recordPut(key) {
            value
        }
    }

    fun record(key: String, value: () -> String)

    /**
     * Routes through the supplier overload of record.
     */
    fun recordDiff(key: String, value: String) {
        this.record(key) {
            value
        }
    }

    fun recordGet(key: String, value: () -> String)

    fun recordPut(key: String, value: () -> String)

    fun recordSet(key: String, value: String) {
        // Passing a lambda selects the supplier overload, so this call does not recurse into
        // itself.
        this.recordSet(key) {
            value
        }
    }

    fun recordSet(key: String, value: () -> String)
}
