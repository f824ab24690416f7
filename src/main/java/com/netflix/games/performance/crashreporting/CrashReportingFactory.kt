package com.netflix.games.performance.crashreporting

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.ContextProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

object CrashReportingFactory {
  fun create(
    logger: ClLogger,
    sdkConfigAgent: SdkConfigAgent,
    contextProvider: ContextProvider,
  ): CrashReportingApi {
    // The delegate is resolved once here; a delegate assigned to CrashReporterProvider later is
    // not seen by this instance.
    return AttachmentGatedCrashReporter(
      CrashReportingServiceImpl(
        contextProvider.context,
        CrashReporterProvider.get(),
        logger,
      ),
    )
  }
}
