/*
 * Defines a GraphQL query with no variables that fetches the current game's notifications
 * configuration. The result is either Firebase client and project details or a not-found error
 * message. Because there is nothing to send, serializeVariables writes nothing, and equality
 * depends only on the class. Responses are parsed by the generated response adapter into the
 * nested data classes, which follow the selection set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NotificationsConfigurationQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NotificationsConfigurationQuerySelections

class NotificationsConfigurationQuery : Query<NotificationsConfigurationQuery.Data> {
  // All instances are equal: the query takes no variables.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Uses the class's hash, so every instance hashes the same. This keeps hashCode consistent with
   * equals, which treats all instances of this class as equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = QUERY_DOCUMENT_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): Adapter<Data> = NotificationsConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
  		name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
    .selections(NotificationsConfigurationQuerySelections.__root)
    .build()

  data class Data(
    val ngpCurrentGameNotificationsConfiguration: NgpCurrentGameNotificationsConfiguration?,
  ) : Query.Data

  data class NgpCurrentGameNotificationsConfiguration(
    val firebaseConfig: FirebaseConfig?,
  )

  /**
   * __typename names the concrete type the server returned. Each of the two nullable fields
   * matches one "... on" branch in the document: the Firebase config or the not-found error.
   */
  data class FirebaseConfig(
    val __typename: String,
    val onNGPMessaging_FirebaseConfig: OnNGPMessaging_FirebaseConfig?,
    val onNGPMessaging_FirebaseConfigNotFoundError: OnNGPMessaging_FirebaseConfigNotFoundError?,
  )

  data class OnNGPMessaging_FirebaseConfig(
    val clientInfo: ClientInfo,
    val projectInfo: ProjectInfo,
  )

  /**
   * Holds the client fields selected under clientInfo: currentApiKey, mobileSdkAppId and
   * androidPackageName, all non-null Strings.
   */
  data class ClientInfo(
    val currentApiKey: String,
    val mobileSdkAppId: String,
    val androidPackageName: String,
  )

  data class ProjectInfo(
    val projectId: String,
    val projectNumber: String,
  )

  data class OnNGPMessaging_FirebaseConfigNotFoundError(
    val message: String,
  )

  companion object {
    const val QUERY_DOCUMENT_ID: String =
        "01ae012f-c67c-4933-af8c-f6bd097ef0a3"

    const val OPERATION_NAME: String = "NotificationsConfiguration"

    /**
     * Contains no fragment definitions because every branch is written inline with "... on" rather
     * than as a named fragment spread.
     */
    val QUERY_DOCUMENT: String
      get() =
          "query NotificationsConfiguration { ngpCurrentGameNotificationsConfiguration { firebaseConfig { __typename ... on NGPMessaging_FirebaseConfig { clientInfo { currentApiKey mobileSdkAppId androidPackageName } projectInfo { projectId projectNumber } } ... on NGPMessaging_FirebaseConfigNotFoundError { message } } } }"
  }
}
