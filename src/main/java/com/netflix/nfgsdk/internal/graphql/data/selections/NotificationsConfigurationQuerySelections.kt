/*
 * Declares the compiled selection tree of the query for the current game's notifications
 * configuration. The root field takes no arguments and nests firebaseConfig. Inside
 * firebaseConfig, __typename selects either the config branch, with client and project info, or
 * the not-found branch, with a message. Lists are declared innermost first because each property
 * is initialized in order and must already hold its value when a later list nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.FirebaseClientInfo
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseConfigOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseProjectInfo
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCache1

/**
 * Compiled selections of the NotificationsConfiguration query. firebaseConfig is a union: the
 * config itself or a not-found error, told apart by __typename.
 */
public object NotificationsConfigurationQuerySelections {
  /**
   * All three client fields are non-null strings, read only inside the config branch.
   */
  private val __clientInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("currentApiKey", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("mobileSdkAppId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("androidPackageName", GraphQLString.type.notNull()).build()
  )

  /**
   * Both project fields are non-null strings.
   */
  private val __projectInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("projectId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("projectNumber", GraphQLString.type.notNull()).build()
  )

  /**
   * Both nested objects are non-null, so a matched config must carry both client and project info.
   */
  private val __onNGPMessaging_FirebaseConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("clientInfo", FirebaseClientInfo.type.notNull())
      .selections(__clientInfo).build(),
    CompiledField.Builder("projectInfo", NGPMessaging_FirebaseProjectInfo.type.notNull())
      .selections(__projectInfo).build()
  )

  /**
   * The not-found branch reads only its non-null message.
   */
  private val __onNGPMessaging_FirebaseConfigNotFoundError: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * A __typename matching neither condition yields only the typename.
   */
  private val __firebaseConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NGPMessaging_FirebaseConfig", listOf("NGPMessaging_FirebaseConfig"))
      .selections(__onNGPMessaging_FirebaseConfig).build(),
    CompiledFragment.Builder("NGPMessaging_FirebaseConfigNotFoundError",
        listOf("NGPMessaging_FirebaseConfigNotFoundError"))
      .selections(__onNGPMessaging_FirebaseConfigNotFoundError).build()
  )

  private val __ngpCurrentGameNotificationsConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder("firebaseConfig", NGPMessaging_FirebaseConfigOutcome.type)
      .selections(__firebaseConfig).build()
  )

  /**
   * The root field and firebaseConfig are both nullable, so either level may come back null
   * without the non-null fields below being read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpCurrentGameNotificationsConfiguration",
        DiskBasedCache1.type)
      .selections(__ngpCurrentGameNotificationsConfiguration).build()
  )
}
