/*
 * Holds the schema object type NGPSignupRegistrationMode as one constant built at class
 * initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupRegistrationModeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPSignupRegistrationMode").build()
    }
}
