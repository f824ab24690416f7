package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacyScope
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySetting
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettings

/**
 * Object properties initialize top to bottom, so each list sits above the one that nests it;
 * moving selections upward would capture nulls.
 */
public object CurrentPlayerSelections {
  private val playerIdAndScope: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalar.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "scope",
      type = PrivacyScope.Companion.type().notNull()
    ).build()
  )

  /**
   * Neither the list nor its entries are non-null, so callers must handle an absent list and null
   * entries; id and scope within each entry are non-null.
   */
  private val settingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settings",
      type = PrivacySetting.Companion.type().list()
    ).selections(
      selections = playerIdAndScope
    ).build()
  )

  private val privacySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacySettings",
      type = PrivacySettings.Companion.type().notNull()
    ).selections(
      selections = settingsSelections
    ).build()
  )

  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = CurrentPlayer.Companion.type()
    ).selections(
      selections = privacySelections
    ).build()
  )
}
