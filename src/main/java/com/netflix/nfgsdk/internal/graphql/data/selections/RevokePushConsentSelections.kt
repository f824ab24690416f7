package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.PushConsentInfoType
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentResultType

object RevokePushConsentSelections {
  /**
   * success, infos and each info are nullable, so a response may omit any of them.
   */
  private val `successFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "success", BooleanScalar.type).build())

  private val `infosFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "infos", PushConsentInfoType.type.list()).selections(successFields).build())

  /**
   * The input object mixes the pushDeviceToken variable with a literal osType, so every request
   * sends "ANDROID" whatever the caller supplies.
   */
  private val `revokeFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "revokePushConsent", RevokePushConsentResultType.type.notNull()).arguments(listOf(
    CompiledArgument.Builder(MutationType.revokePushConsentArgument).value(mapOf<String, Any>(
          "token" to CompiledVariable("pushDeviceToken"),
          "osType" to "ANDROID",
        )).build())).selections(infosFields).build())

  /**
   * Returns the same list instance on every read.
   */
  @JvmStatic
  public val root: List<CompiledSelection>
    get() = revokeFields
}
