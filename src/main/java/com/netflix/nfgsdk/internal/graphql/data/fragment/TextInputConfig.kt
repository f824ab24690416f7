/*
 * Holds the settings of a text input as a value object whose fields may all be null, with equality
 * and hashing over every field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class TextInputConfig(
    val label: Label?,
    val validationPattern: String?,
    val masked: Boolean?,
    val minLength: Int?,
    val maxLength: Int?,
    val value: String?
) : Fragment.Data {

    companion object {
        private var count: Int = 0
    }

    /**
     * Label is compared with its own equals, so two configs holding distinct Label objects with
     * the same text are still equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TextInputConfig) return false
        if (label != o.label) return false
        if (validationPattern != o.validationPattern) return false
        if (masked != o.masked) return false
        if (minLength != o.minLength) return false
        if (maxLength != o.maxLength) return false
        if (value != o.value) return false
        return true
    }

    /**
     * A null field hashes as 0, and each step multiplies the running result by 31 before adding
     * the next field, so a config with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (validationPattern?.hashCode() ?: 0)
        result = 31 * result + (masked?.hashCode() ?: 0)
        result = 31 * result + (minLength?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextInputConfig(label=$label, validationPattern=$validationPattern, masked=$masked, minLength=$minLength, maxLength=$maxLength, value=$value)"
    }

    /**
     * Wraps the label text, which may itself be null, in an object with value equality.
     */
    class Label(
        val value: String?
    ) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Label) return false
            if (value != o.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Label(value=$value)"
        }
    }
}
