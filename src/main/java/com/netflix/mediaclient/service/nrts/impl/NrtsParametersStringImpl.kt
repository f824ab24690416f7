package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters

class NrtsParametersStringImpl : NrtsParameters {

    var valueAsString : String? = null
        private set;

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NrtsParametersStringImpl) {
            return false
        }
        // Equality depends only on the string, so two instances whose values are both null compare
        // equal.
        return valueAsString == other.valueAsString
    }

    // Hashing is consistent with equals and depends only on the string.
    override fun hashCode(): Int {
        // A null value hashes to zero.
        return valueAsString?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NrtsParametersStringImpl(valueAsString=$valueAsString)"
    }

}
