package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AlertPresented {
  companion object Holder {
    /**
     * This union, named PinotSectionTreatment, lists every possible member type. Reading it first
     * initializes each referenced companion, such as Action's, so that each member ObjectType is
     * built before the union. A type missing from this list is not counted among the union's
     * possible types.
     */
    val union: UnionType = UnionType("PinotSectionTreatment", dumpExlusiveSessions.type,
        cancelSession.type, Presented.type, PushNotificationReceived.type,
        ApiEnd.type, GetPlayerAuthCodeEnd.type,
        SocialPlayerCardPresented.type, AppStateChanged.type,
        RequestPlayerAccess.type, ShowShareModalEnd.type,
        getSessionName.type, Action.suggestionsSectionType, ActionFailed.tallPanelSectionType,
        ActionWithStructuredTracked.textButtonWithChevronSectionType, RenderNavigationLevel.type,
        RunTest.type, addContext.type, Selected.type,
        Presentation.type, ApiErrorMobile.type, NetflixAccessButtonRequest.type,
        SystemMetrics.type, setRequestQueue.type, AuthCheckFailed.type,
        postError.type, CrossPlatformSharedMetadata.type,
        ErrorOccurred.type, GameplayStop.type,
        GameHeartbeat.type, GameplayEvent.type, InitializationRestart.type,
        SocialGetPresenceEnd.type, SummarizeSocialDB.type,
        SummarizeCloudSaveDB.type, AchievementDelayedDelivery.defaultButtonSectionType,
        SocialPresentActionSheetEnd.type, SocialPresenceUpdated.type,
        AchievementNotificationShown.heroSectionType, AchievementShowNotification.titleRowSectionType,
        SocialPresentActionSheetStart.type, AchievementEventStart.subjectLineSectionType,
        rewind.type, readNumber.type, skipLines.type, putMetric.type,
        CpuFrequencyMetricsCollectorInitializer1.type, getProcessorCountFromProc.type,
        RegisterForPushNotificationsEnded.type, build.type, EpisodicSectionType.type,
        SocialActionSelected.type, hashCode.type, createMetrics.type,
        diff.type, getSnapshot.type, addMetricsCollector.type)
  }
}
