/*
 * Describes the privacy-setting update mutation: __root passes the input variable unchanged as its
 * single argument and reads a non-null outcome. The outcome is split by __typename into a success
 * branch that returns the updated setting id and an error branch that returns an optional
 * description. Helper lists precede __root because object properties initialize in declaration
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.HurlStackUrlRewriter

public object NpgPrivacySettingUpdateMutationSelections {
  private val settingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setting",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val errorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the fragment whose type condition equals __typename applies, so a success carries setting
   * and an error carries description; any other typename yields only __typename.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_UpdatePrivacySettingSuccess",
      possibleTypes = listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")
    ).selections(
      selections = settingSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerPrivacy_UpdatePrivacySettingError",
      possibleTypes = listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")
    ).selections(
      selections = errorSelections
    ).build(),
  )

  /**
   * The outcome field is declared non-null, so every response must carry it, unlike the nullable
   * outcome fields of the stat and save-slot selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayerPrivacy_updatePrivacySetting",
      type = HurlStackUrlRewriter.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.inputArg9
      ).value(
        CompiledVariable("input")
      ).build()
      )
    ).selections(
      selections = resultSelections
    ).build()
  )
}
