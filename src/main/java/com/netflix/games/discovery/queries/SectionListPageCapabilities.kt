/*
 * Assembles a fixed GraphQL capabilities input, a deeply nested tree in which every set field is
 * wrapped in Optional.Present, describing which entity types and actions the client supports.
 * build takes no arguments and creates the whole tree on each call, so every caller gets equal
 * values. Two private helpers supply the leaves that repeat. compositePlatform pairs GAME entities
 * with app-store, display-page and Netflix-app navigation actions. errorReporter lists VIDEO
 * entities only.
 */
package com.netflix.games.discovery.queries

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.data.type.ActionListCapability
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilityOptions
import com.netflix.nfgsdk.internal.graphql.data.type.EntityActionCapability
import com.netflix.nfgsdk.internal.graphql.data.type.EntityTypeCapability
import com.netflix.nfgsdk.internal.graphql.data.type.LocaleCapability
import com.netflix.nfgsdk.internal.graphql.data.type.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.type.MeasurementReported
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixAppPlatformNetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageReset
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequestedStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.SectionCapabilities
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics
import com.netflix.nfgsdk.internal.graphql.data.type.SupportedAction
import com.netflix.nfgsdk.internal.graphql.data.type.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.UiLocale
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput
import com.netflix.nfgsdk.internal.graphql.data.type.UserInputCapability

/**
 * Stateless singleton whose only supertype is LogTag. Under the platform reporter, build sets
 * three branches. In debugInfo, the same UiLocale shape appears twice, under userId and under ms,
 * each with isTopLevelEdge 100 and both helper capabilities. outlierDetection pairs GAME entities
 * with the achievements, start, resume and friends actions. billboardVideoMerchUnitIndex carries
 * an empty SummaryStatistics. Each helper call builds new objects, so the two debugInfo copies
 * share no instances. The test fields take the literal counts 100 and 3.
 */
object SectionListPageCapabilities : LogTag("PinotSectionListPageCapabilities") {

    /**
     * Builds the capabilities input describing the entity types and actions this client supports.
     */
    fun build() = SampleEventArgs(
        optInEnabledTests = Optional.Present(100),
        optOutEnabledTests = Optional.Present(3),
        platform = Optional.Present(
            PlatformErrorReporter(
                debugInfo = Optional.Present(
                    UserInputCapability(
                        Optional.Present(
                            UserInput(
                                Optional.Present(
                                    SectionCapabilities(
                                        userId = Optional.Present(
                                            SummaryStatistics(
                                                Optional.Present(
                                                    UiLocale(
                                                        isTopLevelEdge = Optional.Present(100),
                                                        platform = Optional.Present(
                                                            PlatformLocalLogger(
                                                                log = Optional.Present(
                                                                    compositePlatform(),
                                                                ),
                                                                errorReporter = Optional.Present(
                                                                    errorReporter(),
                                                                ),
                                                            ),
                                                        ),
                                                    ),
                                                ),
                                            ),
                                        ),
                                        ms = Optional.Present(
                                            LocaleCapability(
                                                Optional.Present(
                                                    UiLocale(
                                                        isTopLevelEdge = Optional.Present(100),
                                                        platform = Optional.Present(
                                                            PlatformLocalLogger(
                                                                log = Optional.Present(
                                                                    compositePlatform(),
                                                                ),
                                                                errorReporter = Optional.Present(
                                                                    errorReporter(),
                                                                ),
                                                            ),
                                                        ),
                                                    ),
                                                ),
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
                outlierDetection = Optional.Present(
                    TestAllocations(
                        Optional.Present(
                            UserInput(
                                Optional.Present(
                                    SectionCapabilities(
                                        android = Optional.Present(
                                            NetflixAppPlatformNetflixAppPlatformImpl(
                                                Optional.Present(
                                                    UiLocale(
                                                        isTopLevelEdge = Optional.Present(100),
                                                        platform = Optional.Present(
                                                            PlatformLocalLogger(
                                                                moduleName = Optional.Present(
                                                                    TimingEventArgs(
                                                                        disableCompression = Optional.Present(
                                                                            CapabilityOptions(
                                                                                device = Optional.Present(
                                                                                    PushCredentialsRequestedStatus(
                                                                                        Optional.Present(
                                                                                            ActionListCapability(
                                                                                                Optional.Present(
                                                                                                    listOf(
                                                                                                        SupportedAction.NAVIGATE_TO_ACHIEVEMENTS,
                                                                                                        SupportedAction.START_GAME,
                                                                                                        SupportedAction.RESUME_GAME,
                                                                                                        SupportedAction.NAVIGATE_TO_FRIENDS,
                                                                                                    ),
                                                                                                ),
                                                                                            ),
                                                                                        ),
                                                                                    ),
                                                                                ),
                                                                            ),
                                                                        ),
                                                                        disableBackgroundLogging = Optional.Present(
                                                                            MaturityLevel(
                                                                                Optional.Present(
                                                                                    listOf(
                                                                                        PreferredLanguageReset.GAME,
                                                                                    ),
                                                                                ),
                                                                            ),
                                                                        ),
                                                                    ),
                                                                ),
                                                            ),
                                                        ),
                                                    ),
                                                ),
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
                billboardVideoMerchUnitIndex = Optional.Present(
                    MeasurementReported(
                        Optional.Present(
                            UserInput(
                                Optional.Present(
                                    SectionCapabilities(
                                        userId = Optional.Present(
                                            SummaryStatistics(),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        ),
    )

    /**
     * @return games paired with the app store, display page and Netflix app navigation actions
     */
    private fun compositePlatform() = EntityActionCapability(
        Optional.Present(
            MaturityLevel(
                Optional.Present(
                    listOf(
                        PreferredLanguageReset.GAME,
                    ),
                ),
            ),
        ),
        Optional.Present(
            listOf(
                SupportedAction.NAVIGATE_TO_APP_STORE,
                SupportedAction.NAVIGATE_TO_DISPLAY_PAGE,
                SupportedAction.NAVIGATE_TO_NETFLIX_APP,
            ),
        ),
    )

    /**
     * @return a capability that lists video entities only
     */
    private fun errorReporter() = EntityTypeCapability(
        Optional.Present(
            MaturityLevel(
                Optional.Present(
                    listOf(
                        PreferredLanguageReset.VIDEO,
                    ),
                ),
            ),
        ),
    )
}
