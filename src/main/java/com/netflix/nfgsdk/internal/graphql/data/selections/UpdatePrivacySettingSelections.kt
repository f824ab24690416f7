package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.UpdatePrivacySettingResult

/**
 * Unlike the other selection roots here, the top-level result is non-null, so a null from the
 * server is treated as an error rather than an empty result.
 */
public object UpdatePrivacySettingSelections {
  private val settingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setting",
      type = IdScalar.Companion.type().notNull()
    ).build()
  )

  private val errorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = StringScalar.Companion.type()
    ).build()
  )

  /**
   * The result branches on __typename. Success carries only the updated setting id, and error
   * carries only a nullable description. Each possibleTypes list names just its own type.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.Companion.type().notNull()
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

  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayerPrivacy_updatePrivacySetting",
      type = UpdatePrivacySettingResult.Companion.type().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          MutationType.Companion.updatePrivacySettingArgument()
      ).value(
        CompiledVariable("input")
      ).build()
      )
    ).selections(
      selections = resultSelections
    ).build()
  )
}
