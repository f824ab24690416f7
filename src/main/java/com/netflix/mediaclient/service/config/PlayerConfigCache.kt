/*
 * Chooses between a network fetch and a stored copy of the player config, depending on whether the
 * app is in the foreground. In the foreground, fetchConfig asks PlayerConfigFetcher for the config
 * and saves it in preferences, together with the request context as JSON, under two keys built
 * from xid. In the background, or when the fetch throws, loadCachedConfig reads both keys back. It
 * returns the stored config only when the stored context equals the requested one. Both methods
 * must build the keys the same way, or no cached config will ever be found.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AppStateUtils
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.config.PlayerConfigFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient as GraphQlClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Stores the player configuration per profile and request context whenever it is fetched
 * from the network, and loads the cached copy when no fetch is made or the fetch fails.
 */
class PlayerConfigCache(private val context: Context,
                        private val store: GraphQlClient) {
    
    /**
     * In the background only the cache is read, so this call never reaches the network then.
     */
    suspend fun loadConfig(xid: String?, context: Map<String, String>?): String? {
        val isForeground = AppStateUtils.isForeground(this.context)
        return if (isForeground) {
            fetchConfig(xid, context)
        } else {
            loadCachedConfig(xid, context)
        }
    }
    
    /**
     * Inside this method a bare context is the request map, which shadows the Android Context;
     * that map is what the fetcher receives. A null fetch result is returned as null and leaves
     * the stored entry as it was, and only a thrown error falls back to the cache.
     */
    private suspend fun fetchConfig(xid: String?, context: Map<String, String>?): String? {
        return try {
            val config = PlayerConfigFetcher(
                context,
                store
            ).fetch()
            if (config != null) {
                try {
                    // With xid "p1" the keys are "ngpExperimentationPlayerConfig_p1" and
                    // "ngpExperimentationPlayerConfig_p1_context". A null xid gives "_null".
                    val cacheKey = "ngpExperimentationPlayerConfig_$xid"
                    val contextKey = "ngpExperimentationPlayerConfig_${xid}_context"
                    // Gson writes a null map as "null", which is read back as null and becomes an
                    // empty map, so a null request context never matches a stored one.
                    val contextStr = GsonProvider.gson().toJson(context)
                    PreferenceUtils.putString(this.context, cacheKey, config)
                    PreferenceUtils.putString(this.context, contextKey, contextStr)
                    Log.d(PLAYER_SDK_CONFIG_CACHE_TAG, "Stored config for profile: $xid, context: $context")
                } catch (e: Exception) {
                    // A storage failure is only logged, and the fetched config is still returned.
                    Log.e(PLAYER_SDK_CONFIG_CACHE_TAG, "Failed to store config for profile: $xid", e)
                }
            }
            config
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of falling back to the
            // cache.
            if (e is CancellationException) throw e
            Log.e(PLAYER_SDK_CONFIG_CACHE_TAG, "Failed to fetch config from network for profile: $xid", e)
            loadCachedConfig(xid, context)
        }
    }
    
    private fun loadCachedConfig(xid: String?, context: Map<String, String>?): String? {
        return try {
            val cacheKey = "ngpExperimentationPlayerConfig_$xid"
            val contextKey = "ngpExperimentationPlayerConfig_${xid}_context"
            val storedContextStr = PreferenceUtils.getString(this.context, contextKey, null)
            // A missing context key is treated as nothing being cached for this xid.
            if (storedContextStr == null) {
                Log.d(PLAYER_SDK_CONFIG_CACHE_TAG, "No cached context found for profile: $xid")
                return null
            }
            val storedContext = try {
                // The type token gives Gson the generic Map<String, String> type to build.
                GsonProvider.gson().fromJson<Map<String, String>>(storedContextStr, StringMapTypeToken().type)
                    ?: emptyMap()
            } catch (e: Exception) {
                Log.w(PLAYER_SDK_CONFIG_CACHE_TAG, "Failed to parse stored context, treating as empty", e)
                emptyMap()
            }
            // Maps are compared by their entries. A stored {"a":"1"} against a requested
            // {"a":"1","b":"2"} is a mismatch and gives null.
            if (storedContext != context) {
                Log.d(PLAYER_SDK_CONFIG_CACHE_TAG, "Context mismatch for profile: $xid. Stored: $storedContext, Requested: $context")
                return null
            }
            // This can still be null if only the context key was written.
            val cached = PreferenceUtils.getString(this.context, cacheKey, null)
            cached
        } catch (e: Exception) {
            Log.e(PLAYER_SDK_CONFIG_CACHE_TAG, "Failed to load cached config for profile: $xid", e)
            null
        }
    }

    companion object {
        private const val PLAYER_SDK_CONFIG_CACHE_TAG = "nf_exp_player_config_cache"
    }
}
