/*
 * Builds the public crash reporting API as the attachment gate around the service, which wraps the
 * provider's delegate. That delegate is fetched once, here, so one assigned to the provider
 * afterwards is not seen by the returned instance.
 */
package com.netflix.games.performance.crashreporting

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

object CrashReportingFactory {
  fun create(
    logger: ClLogger,
    sdkConfigAgent: SdkConfigAgent,
    contextProvider: PlatformClientContext,
  ): CrashReportingApi {
    return AttachmentGatedCrashReporter(
      CrashReportingServiceImpl(
        contextProvider.appContext,
        CrashReporterProvider.get(),
        logger,
      ),
    )
  }
}
