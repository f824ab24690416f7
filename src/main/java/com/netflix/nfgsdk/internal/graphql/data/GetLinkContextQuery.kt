package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetLinkContextQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GetLinkContextQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetLinkContextQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields

class GetLinkContextQuery(
    val url: String
) : Query<GetLinkContextQuery.Data> {
    override fun id(): String = ID

    override fun document(): String = queryDocument()

    override fun name(): String = "NgpLinkSharingGetLinkContext"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes url as $url. It is declared String!, so a value is always sent.
        GetLinkContextQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetLinkContextQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Query.type)
            .selections(GetLinkContextQuerySelections.__root)
            .build()
    }

    data class Data(
        val ngpLinks_getLinkContext: NgpLinks_getLinkContext?
    ) : Query.Data

    /**
     * An on* field is filled only when __typename matches that fragment's type; for any other type
     * all three stay null.
     */
    data class NgpLinks_getLinkContext(
        val __typename: String,
        val onNGPLinks_GetLinkContextSuccess: OnNGPLinks_GetLinkContextSuccess?,
        val onNGPLinks_LinkNotFoundError: OnNGPLinks_LinkNotFoundError?,
        val onNGPLinks_LinkError: OnNGPLinks_LinkError?
    )

    data class OnNGPLinks_GetLinkContextSuccess(
        val link: Link
    )

    /**
     * Both player and payload may be null even on a success result.
     */
    data class Link(
        val player: Player?,
        val payload: String?
    )

    data class Player(
        val __typename: String,
        val playerFields: PlayerFields
    )

    data class OnNGPLinks_LinkNotFoundError(
        val developerMessage: String?
    )

    data class OnNGPLinks_LinkError(
        val developerMessage: String?
    )

    /**
     * Two queries are equal exactly when their url matches, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetLinkContextQuery) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "NgpLinkSharingGetLinkContextQuery(url=$url)"
    }

    companion object {
        /**
         * \$ keeps Kotlin from treating $url as a string template, so the server receives the
         * literal $url variable reference.
         */
        fun queryDocument(): String =
            "query NgpLinkSharingGetLinkContext(\$url: String!) { ngpLinks_getLinkContext(url: \$url) { __typename ... on NGPLinks_GetLinkContextSuccess { link { player { __typename ...playerFields } payload } } ... on NGPLinks_LinkNotFoundError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"

        const val ID: String = "bf99f578-4c00-486b-8a8a-099f6aa811c3"
    }
}
