/*
 * A constant switch for SDK notifications, always set to true.
 */
package com.netflix.nfgsdk.internal.sdknotification

internal object SdkNotificationFeature {
  val isEnabled: Boolean = true
}
