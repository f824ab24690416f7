/*
 * Describes the nested selection path ngpCurrentPlayer, then privacySettings, then settings, then
 * id and scope for each setting, built from the innermost list outward. Each private list is
 * declared above the one that uses it because object properties initialize in declaration order,
 * and a later reference would otherwise see null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacySettingType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacySettingsType

public object NpgPrivacySettingQuerySelections {
  private val playerIdAndScope: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scope",
      type = HttpStack.type.notNull()
    ).build()
  )

  /**
   * settings is a nullable list, so a missing or empty list yields no id and scope pairs, while
   * each entry that is present must carry both.
   */
  private val settingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settings",
      type = NGPPlayerPrivacySettingType.type.list()
    ).selections(
      selections = playerIdAndScope
    ).build()
  )

  private val privacySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacySettings",
      type = NGPPlayerPrivacySettingsType.type.notNull()
    ).selections(
      selections = settingsSelections
    ).build()
  )

  /**
   * ngpCurrentPlayer is nullable, so a missing player ends the path here even though
   * privacySettings below it is declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = NGPCurrentPlayerType.type
    ).selections(
      selections = privacySelections
    ).build()
  )
}
