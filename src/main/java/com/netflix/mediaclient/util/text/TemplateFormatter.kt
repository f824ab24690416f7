package com.netflix.mediaclient.util.text

import android.icu.text.MessageFormat

/**
 * Fills an ICU message pattern with named arguments: `from("Error code: {errorCode}")
 * .put("errorCode", "NGP-2-5").format()` gives "Error code: NGP-2-5".
 */
class TemplateFormatter private constructor(private val template: String) {
    private val arguments = LinkedHashMap<String, Any?>()

    /** Sets the value of the argument [key]; a later put of the same key replaces it. */
    fun put(key: String, value: Any?): TemplateFormatter {
        arguments[key] = value
        return this
    }

    /** The pattern with every argument put so far filled in. */
    fun format(): String = MessageFormat.format(template, arguments)

    companion object {
        @JvmStatic
        fun from(template: String): TemplateFormatter = TemplateFormatter(template)
    }
}
