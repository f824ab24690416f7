/*
 * Applies automation test settings to stored preferences when constructed and again whenever the
 * AUTOMATION_PREFS_LOAD broadcast arrives. A JSON string under test_params is copied key by key
 * into individual preferences, and a bundled asset fills the SDK config override when none is
 * stored. The copied network_speed, stack, country and language values then drive network speed,
 * API stack and uppercase debug override settings. All state lives in preferences reached through
 * the given Context.
 */
package com.netflix.nfgsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.net.speed.NetworkSpeed
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.mediaclient.service.deviceauth.ApiStack
import com.netflix.mediaclient.service.deviceauth.ApiStackSettings
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.stack.StackSwitch
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AndroidSdkConfig as SdkConfig

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

internal class TestParamsLoader(
    private val context: Context,
) {
    /**
     * Only these keys are copied out of test_params, and any other key in that JSON is ignored;
     * each listed key is also the preference name it is written to.
     */
    private val testParamKeys =
        listOf(
            "stack",
            "country",
            "language",
            "pft_id",
            "pft_dta_run_id",
            "pft_scenario",
            "network_speed",
            "log_game_play_events",
            "enable_menu_2",
            "enable_webview_ui_experience",
            "enable_social_feature_blocking",
            "enable_social_feature_friends",
            "enable_social_feature_reporting",
            "enable_social_feature_settings",
            "notification_delay_duration",
            "enable_nme_ui",
            "override_ngpSdkConfig",
            "automation_guest_mode_transfer_type_merge",
            "automation_guest_mode_fail_create",
            "automation_guest_mode_fail_profile_selection",
            "automation_guest_mode_fail_handle_selection",
            "automation_guest_mode_fail_transfer_call",
            "automation_guest_mode_fail_transfer_call_guest_not_found",
            "automation_guest_mode_fail_transfer_call_guest_is_registered",
            "automation_guest_mode_fail_transfer_call_current_player_is_guest",
            "automation_guest_mode_fail_transfer_call_server_claim_error",
            "automation_guest_mode_fail_registration",
            "automation_kraken_guest_mode_enable",
            "automation_world_of_peppa_pig_enable",
            "automation_puzzled_guest_mode_enable",
            "automation_guest_mode_member_played_before",
            "automation_ngpEnableMessagingEasyMode",
            "automation_ngpDisableAutoPushConsent",
        )

    /**
     * Logs the stored preferences before anything is applied, so the log shows the state the
     * settings start from.
     */
    init {
        Log.d(TAG, "Logging test preferences at TestParamsLoader constructor")
        logPrefs()

        applyTestPreferences()

        Log.i(TAG, "${context.packageName}: Registering testPreferencesLoader receiver")
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    when (intent.action) {
                        "com.netflix.games.AUTOMATION_PREFS_LOAD" -> {
                            Log.i(TAG, "${context.packageName}: Received broadcast - loading automation prefs.")
                            logPrefs()
                            applyTestPreferences()
                        }
                    }
                }
            }

        // RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU) and keeps other apps from delivering
        // this broadcast; older versions pass no flag, 0.
        val exportedFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else 0
        context.registerReceiver(receiver, IntentFilter("com.netflix.games.AUTOMATION_PREFS_LOAD"), exportedFlags)
    }

    private fun applyTestParams() {
        val testParams = readTestParams()
        if (testParams != null) {
            // Copy each known test param from the JSON into the preferences
            for (key in testParamKeys) {
                // Empty values reset the preference
                val value = testParams.optString(key)
                // optString also returns an empty string for a missing key, so a key absent from
                // test_params clears its preference, and an unparseable test_params, read as an
                // empty object, clears every listed key.
                if (value.isEmpty()) {
                    PreferenceUtils.remove(context, key)
                } else {
                    PreferenceUtils.putString(context, key, value)
                }
            }
        }

        // If no SDK config override is set, try loading from the bundled asset JSON
        val existingConfig = PreferenceUtils.getString(context, "override_ngpSdkConfig", null)
        // Runs even when test_params is absent; because override_ngpSdkConfig is one of the copied
        // keys, a test_params without it first removes the stored override and the bundled asset
        // then fills it in.
        if (existingConfig.isNullOrBlank()) {
            val bundledConfig = loadSdkConfig()
            if (bundledConfig != null) {
                Log.i(TAG, "SDK config loaded from assets: $bundledConfig")
                // Stored as Gson-serialized JSON of the parsed config, not the raw file text.
                PreferenceUtils.putString(context, "override_ngpSdkConfig", GsonProvider.getGson().toJson(bundledConfig))
            } else {
                Log.d(TAG, "SDK config file nfg_sdk_config.json not found or invalid")
            }
        }
    }

    /**
     * Returns null when test_params is not stored, so no preference is touched, versus a non-null
     * object, possibly empty, that drives copying and clearing.
     */
    private fun readTestParams(): JSONObject? {
        val automationTestParams = PreferenceUtils.getString(context, "test_params", null)
        if (automationTestParams != null) {
            try {
                return JSONObject(automationTestParams)
            } catch (jsonException: JSONException) {
                // Treat invalid JSON as empty test parameters
                Log.d(TAG, "Unable to parse automation test params: $jsonException")
                return JSONObject()
            }
        }

        // No test_params found, leave the stored preferences untouched
        Log.d(TAG, "Automation test params not found")
        return null
    }

    // Reads the bundled SDK config asset; any failure yields null
    private fun loadSdkConfig(): SdkConfig? =
        try {
            val json = context.assets.open("nfg_sdk_config.json").bufferedReader().use { it.readText() }
            GsonProvider.getGson().fromJson(json, SdkConfig::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * Writes the value uppercased under key; a null or empty value returns early and leaves any
     * earlier stored value in place rather than removing it.
     */
    private fun putUpperPref(
        key: String,
        value: String?,
    ) {
        if (value.isNullOrEmpty()) {
            return
        }
        // Locale.ENGLISH keeps the case mapping independent of the device locale, so "us" becomes
        // "US" even where locale rules would map a letter such as i differently.
        PreferenceUtils.putString(context, key, value!!.uppercase(Locale.ENGLISH))
    }

    private fun applyNetworkSpeed(networkSpeed: String?) {
        if (networkSpeed.isNullOrEmpty()) {
            return
        }

        // The stored string is parsed as an integer and mapped through NetworkSpeed.fromValue, and
        // that result's value() is what reaches NetworkSpeedControl.
        val networkSpeedPref = NetworkSpeed.fromValue(networkSpeed!!.toInt())
        NetworkSpeedControl
            .setNetworkSpeed(context, networkSpeedPref.value())
    }

    private fun applyStack(userStack: String?) {
        if (userStack.isNullOrEmpty()) {
            return
        }

        // Names are matched uppercase, so a choice of "abc" is looked up as "ABC".
        val userStackChoiceNormalized = userStack!!.uppercase(Locale.ENGLISH)
        val stack = ApiStack.fromName(userStackChoiceNormalized)
        if (!ApiStack.isKnown(stack)) {
            Log.d(TAG, "bad userStack choice - ignore $userStack")
            return
        }

        // Returning here when the stack already matches skips both StackSwitch.prepare and the
        // preference write, so prepare runs only on an actual change and always before the new
        // stack is stored.
        if (stack == ApiStackSettings
                .getInstance(context)
                .currentStack()
        ) {
            Log.d(TAG, "launchStackChoice: $stack is already the current stack setting. Nothing to do.")
            return
        }
        StackSwitch.prepare()

        Log.d(TAG, "changeApiStack setting stack to: $userStack")
        // The stack is stored as an int under api_stack_preference, while the string stack
        // preference keeps the spelling that was copied in.
        PreferenceUtils.putIntPref(context, "api_stack_preference", stack)
    }

    /**
     * Called at construction and from the broadcast receiver; the later steps read the preferences
     * that applyTestParams has just written, so it has to run first.
     */
    fun applyTestPreferences(): Unit =
        with(context) {
            applyTestParams()
            applyNetworkSpeed(PreferenceUtils.getString(this, "network_speed", null))
            applyStack(PreferenceUtils.getString(this, "stack", null))
            putUpperPref("debug_override_preference_country", PreferenceUtils.getString(this, "country", null))
            putUpperPref("debug_override_preference_language", PreferenceUtils.getString(this, "language", null))
        }

    companion object {
        private const val TAG = "nf_TestParamsLoader"
    }

    /**
     * Dumps every entry of the nfxpref preferences file at debug level, one key: value line per
     * entry; an empty file logs only a notice.
     */
    private fun logPrefs() {
        val prefs =
            context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).all
        if (prefs.isEmpty()) {
            Log.d(TAG, "Preferences map is empty")
        } else {
            Log.d(TAG, "Logging preferences map:")
        }
        for (p in prefs.entries) {
            Log.d(TAG, "${p.key}: ${p.value}")
        }
    }
}
