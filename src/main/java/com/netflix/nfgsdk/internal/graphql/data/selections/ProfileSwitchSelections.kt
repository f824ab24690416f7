/*
 * Builds the compiled selection tree for the ngpProfileSwitch mutation, which takes three
 * variables and returns either a success or a failure object. On success it selects the new access
 * token string plus the ids of the profile and, when present, the authenticated user. On failure
 * it selects a reason code and an optional localized message. The response's __typename decides
 * which of the two fragments applies. Leaf lists come first and are nested into their parents with
 * selections(), matching the top-to-bottom order in which Kotlin initialises object properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccessToken
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAuthenticatedUser
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfile
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchOutcomeType

/**
 * Compiled selection set for the ngpProfileSwitch field.
 */
public object ProfileSwitchMutationSelections {
  private val tokenFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull(),
    ).build()
  )

  private val profileFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull(),
    ).build()
  )

  private val authenticatedUserFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull(),
    ).build()
  )

  /**
   * accessToken and ngpProfile are declared non-null within a success, while ngpAuthenticatedUser
   * may be null, in which case its id is absent too.
   */
  private val successFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = NGPAccessToken.type.notNull(),
    )
    .selections(tokenFields)
    .build(),
    CompiledField.Builder(
      name = "ngpProfile",
      type = NGPProfile.type.notNull(),
    )
    .selections(profileFields)
    .build(),
    CompiledField.Builder(
      name = "ngpAuthenticatedUser",
      type = NGPAuthenticatedUser.type,
    )
    .selections(authenticatedUserFields)
    .build()
  )

  private val localizedValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type,
    ).build()
  )

  /**
   * reason is declared non-null on a failure; localizedString and its value are both nullable, so
   * a failure can arrive with no text to show.
   */
  private val failureFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = NGPProfileSwitchFailureReason.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "localizedString",
      type = LocalizedString.type,
    )
    .selections(localizedValueFields)
    .build()
  )

  /**
   * __typename is selected beside the two fragments so parsing can pick success or failure; a type
   * matching neither gets only __typename.
   */
  private val switchResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProfileSwitchSuccess",
      possibleTypes = listOf(
        "NGPProfileSwitchSuccess"
      ),
    ).selections(successFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPProfileSwitchFailure",
      possibleTypes = listOf(
        "NGPProfileSwitchFailure"
      ),
    ).selections(failureFields)
    .build()
  )

  /**
   * Each argument reads its operation variable by name (gameplaySessionId, profileAccessPin and
   * profileGuid); the last of these feeds the argument defined by Mutation.targetProfileGuidArg,
   * not one with the same name.
   */
  private val profileSwitchField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpProfileSwitch",
      type = NGPProfileSwitchOutcomeType.type,
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.gameplaySessionIdArg2
      ).value(CompiledVariable("gameplaySessionId")).build(),
      CompiledArgument.Builder(
        Mutation.profileAccessPinArg
      ).value(CompiledVariable("profileAccessPin")).build(),
      CompiledArgument.Builder(
        Mutation.targetProfileGuidArg
      ).value(CompiledVariable("profileGuid")).build(),
    ))
    .selections(switchResultFields)
    .build()
  )

  public val __root: List<CompiledSelection> = profileSwitchField
}
