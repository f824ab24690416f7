package com.netflix.games.performance.telemetry

import java.util.Random

class Custom(name: String, private val data: String): InGameEvent(name) {
    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedRandom = 0

        // Returns a random value that is refreshed once every 6688209 calls
        @JvmStatic
        fun nextRandom(): Int {
            val i = callCount
            // A new value is drawn on the first call (count 0), then at counts 6688209, 13376418
            // and so on. Calls in between reuse the cached value.
            if (i % 6688209 == 0) {
                cachedRandom = Random().nextInt()
            }
            callCount = i + 1
            return cachedRandom
        }

        // The name the appboot client's calls use; hands on to nextRandom().
        @JvmStatic
        fun nextInt(): Int = nextRandom()
    }


    fun getData(): String {
        return data
    }



}
