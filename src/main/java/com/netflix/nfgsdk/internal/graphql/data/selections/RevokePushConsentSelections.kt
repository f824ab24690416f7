/*
 * Describes a mutation that withdraws push consent for one device token. revokePushConsent
 * receives an input object whose token comes from the pushDeviceToken variable and whose osType is
 * fixed to ANDROID. From the non-null response it reads only the infos list and each item's
 * success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentResponseType

object NgpRevokePushConsentMutationSelections {
  private val `successFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "success", GraphQLBoolean.type).build())

  /**
   * infos is a nullable list of ErrorType items, and success is a nullable Boolean, so readers
   * must handle null at both levels.
   */
  private val `infosFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "infos", ErrorType.type.list()).selections(successFields).build())

  private val `revokeFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "revokePushConsent", RevokePushConsentResponseType.type.notNull()).arguments(listOf(
    CompiledArgument.Builder(Mutation.revokeArg).value(mapOf<String, Any>(
          "token" to CompiledVariable("pushDeviceToken"),
          "osType" to "ANDROID",
        )).build())).selections(infosFields).build())

  public val __root: List<CompiledSelection> = revokeFields
}
