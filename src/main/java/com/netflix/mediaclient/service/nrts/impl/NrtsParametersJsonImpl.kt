/*
 * Wraps NRTS parameters held in a JSONObject and gives them value semantics. At construction the
 * JSON is converted recursively into maps and lists, then rendered as one canonical string with
 * sorted map keys and sorted list elements. equals, hashCode and toString all use that string, so
 * two instances whose content differs only in key or element order compare equal.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementation of [NrtsParameters], wraps around the JSONObject containing NrtsParameters.
 */
class NrtsParametersJsonImpl(
    private val jsonObject: JSONObject
) : NrtsParameters {

    private fun toMap(jsonObject: JSONObject): Map<String, Any?> {
        val keys = jsonObject.keys().asSequence().toList()
        val parsedObject: MutableMap<String, Any?> = mutableMapOf()

        keys.forEach {
            when (val value = jsonObject.get(it)) {
                is JSONArray -> {
                    // Elements are keyed by their index so they are converted like object values
                    val indexed = (0 until value.length()).associate { index -> index.toString() to value.get(index) }
                    val content = toMap(JSONObject(indexed)).values.toList()
                    parsedObject.put(it, content)
                }

                is JSONObject -> {
                    val content = toMap(value)
                    parsedObject.put(it, content)
                }

                // JSONObject.NULL becomes Kotlin null here, so it renders as null rather than as
                // the sentinel object.
                JSONObject.NULL -> parsedObject.put(it, null)
                else -> parsedObject.put(it, value)
            }

        }

        return parsedObject
    }

    /**
     * Elements are sorted by their toString before rendering, so [2, 1] and [1, 2] give the same
     * string and arrays compare without regard to order.
     */
    private fun listToString(list: List<*>): String =
        list.sortedBy { it.toString() }.joinToString(", ", "[", "]") {
            listElementToString(it)
        }

    /**
     * Keys are sorted first; for example {"b":1,"a":"x"} renders as (a=x, b=1).
     */
    private fun mapToString(map: Map<String, Any?>): String =
        map.toSortedMap().map {
            mapElementToString(it)
        }.joinToString(", ", "(", ")")

    @Suppress("UNCHECKED_CAST")
    private fun listElementToString(o: Any?): String {
        return when (o) {
            is Map<*, *> -> {
                mapToString(o as Map<String, Any?>)
            }

            is List<*> -> {
                listToString(o)
            }

            else -> o.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapElementToString(it: Map.Entry<String, Any?>): String {
        val valueS = it.value
        return when (valueS) {
            is Map<*, *> -> {
                mapToString(valueS as Map<String, Any?>)
            }

            is List<*> -> {
                listToString(valueS)
            }

            else -> it.toString()
        }
    }

    /**
     * Computed once when the object is built, so later changes to the wrapped JSONObject do not
     * affect equality or hash.
     */
    private val paramsString = mapToString(toMap(jsonObject))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NrtsParametersJsonImpl
        return paramsString == other.paramsString
    }

    override fun hashCode(): Int {
        return paramsString.hashCode()
    }

    /**
     * Returns the wrapped object itself, not a copy.
     */
    fun json(): JSONObject {
        return jsonObject
    }

    override fun toString(): String {
        return "NrtsParametersJsonImpl($paramsString)"
    }
}
