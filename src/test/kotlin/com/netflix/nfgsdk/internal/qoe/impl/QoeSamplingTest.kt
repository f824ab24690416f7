package com.netflix.nfgsdk.internal.qoe.impl

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.testClientContext
import com.netflix.nfgsdk.internal.qoe.api.QoeClConfiguration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * QoE: the manager that QoeManager.initialize creates from the QoE config: a feature sampled at 100% is
 * tracked on every run, one at 0% on none (its SDK UI visibility then comes from the platform's tracker).
 */
@RunWith(RobolectricTestRunner::class)
class QoeSamplingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext(app)

    @Test
    fun featuresSampledAtAHundredAreAlwaysTrackedAndAtZeroNever() {
        val platform = NetflixPlatformImpl(clientContext, emptyList(), emptyList())
        repeat(20) {
            val all = QoeManagerImpl(app, platform, QoeClConfiguration(100, 100, 100, 100, 100, 100))
            assertNotNull(all.navigationManager)
            assertNotNull(all.metricManager)
            val none = QoeManagerImpl(app, platform, QoeClConfiguration(0, 0, 0, 0, 0, 0))
            assertNull(none.navigationManager)
            assertNull(none.metricManager)
        }
    }
}
