/*
 * Holds the schema object type NGPSignupOrderConfirmMode as one constant built at class
 * initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupOrderConfirmModeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode").build()
    }
}
