/*
 * Forwards every call to the wrapped crash reporting service, except adding and removing
 * attachments. Those two calls pass through only while the wrapped service's current config has
 * attachments enabled. That config is fetched on each call, so the gate follows foreground changes
 * with no local state.
 */
package com.netflix.games.performance.crashreporting

import java.io.File

internal class AttachmentGatedCrashReporter(private val wrapped: CrashReportingService) :
  CrashReportingApi, CrashReportingExtendedApi {

  override fun leaveBreadcrumb(message: String) = wrapped.leaveBreadcrumb(message)

  override fun addAttachment(file: File) {
    // When attachments are disabled, the file is dropped silently rather than kept for later.
    if (crashReporterConfig.isAttachmentEnabled) {
      wrapped.addAttachment(file)
    }
  }

  override fun removeAllAttachments() {
    if (crashReporterConfig.isAttachmentEnabled) {
      wrapped.removeAllAttachments()
    }
  }

  override fun logHandledException(throwable: Throwable) = wrapped.logHandledException(throwable)

  override val symbolicationId: String
    get() = wrapped.symbolicationId

  override val crashReporterConfig: CrashReporterConfig
    get() = wrapped.crashReporterConfig

  override fun registerConfigChangeListener(listener: ConfigChangeListener) =
    wrapped.registerConfigChangeListener(listener)

  override fun addAttribute(key: String, value: String) = wrapped.addAttribute(key, value)

  override fun forceCrash() = wrapped.forceCrash()
}
