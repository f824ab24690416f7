/*
 * Serves three GraphQL configurations (login, registration and account upgrade) to callers, and
 * each kind has its own cached copy, pending-request slot, timestamp and callback list. A get call
 * either answers at once from a cached copy younger than two hours or queues its callback. Either
 * way it then starts a fetch unless one of that kind is already in flight. The fetcher reports
 * through a nested callback class, which frees the slot, stores the result with a new timestamp
 * and drains the queued callbacks onto the main thread. On failure a stored copy of any age is
 * sent instead, and an error goes out only when none can be read.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.AccountUpgradeConfig
import com.netflix.mediaclient.service.user.requests.NgpLoginConfigFetcher
import com.netflix.mediaclient.service.user.requests.NgpRegistrationConfigFetcher
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/**
 * Fetches and caches the GraphQL NGP login / registration / account-upgrade
 * configurations.
 *
 * Requests are coalesced: multiple callers interested in config A share a
 * single in-flight request; cache hits younger than the expiry are handed
 * to the caller directly.
 */
class ConfigRepository(
    private val context: Context,
    private val msl: MSLAgent,
    private val reader: UserManager,
    private val tokenProvider: () -> String?,
) {

    /**
     * Also read by the nested callback classes through logTag, so all log lines share one tag.
     */
    private val tag = "nf_loginConfig"

    /**
     * Gson JSON of the last registration result, held only in this instance's memory, unlike the
     * login and account-upgrade copies, which live in preferences.
     */
    private var registrationJson: String? = null
    /**
     * Non-null while a fetch of that kind is in flight. Each get call checks its slot to avoid
     * starting a second request, and the matching callback class sets it back to null on success
     * or failure.
     */
    private var loginRequest: NgpLoginConfigFetcher? = null
    private var registrationRequest: NgpRegistrationConfigFetcher? = null
    private var accountUpgradeRequest: AccountUpgradeConfig? = null

    /**
     * Clock times of the last successful store for each kind. Zero means nothing was stored by
     * this instance, so a login copy persisted earlier is counted as stale because its age exceeds
     * the two-hour limit.
     */
    private var loginTime = 0L
    private var registrationTime = 0L
    private var accountUpgradeTime = 0L

    /**
     * Callbacks waiting on an in-flight fetch. Each list is used as its own lock, both when adding
     * here and when draining in the companion.
     */
    private val loginCallbacks = mutableListOf<UserAgent.NgpLoginConfigCallback>()
    private val registrationCallbacks = mutableListOf<UserAgent.NgpRegistrationConfigCallback>()
    private val accountUpgradeCallbacks = mutableListOf<UserAgent.NgpAccountUpgradeConfigCallback>()

    /**
     * Hands back the persisted login config when it parses, has a flowKey and was stored within
     * two hours, and otherwise queues the callback. A fetch still starts when none is pending, so
     * a cache hit answers its caller at once and also refreshes the stored copy.
     */
    fun getLoginConfig(loginKey: String?, callback: UserAgent.NgpLoginConfigCallback) {
        val persisted = PreferenceUtils.getString(context, PERSISTED_LOGIN_CONFIG, null)
            ?.let { parseLoginConfig(it) }
        val loginKeyFromPrefs = persisted?.ngpLoginConfiguration?.flowKey
        // Worked example: if loginTime was set at 10:00, a call at 11:59 finds a copy 7,140,000 ms
        // old, which is within the 7,200,000 ms limit, so it is served from cache; a call at 12:01
        // is queued.
        if (persisted != null && loginKeyFromPrefs != null &&
            Clock.currentTimeMillis() - loginTime <= CONFIG_EXPIRY_MS) {
            Log.d(tag, "getLoginConfig response found in cache.")
            // A hit is answered on the caller's thread, while queued callbacks are answered later
            // on the main thread.
            callback.onLoginConfigSuccess(persisted)
        } else {
            synchronized(loginCallbacks) { loginCallbacks.add(callback) }
        }

        if (loginRequest != null) {
            // The callback is already queued, so the pending fetch's result or error will reach
            // it.
            return Log.d(tag, "request is already pending.")
        }
        // While this request is pending, later callers join it, so only the first caller's
        // loginKey is sent.
        // The login config is asked for in the app's current language.
        loginRequest = NgpLoginConfigFetcher(
            context, msl.graphQLRepository, loginKey, tokenProvider.invoke() ?: "",
            LoginCallback(this),
        )
        loginRequest?.requestLoginConfig()
    }

    fun getRegistrationConfig(callback: UserAgent.NgpRegistrationConfigCallback) {
        // Unlike login, the registration copy comes from memory and needs no flowKey check; a null
        // or unparsable JSON falls through to the queue.
        val cached = registrationJson?.let { parseRegistrationConfig(it) }
        if (cached != null && Clock.currentTimeMillis() - registrationTime <= CONFIG_EXPIRY_MS) {
            Log.d(tag, "getRegistrationConfig response found in cache. ")
            callback.onRegistrationConfigSuccess(cached)
        } else {
            synchronized(registrationCallbacks) { registrationCallbacks.add(callback) }
        }

        // Computed before the pending check, it is true only when TosState reports terms not
        // accepted and the user state is SignedInAwaitTos.
        val authenticate = !TosState.Companion.isAccepted() &&
            reader.getUserState() == UserAgent.UserState.SignedInAwaitTos
        if (registrationRequest != null) {
            return Log.d(tag, "registration request is already pending.")
        }
        registrationRequest = NgpRegistrationConfigFetcher(
            context, msl.graphQLRepository, RegistrationCallback(this),
        )
        registrationRequest?.fetchConfiguration(authenticate, reader)
    }

    /**
     * Follows the same flow as getLoginConfig, but any parsable persisted copy younger than two
     * hours counts as a hit, with no key check.
     */
    fun getAccountUpgradeConfig(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        val cached = PreferenceUtils.getString(context, PERSISTED_ACCOUNT_UPGRADE_CONFIG, null)
            ?.let { parseAccountUpgradeConfig(it) }
        if (cached != null && Clock.currentTimeMillis() - accountUpgradeTime <= CONFIG_EXPIRY_MS) {
            Log.d(tag, "getAccountUpgradeConfig response found in cache. ")
            callback.onAccountUpgradeConfigSuccess(cached)
        } else {
            synchronized(accountUpgradeCallbacks) { accountUpgradeCallbacks.add(callback) }
        }
        if (accountUpgradeRequest != null) {
            return Log.d(tag, "accountUpgradeConfig request is already pending.")
        }
        accountUpgradeRequest = AccountUpgradeConfig(
            context, msl.graphQLRepository, AccountUpgradeCallback(this),
        )
        accountUpgradeRequest?.fetchConfig()
    }

    /**
     * Zeroes the login and registration timestamps and drops the registration JSON and both
     * persisted entries, so the next get of any kind misses and fetches. Pending requests and
     * queued callbacks are left in place, and accountUpgradeTime keeps its value, but with its
     * entry removed the next read finds nothing.
     */
    fun clearCache() {
        loginTime = 0L
        registrationTime = 0L
        registrationJson = null
        PreferenceUtils.remove(context, PERSISTED_LOGIN_CONFIG)
        registrationJson = null
        PreferenceUtils.remove(context, PERSISTED_ACCOUNT_UPGRADE_CONFIG)
    }

    // ---------------------------------------------------------------------------
    // Internal callback implementations
    // ---------------------------------------------------------------------------

    class LoginCallback internal constructor(
        private val repo: ConfigRepository,
    ) : NgpLoginConfigFetcher.Listener {
        /**
         * The slot is freed before storing and notifying, so a get arriving from here on starts
         * its own fetch rather than waiting on a finished one.
         */
        override fun onLoginConfig(data: NgpLoginConfigurationQuery.Data) {
            clearLoginRequest(repo)
            cacheLoginConfig(repo, data)
            notifyLoginConfigSuccess(repo, data)
        }

        /**
         * Falls back to the persisted copy whatever its age, with the same flowKey requirement as
         * getLoginConfig. Queued callbacks get the error status only when no usable copy exists.
         */
        override fun onFailure(status: Status) {
            clearLoginRequest(repo)
            val cached = readLoginConfig(repo)
            val cachedLoginKey = cached?.ngpLoginConfiguration?.flowKey
            if (cached != null && cachedLoginKey != null) {
                Log.d(logTag(repo), "using cached response from prefs")
                notifyLoginConfigSuccess(repo, cached)
            } else {
                notifyLoginConfigError(repo, status)
            }
        }
    }

    class RegistrationCallback internal constructor(
        private val repo: ConfigRepository,
    ) : NgpRegistrationConfigFetcher.Listener {
        override fun onSuccess(data: NgpRegistrationConfigurationMutation.Data) {
            clearRegistrationRequest(repo)
            cacheRegistrationConfig(repo, data)
            notifyRegistrationConfigSuccess(repo, data)
        }

        /**
         * The fallback reads only the in-memory JSON, so after clearCache, or before any success
         * in this instance, the error is reported.
         */
        override fun onFailure(status: Status) {
            clearRegistrationRequest(repo)
            readRegistrationConfig(repo)?.let {
                Log.d(logTag(repo), "using cached response from prefs")
                notifyRegistrationConfigSuccess(repo, it)
            } ?: notifyRegistrationConfigError(repo, status)
        }
    }

    class AccountUpgradeCallback internal constructor(
        private val repo: ConfigRepository,
    ) : AccountUpgradeConfig.Callback {
        override fun onData(data: NgpAccountUpgradeMutation.Data) {
            clearAccountUpgradeRequest(repo)
            cacheAccountUpgradeConfig(repo, data)
            notifyAccountUpgradeConfigSuccess(repo, data)
        }

        /**
         * The fallback is the persisted entry of any age; clearCache removes it, which makes the
         * error path the only outcome until a fetch succeeds.
         */
        override fun onError(status: Status) {
            clearAccountUpgradeRequest(repo)
            readAccountUpgradeConfig(repo)?.let {
                Log.d(logTag(repo), "using cached response from prefs")
                notifyAccountUpgradeConfigSuccess(repo, it)
            } ?: notifyAccountUpgradeConfigError(repo, status)
        }
    }

    /**
     * Any Throwable raised while parsing becomes null, so a corrupt stored entry is treated as a
     * cache miss rather than reaching the caller.
     */
    private fun parseLoginConfig(json: String): NgpLoginConfigurationQuery.Data? =
        try {
            GsonProvider.getGson()
                .fromJson(json, NgpLoginConfigurationQuery.Data::class.java)
        } catch (t: Throwable) {
            Log.e(tag, "Failed to parse login config from persisted response")
            null
        }

    private fun parseRegistrationConfig(json: String): NgpRegistrationConfigurationMutation.Data? =
        try {
            GsonProvider.getGson()
                .fromJson(json, NgpRegistrationConfigurationMutation.Data::class.java)
        } catch (t: Throwable) {
            Log.e(tag, "Failed to parse registration config from persisted response")
            null
        }

    private fun parseAccountUpgradeConfig(json: String): NgpAccountUpgradeMutation.Data? =
        try {
            GsonProvider.getGson()
                .fromJson(json, NgpAccountUpgradeMutation.Data::class.java)
        } catch (t: Throwable) {
            Log.e(tag, "Failed to parse account upgrade config from persisted response")
            null
        }

    companion object {
        private const val PERSISTED_ACCOUNT_UPGRADE_CONFIG = "ngp_account_upgrade_config"
        private const val PERSISTED_LOGIN_CONFIG = "ngp_login_config"
        /**
         * Equals 7,200,000 ms. Checks use <=, so a copy exactly two hours old still counts as
         * fresh.
         */
        private const val CONFIG_EXPIRY_MS = 2 * 60 * 60 * 1000 // 2h

        private fun clearLoginRequest(repo: ConfigRepository) {
            repo.loginRequest = null
        }

        private fun clearRegistrationRequest(repo: ConfigRepository) {
            repo.registrationRequest = null
        }

        private fun clearAccountUpgradeRequest(repo: ConfigRepository) {
            repo.accountUpgradeRequest = null
        }

        /**
         * Drains the queue on the calling thread, then posts one main-thread task that calls every
         * drained callback. Callbacks added after the drain wait for the next result.
         */
        private fun notifyLoginConfigSuccess(
            repo: ConfigRepository, data: NgpLoginConfigurationQuery.Data,
        ) {
            val loginConfig = data.ngpLoginConfiguration
            val countryCount = data.countries?.size
            Log.d(repo.tag, "notifyLoginConfigSuccess $loginConfig countryCount=$countryCount")
            val pending = drainLoginCallbacks(repo)
            // Callbacks run in the order they were queued.
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onLoginConfigSuccess(data)
            }
        }

        private fun notifyLoginConfigError(repo: ConfigRepository, status: Status) {
            Log.d(repo.tag, "notifyLoginConfigError $status")
            val pending = drainLoginCallbacks(repo)
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onLoginConfigFail(status)
            }
        }

        private fun notifyRegistrationConfigSuccess(
            repo: ConfigRepository, data: NgpRegistrationConfigurationMutation.Data,
        ) {
            Log.d(repo.tag, "notifyRegistrationConfigSuccess " + data.ngpSignupInit + " ")
            val pending = drainRegistrationCallbacks(repo)
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onRegistrationConfigSuccess(data)
            }
        }

        private fun notifyRegistrationConfigError(repo: ConfigRepository, status: Status) {
            Log.d(repo.tag, "notifyRegistrationConfigError $status")
            val pending = drainRegistrationCallbacks(repo)
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onRegistrationConfigFail(status)
            }
        }

        private fun notifyAccountUpgradeConfigSuccess(
            repo: ConfigRepository, data: NgpAccountUpgradeMutation.Data,
        ) {
            Log.d(repo.tag, "notifyAccountUpgradeConfigSuccess " + data.ngpAccountUpgrade + " ")
            val pending = drainAccountUpgradeCallbacks(repo)
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onAccountUpgradeConfigSuccess(data)
            }
        }

        private fun notifyAccountUpgradeConfigError(repo: ConfigRepository, status: Status) {
            Log.d(repo.tag, "notifyAccountUpgradeConfigError $status")
            val pending = drainAccountUpgradeCallbacks(repo)
            ThreadUtils.mainHandler.post {
                for (callback in pending) callback.onAccountUpgradeConfigFail(status)
            }
        }

        /**
         * Stores the data as Gson JSON under the login key and stamps loginTime after the write,
         * so freshness counts from the moment of storage.
         */
        private fun cacheLoginConfig(repo: ConfigRepository, data: NgpLoginConfigurationQuery.Data) {
            PreferenceUtils.putString(
                repo.context, PERSISTED_LOGIN_CONFIG,
                GsonProvider.getGson().toJson(data),
            )
            repo.loginTime = Clock.currentTimeMillis()
        }

        private fun cacheRegistrationConfig(
            repo: ConfigRepository, data: NgpRegistrationConfigurationMutation.Data,
        ) {
            // Kept as JSON text, so every read parses it into a new object.
            repo.registrationJson = GsonProvider.getGson().toJson(data)
            repo.registrationTime = Clock.currentTimeMillis()
        }

        private fun cacheAccountUpgradeConfig(
            repo: ConfigRepository, data: NgpAccountUpgradeMutation.Data,
        ) {
            PreferenceUtils.putString(
                repo.context, PERSISTED_ACCOUNT_UPGRADE_CONFIG,
                GsonProvider.getGson().toJson(data),
            )
            repo.accountUpgradeTime = Clock.currentTimeMillis()
        }

        /**
         * Reads and parses the persisted entry with no age check, for use by the failure fallback.
         */
        private fun readLoginConfig(repo: ConfigRepository): NgpLoginConfigurationQuery.Data? =
            PreferenceUtils.getString(repo.context, PERSISTED_LOGIN_CONFIG, null)
                ?.let { repo.parseLoginConfig(it) }

        private fun readRegistrationConfig(repo: ConfigRepository): NgpRegistrationConfigurationMutation.Data? =
            repo.registrationJson?.let { repo.parseRegistrationConfig(it) }

        private fun readAccountUpgradeConfig(repo: ConfigRepository): NgpAccountUpgradeMutation.Data? =
            PreferenceUtils.getString(repo.context, PERSISTED_ACCOUNT_UPGRADE_CONFIG, null)
                ?.let { repo.parseAccountUpgradeConfig(it) }

        /**
         * Copies and clears while holding the list's lock. The posted task then iterates a private
         * snapshot, while new callers can keep adding to the live list without concurrent
         * modification.
         */
        private fun drainLoginCallbacks(repo: ConfigRepository): List<UserAgent.NgpLoginConfigCallback> =
            synchronized(repo.loginCallbacks) {
                val pending = repo.loginCallbacks.toList()
                repo.loginCallbacks.clear()
                pending
            }

        private fun drainRegistrationCallbacks(
            repo: ConfigRepository,
        ): List<UserAgent.NgpRegistrationConfigCallback> =
            synchronized(repo.registrationCallbacks) {
                val pending = repo.registrationCallbacks.toList()
                repo.registrationCallbacks.clear()
                pending
            }

        private fun drainAccountUpgradeCallbacks(
            repo: ConfigRepository,
        ): List<UserAgent.NgpAccountUpgradeConfigCallback> =
            synchronized(repo.accountUpgradeCallbacks) {
                val pending = repo.accountUpgradeCallbacks.toList()
                repo.accountUpgradeCallbacks.clear()
                pending
            }

        /**
         * Gives the nested callback classes access to the repository's private tag.
         */
        private fun logTag(repo: ConfigRepository): String = repo.tag
    }
}
