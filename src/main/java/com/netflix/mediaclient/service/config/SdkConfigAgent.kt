package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialSettings
import com.netflix.games.social.ui.SocialUiConfig
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserSnapshot
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.AgentConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.qoe.api.QoeMetricsConfig
import kotlinx.coroutines.flow.Flow

/**
 * Contract for the SDK configuration agent. Members returning Flow let callers observe later
 * changes instead of reading one value.
 */
interface SdkConfigAgent : Agent {

    fun settingsFlow(): Flow<SocialSettings>
    fun isCreated() : Boolean
    fun hasDiff() : Boolean
    fun isEquivalent() : Boolean

    fun isLatestDiffEnabled() : Boolean

    fun isDiffResetEnabled() : Boolean
    /**
     * The result is nullable, so callers must handle the case where no config data is returned.
     */
    suspend fun loadConfigData() : AgentConfigQuery.Data?
    fun metricNames() : Collection<String>
    fun snapshot() : UserSnapshot
    fun reader() : ConfigType
    fun isSnapshotEnabled() : Boolean
    fun qoeMetrics() : QoeMetricsConfig
    fun isPutEnabled() : Boolean
    fun isSetEnabled() : Boolean
    fun currentSet() : ConfigState
    fun transferType() : TransferType
    fun observeValidity() : Flow<Boolean>
    fun playerGateConfig(): PlayerGateConfig
    fun isMetricEnabled() : Boolean
    fun isCollectorEnabled() : Boolean
    fun isCollectorBuilderEnabled() : Boolean
    fun numericSetting() : Int
    fun isStatefulCollectorEnabled() : Boolean
    fun socialFeatureFlags() : SocialFeatureFlags

    fun gameTrialStatus() : NGP_GameTrialStatus

    fun socialSettings() : SocialSettings

    fun socialFeatureFlagsFlow() : Flow<SocialFeatureFlags>

    fun socialUiConfig() : SocialUiConfig

    fun isCollectorAdded() : Boolean

    fun isBuilt() : Boolean

    /**
     * Both metric calls are suspend functions and must be called from a coroutine.
     */
    suspend fun storeMetric(metric: ConfigUpdate)

    suspend fun fetchMetric(params: Map<String, String>): String
}
