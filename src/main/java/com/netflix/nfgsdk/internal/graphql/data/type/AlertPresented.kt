/*
 * Defines the compiled GraphQL union type PinotSectionTreatment. Its members are the object types
 * exposed by other classes' companion type fields. Several of those members are declared in these
 * files, including Action, ActionFailed, ActionWithStructuredTracked, AchievementDelayedDelivery,
 * AchievementEventStart, AchievementNotificationShown and AchievementShowNotification. The member
 * list is the union's set of possible types in the schema metadata, so adding or dropping a
 * section treatment type in the schema means updating this list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AlertPresented {
  companion object {
    /**
     * Each member is read from another class's companion object. Kotlin initializes that companion
     * the first time this union's companion is touched.
     */
    val type: UnionType = UnionType("PinotSectionTreatment",
        PushNotificationReceived.type,
        ApiEnd.type,
        GetPlayerAuthCodeEnd.type,
        SocialPlayerCardPresented.type,
        AppStateChanged.type,
        RequestPlayerAccess.type,
        ShowShareModalEnd.type,
        Action.type,
        ActionFailed.type,
        ActionWithStructuredTracked.type,
        RenderNavigationLevel.type,
        RunTest.type,
        Selected.type,
        ApiErrorMobile.type,
        NetflixAccessButtonRequest.type,
        SystemMetrics.type,
        AuthCheckFailed.type,
        CrossPlatformSharedMetadata.type,
        GameplayStop.type,
        GameHeartbeat.type,
        GameplayEvent.type,
        SocialGetPresenceEnd.type,
        SummarizeSocialDB.type,
        SummarizeCloudSaveDB.type,
        AchievementDelayedDelivery.type,
        SocialPresentActionSheetEnd.type,
        SocialPresenceUpdated.type,
        AchievementNotificationShown.type,
        AchievementShowNotification.type,
        SocialPresentActionSheetStart.type,
        AchievementEventStart.type,
        CpuFrequencyMetricsCollectorInitializer1.type,
        RegisterForPushNotificationsEnded.type,
        EpisodicSectionType.type,
        SocialActionSelected.type)
  }
}
