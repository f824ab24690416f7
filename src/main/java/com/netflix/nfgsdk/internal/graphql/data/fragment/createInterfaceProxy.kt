/*
 * Holds the play-game billboard fragment result: optional display text, optional logging data
 * carrying an impression token, and an optional list of buttons. Both the list and each element
 * may be null. Each Button pairs its __typename with PinotButton fragment data, the same
 * typename-plus-fragment shape the response adapters build.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class PinotPlayGameBillboardEntityTreatment(
  @get:JvmName("set")
  public val displayString: String?,
  @get:JvmName("CompositeMetrics")
  public val loggingData: LoggingData?,
  @get:JvmName("putMetric")
  public val buttons: List<Button?>?,
) : Fragment.Data {
  public override fun toString(): String =
      "PinotPlayGameBillboardEntityTreatment(displayString=$displayString, loggingData=$loggingData" +
          ", buttons=$buttons)"

  public data class LoggingData(
    @get:JvmName("getMetric")
    public val impressionToken: String?,
  ) {
    public override fun toString(): String = "LoggingData(impressionToken=$impressionToken)"
  }

  public data class Button(
    @get:JvmName("getMetric")
    public val __typename: String,
    @get:JvmName("set")
    public val pinotButton: PinotButton,
  ) {
    public override fun toString(): String =
        "Button(__typename=${__typename}, pinotButton=$pinotButton)"
  }
}
