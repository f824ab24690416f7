package com.netflix.mediaclient.net.speed

/**
 * Debug network speeds that responses can be slowed to; each has the value stored in the
 * preferences and its speed in bits per second (0 for no limit).
 */
enum class NetworkSpeed(private val value: Int, private val bitsPerSecond: Long) {
    NoLimit(0, 0),
    Gprs(1, 80_000),
    Edge(2, 240_000),
    Umts(3, 1_500_000),
    Lte(4, 10_000_000),
    ;

    fun value(): Int = value

    fun bitsPerSecond(): Long = bitsPerSecond

    companion object {
        /** The speed stored as [value]; NoLimit for an unknown value. */
        @JvmStatic
        fun fromValue(value: Int): NetworkSpeed = entries.firstOrNull { it.value == value } ?: NoLimit
    }
}
