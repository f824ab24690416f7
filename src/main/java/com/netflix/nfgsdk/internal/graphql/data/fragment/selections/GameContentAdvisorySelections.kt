/*
 * Describes what the GameContentAdvisory fragment selects on a Game: one nullable contentAdvisory
 * object with rating and maturity fields and a list of reasons. Each level is a CompiledField list
 * naming the field and its schema type, with nested lists for object fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.type.ContentAdvisoryReason
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of fragment GameContentAdvisory on Game { contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription } } (Apollo 4 shape).
 */
public object GameContentAdvisorySelections {
  /**
   * Each reason supplies an optional icon id and optional text.
   */
  private val __reasons: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "iconId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "text", type = GraphQLString.type).build()
  )

  /**
   * Every scalar here is nullable. reasons is ContentAdvisoryReason.type.notNull().list(), so the
   * list itself may be null but holds no null entries.
   */
  private val __contentAdvisory: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "certificationValue", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "certificationRatingId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "boardId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "boardName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "i18nRating", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "maturityLevel", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reasons", type = ContentAdvisoryReason.type.notNull().list()).selections(__reasons).build(),
    CompiledField.Builder(name = "maturityDescription", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "shortDescription", type = GraphQLString.type).build()
  )

  /**
   * Declared after the lists it uses, since the object's vals initialize in order; contentAdvisory
   * itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "contentAdvisory", type = ContentAdvisory.type).selections(__contentAdvisory).build()
  )
}
