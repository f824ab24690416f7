/*
 * Describes, as Apollo compiled selections, the response shape of the ngpCheckAccess mutation
 * field, which takes three variables and answers either with access data or with an access-denied
 * error. The result branches twice more by __typename: limits splits into a token or a
 * limits-exceeded error, and an active enforcement splits into ban, suspension or warning. Each
 * list is built during object initialization from lists declared above it, so declaration order
 * must be kept when lists are added or moved; __root is the only public entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLFloat
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCheckAccessOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessToken
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueue1
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsResult
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType

/** Compiled selection set of the ngpCheckAccess field. */
object NgpCheckAccessMutationSelections {
    /**
     * Selected under renewedAccessToken; that field is nullable, but when it is present its token
     * string is non-null.
     */
    private val tokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val ngpTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpToken",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Holds the text of a limits-exceeded localizedString; it has the same selection as
     * localizedStringSelections but is a separate list, so each can change on its own.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Read when limits resolves to NGPLimitsExceededError: a nullable reason plus optional
     * localized text.
     */
    private val limitsExceededSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reason",
            type = NGPLimitsExceededErrorType.type
        ).build(),
        CompiledField.Builder(
            name = "localizedString",
            type = LocalizedStringType.type
        ).selections(valueSelections).build()
    )

    /**
     * Within NGPAccess, limits is declared non-null, so a __typename is read here; NGPLimits
     * yields ngpToken, and NGPLimitsExceededError yields reason and localizedString.
     */
    private val limitsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLimits",
            possibleTypes = listOf("NGPLimits")
        ).selections(ngpTokenSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLimitsExceededError",
            possibleTypes = listOf("NGPLimitsExceededError")
        ).selections(limitsExceededSelections).build()
    )

    /**
     * Fields of the success branch; ngpTokenExpirationEpoch is a nullable GraphQLFloat, so the
     * expiry may be absent.
     */
    private val accessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpTokenExpirationEpoch",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "renewedAccessToken",
            type = NGPAccessToken.type
        ).selections(tokenSelections).build(),
        CompiledField.Builder(
            name = "limits",
            type = NGPLimitsResult.type.notNull()
        ).selections(limitsSelections).build()
    )

    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).build()
    )

    private val banSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Only suspensions add restrictedUntil, declared non-null, on top of enforcementId.
     */
    private val suspensionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "restrictedUntil",
            type = DateTimeType.type.notNull()
        ).build()
    )

    private val warningSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enforcementId",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * enforcementId sits outside the fragments, so it is read for any enforcement type, including
     * one that none of the three fragments matches. Inside a matching fragment it is selected
     * again, and GraphQL merges the two into one response field. For example, __typename
     * NGPEnforcement_Suspension reads enforcementId and restrictedUntil.
     */
    private val enforcementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "enforcementId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Ban",
            possibleTypes = listOf("NGPEnforcement_Ban")
        ).selections(banSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Suspension",
            possibleTypes = listOf("NGPEnforcement_Suspension")
        ).selections(suspensionSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPEnforcement_Warning",
            possibleTypes = listOf("NGPEnforcement_Warning")
        ).selections(warningSelections).build()
    )

    /**
     * activeEnforcement is nullable, so a denied player may have no enforcement at all.
     */
    private val activeEnforcementSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "activeEnforcement",
            type = RequestQueue1.type
        ).selections(enforcementSelections).build()
    )

    /**
     * Read for NGPAccessDeniedError: a required action, optional localized text, and an optional
     * player whose active enforcement is expanded through activeEnforcementSelections.
     */
    private val accessDeniedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = NGPAccessDeniedErrorAction.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "localizedString",
            type = LocalizedStringType.type
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(
            name = "player",
            type = PlayerType.type
        ).selections(activeEnforcementSelections).build()
    )

    /**
     * Top-level branch: NGPAccess returns token and limit data, and NGPAccessDeniedError returns
     * the denial details; __typename must stay selected for that choice.
     */
    private val accessCheckResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAccess",
            possibleTypes = listOf("NGPAccess")
        ).selections(accessSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAccessDeniedError",
            possibleTypes = listOf("NGPAccessDeniedError")
        ).selections(accessDeniedSelections).build()
    )

    /**
     * ngpCheckAccess is nullable here. The ngpPlayTokenArg argument is bound to a variable named
     * ngpToken, so the three variable names must match the ones the operation declares, not the
     * argument names.
     */
    private val accessCheckSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpCheckAccess",
            type = NGPCheckAccessOutcome.type
        ).arguments(listOf( CompiledArgument.Builder(
            Mutation.gameplaySessionIdArg
        ).value(CompiledVariable("gameplaySessionId")).build(),
            CompiledArgument.Builder(
                Mutation.gamerAccessTokenArg
            ).value(CompiledVariable("gamerAccessToken")).build(),
            CompiledArgument.Builder(
                Mutation.ngpPlayTokenArg
            ).value(CompiledVariable("ngpToken")).build()
        )).selections(accessCheckResultSelections).build()
    )

    val __root: List<CompiledSelection> = accessCheckSelections
}
