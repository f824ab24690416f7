package com.netflix.mediaclient.service.deviceauth

/**
 * Stack names that test parameters may choose, as the preference values of [EdgeStack].
 */
object ApiStack {
    /** Value stored for no known stack. */
    const val UNKNOWN = -1

    /** The preference value of the stack named [name] (e.g. "TEST"), or [UNKNOWN]. */
    @JvmStatic
    fun fromName(name: String): Int =
        EdgeStack.values().firstOrNull { it.name == name }?.value ?: UNKNOWN

    @JvmStatic
    fun isKnown(stack: Int): Boolean = stack != UNKNOWN
}
