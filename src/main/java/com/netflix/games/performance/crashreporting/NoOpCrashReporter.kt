/*
 * Fallback delegate that keeps a real config but only logs the reporting calls. initialize builds
 * the config from app, device and SDK settings and subscribes to foreground changes. After that,
 * lifecycle events and player id updates replace the config with modified copies and pass each
 * copy to the single listener, if one is set. The config methods are final, so subclasses may
 * override only the reporting calls.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.util.AppInfo
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.Scrubber
import java.io.File
import java.util.UUID

internal open class NoOpCrashReporter(private val tag: String = "nf_NoOpCrashReporter") :
  CrashReportingDelegate, AppLifecycle.ForegroundListener {

  /**
   * A name-based UUID from a fixed string, so every instance and every run return the same session
   * id.
   */
  private val sessionId: String =
    UUID.nameUUIDFromBytes("ngp-1.10.1.5a65edf5".toByteArray()).toString()

  /**
   * Unset until initialize runs, so getConfig, the lifecycle callbacks and updatePlayerId throw
   * UninitializedPropertyAccessException if called earlier.
   */
  protected lateinit var crashReporterConfig: CrashReporterConfig

  protected lateinit var sdkConfigAgent: SdkConfigAgent

  @JvmField
  protected var configChangeListener: ConfigChangeListener? = null

  override fun onForeground(owner: AppLifecycle?) {
    Log.d(tag, "onForeground true")
    // Attachments are allowed only while the app is in the foreground, and the listener receives
    // the new copy.
    crashReporterConfig = crashReporterConfig.copy(isAttachmentEnabled = true)
    configChangeListener?.onConfigChanged(crashReporterConfig)
  }

  override fun onBackground(owner: AppLifecycle?) {
    Log.d(tag, "onForeground false")
    crashReporterConfig = crashReporterConfig.copy(isAttachmentEnabled = false)
    configChangeListener?.onConfigChanged(crashReporterConfig)
  }

  override fun addAttachment(file: File) {
    Log.d(tag, "NoOP: addAttachment ${file.name}")
  }

  override fun addAttribute(key: String, value: String) {
    Log.d(tag, "NoOP: addAttribute { \"$key\" : \"$value\" }")
  }

  final override fun initialize(
    context: Context,
    token: String,
    lifecycle: AppLifecycle,
    sdkConfigAgent: SdkConfigAgent,
  ) {
    this.sdkConfigAgent = sdkConfigAgent
    val appContext = context.applicationContext

    // The scrub flags are read from the SDK config agent here and again on every updatePlayerId
    // call, so they are only as current as the latest of those calls.
    crashReporterConfig =
      CrashReporterConfig(
        token,
        appContext.packageName,
        AppInfo.getVersionName(appContext),
        AppInfo.getLongVersionCodeString(appContext),
        PreferenceUtils.getStringPref(appContext, "nf_drm_esn", null),
        DeviceUtils.getDeviceInfo(),
        null,
        lifecycle.isInForeground(),
        sdkConfigAgent.shouldScrubData(),
        sdkConfigAgent.shouldScrubPlayerIds(),
      )

    // Registered after the config is assigned, because the callbacks copy it and would fail if it
    // were still unset.
    lifecycle.addForegroundListener(this)
    Log.d(tag, "Init with token: $token shouldScrubData=${crashReporterConfig.shouldScrubData}")
  }

  final override fun updatePlayerId(playerId: String?) {
    val shouldScrubPlayerIds = sdkConfigAgent.shouldScrubPlayerIds()
    val shouldScrubData = sdkConfigAgent.shouldScrubData()

    // Example: with player id scrubbing on, a non-empty id is stored only after passing through
    // the scrubber twice, while null is stored as null.
    val scrubbedPlayerId = if (shouldScrubPlayerIds) {
      PlayerIdScrubber.scrub(playerId)
    } else {
      playerId
    }

    crashReporterConfig = crashReporterConfig.copy(
      playerId = scrubbedPlayerId,
      shouldScrubData = shouldScrubData,
      shouldScrubPlayerIds = shouldScrubPlayerIds,
    )

    Log.d(tag, "updatePlayerId=${crashReporterConfig.playerId}")
    // The listener is notified after every update, even when the stored id has not changed.
    configChangeListener?.onConfigChanged(crashReporterConfig)
  }

  override fun leaveBreadcrumb(message: String) {
    Log.d(tag, "NoOP: leaveBreadcrumb")
  }

  override fun logHandledException(throwable: Throwable) {
    Log.d(tag, "NoOP: logHandledException")
  }

  final override fun getSessionId(): String {
    return sessionId
  }

  final override fun setConfigChangeListener(listener: ConfigChangeListener) {
    this.configChangeListener = listener
  }

  override fun removeAllAttachments() {
    Log.d(tag, "NoOP: removeAllAttachments")
  }

  /**
   * The context argument is ignored, and the stored config is returned as is.
   */
  final override fun getConfig(context: Context): CrashReporterConfig {
    return crashReporterConfig
  }

  companion object PlayerIdScrubber {

    // Empty or missing player IDs are passed through unchanged.
    private fun scrub(playerId: String?): String? {
      return if (!playerId.isNullOrEmpty()) {
        Scrubber.scrub(Scrubber.scrub(playerId))
      } else {
        playerId
      }
    }
  }
}
