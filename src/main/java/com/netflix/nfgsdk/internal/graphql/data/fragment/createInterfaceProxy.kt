package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Every field is nullable. buttons may be null as a whole, but a list that is present holds no
 * null entries.
 */
public data class createInterfaceProxy(
  @get:JvmName("set")
  public val displayString: String?,
  @get:JvmName("CompositeMetrics")
  public val loggingData: getMetric?,
  @get:JvmName("putMetric")
  public val buttons: List<putMetric>?,
) : Fragment.Data {
  public override fun toString(): String =
      "PinotPlayGameBillboardEntityTreatment(displayString=$displayString, loggingData=$loggingData" +
          ", buttons=$buttons)"

  public data class getMetric(
    @get:JvmName("getMetric")
    public val impressionToken: String?,
  ) {
    public override fun toString(): String = "LoggingData(impressionToken=$impressionToken)"
  }

  /**
   * Each button requires both its __typename and a pinotButton value.
   */
  public data class putMetric(
    @get:JvmName("getMetric")
    public val __typename: String,
    @get:JvmName("set")
    public val pinotButton: Sysconf,
  ) {
    public override fun toString(): String =
        "Button(__typename=${__typename}, pinotButton=$pinotButton)"
  }
}
