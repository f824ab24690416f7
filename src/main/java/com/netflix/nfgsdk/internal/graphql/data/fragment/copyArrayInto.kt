/*
 * Holds a game's installation data as fragment result data. gameId is always present, while
 * androidInstallation and most of its fields may be null; packageName is the only required nested
 * field. The @get:JvmName annotations rename only the getters Java sees, so Kotlin code still uses
 * the property names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class GameInstallationInfo(
  @get:JvmName("putMetric")
  public val gameId: Int,
  @get:JvmName("getMetric")
  public val androidInstallation: AndroidInstallation?,
) : Fragment.Data {
  public override fun toString(): String =
      "GameInstallationInfo(gameId=$gameId, androidInstallation=$androidInstallation)"

  public data class AndroidInstallation(
    @get:JvmName("set")
    public val minMemoryGb: Int?,
    @get:JvmName("getMetric")
    public val minSdkVersion: Int?,
    @get:JvmName("putMetric")
    public val packageSizeInMb: Int?,
    @get:JvmName("diff")
    public val numProcessors: Int?,
    @get:JvmName("CompositeMetrics")
    public val packageName: String,
    @get:JvmName("setIsValid")
    public val appStoreUrl: String?,
  ) {
    public override fun toString(): String =
        "AndroidInstallation(minMemoryGb=$minMemoryGb, minSdkVersion=$minSdkVersion, packageSizeInMb=$packageSizeInMb" +
            ", numProcessors=$numProcessors, packageName=$packageName, appStoreUrl=$appStoreUrl)"
  }
}
