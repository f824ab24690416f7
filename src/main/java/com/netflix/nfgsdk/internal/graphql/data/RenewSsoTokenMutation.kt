/*
 * Defines the mutation that sends an SSO token to renewSSOToken and reads back either a renewed
 * token or the reason it was not renewed. The constructor's token is the only variable.
 * serializeVariables passes it to the variables adapter when the request is written, and it alone
 * decides equals and hashCode. The response from adapter() fills Data, where the __typename of
 * RenewSSOToken selects which nullable inline fragment field carries a value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RenewSsoTokenMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RenewSsoTokenMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RenewSsoTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason
import java.io.IOException

class RenewSsoTokenMutation(
    val ssoToken: String,
) : Mutation<RenewSsoTokenMutation.Data> {
    companion object {
        fun queryText(): String {
            return "mutation NgpRenewSSOToken(\$ssoToken: String!) { renewSSOToken(ssoToken: \$ssoToken) { __typename ... on SSOTokenRenewed { ssoToken } ... on SSOTokenNotRenewed { reason } } }"
        }
    }

    override fun id(): String = "8a700d3e-e3c3-4841-9acd-5d5f782427da"

    override fun document(): String = queryText()

    override fun name(): String = "NgpRenewSSOToken"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
            .selections(RenewSsoTokenMutationSelections.__root)
            .build()

    override fun adapter(): Adapter<Data> =
        RenewSsoTokenMutation_ResponseAdapter.Data.obj()

    /**
     * The string includes the raw token value, so anything that prints this object exposes it.
     */
    override fun toString(): String = "NgpRenewSSOTokenMutation(ssoToken=$ssoToken)"

    /**
     * Two mutations are equal only when their tokens match, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewSsoTokenMutation) return false
        if (ssoToken != other.ssoToken) return false
        return true
    }

    override fun hashCode(): Int = ssoToken.hashCode()

    /**
     * Writing to the JsonWriter can fail with IOException. The adapter gets this instance and
     * reads ssoToken from it.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        RenewSsoTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val renewSSOToken: RenewSSOToken?,
    ) : Mutation.Data

    /**
     * If __typename is SSOTokenRenewed, then onSSOTokenRenewed is set and onSSOTokenNotRenewed is
     * null. If it is SSOTokenNotRenewed, the reverse holds.
     */
    data class RenewSSOToken(
        val __typename: String,
        val onSSOTokenRenewed: OnSSOTokenRenewed?,
        val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?,
    )

    data class OnSSOTokenRenewed(
        val ssoToken: String,
    )

    /**
     * reason is nullable, so a not-renewed result may arrive with no reason.
     */
    data class OnSSOTokenNotRenewed(
        val reason: SSOTokenNotRenewedReason?,
    )
}
