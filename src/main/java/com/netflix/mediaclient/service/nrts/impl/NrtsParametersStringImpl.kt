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

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        // Any hash-based collection or map key use of this type throws.
        throw NullPointerException()
    }

    override fun toString(): String {
        return "NrtsParametersStringImpl(valueAsString=$valueAsString)"
    }

}
