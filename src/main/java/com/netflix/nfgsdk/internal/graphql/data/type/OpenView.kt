package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Only the string given to UnionType names the GraphQL union; the Kotlin class name is never used
 * for it, so renaming the class leaves the schema name as it is.
 */
class OpenView {
  /**
   * The member list is built once, on first use of this companion, and each member's type() call
   * initializes that member's companion too.
   */
  companion object {
    /**
     * The PinotUIEntity union type and the object types it can be.
     */
    private val unionType = UnionType("PinotUIEntity", getParentView.type(),
        ApiStart.type(), logEvent.type(), reportOnDiscreteEvent.type(),
        dumpEvent.type(), existExclusiveSession.type(),
        GameplayStart.type(), flush.type(), setEventSender.type(),
        Log.type(), PushNotificationDismissed.type(),
        PushNotificationAcknowledged.type(), PushServiceInitialized.type(),
        ProfileGuid.type(), ApiError.type(),
        PreferredLanguageResetEnd.type(),
        SocialListFriendsEnd.type(),
        SocialNotificationBaseEvent.type(), Navigate.type(),
        AchievementSelected.type(), GetDeepLinkContextEnd.type(),
        GamerProfileIdAccess.type(), ShowParentalGateError.type(),
        ServePlayerAutoGenHandle.type(), ShowParentalGate.type(),
        ShowParentalGateEnd.type(), SavePlayerHandleEnd.type(),
        UnrecoverableError.type(), BridgeMessageSent.type(), getView.type(),
        NavigationLevel.type(), SummarizeStatDB.type(),
        WebViewDebug.type(), SessionCanceled.type(), getSessionId.type(),
        createSessionCanceledEvent.type(), ProfileIdentity.type(),
        ValidateInputRejected.type(), SessionTracked.type(),
        ActionTracked.type(), Initialization.type(),
        RegisterForPushNotifications.type(), getCommand.type(),
        Session.type(), alertSender.type(),
        GetPlayerAuthCode.type(), createSessionEndedEvent.type(),
        PushNotificationResolved.type(),
        ApiStartMobile.type(), PlayerAccessGuestTransferEnd.type(),
        PlayerAccessGuestTransfer.type(), PlayerAccessCheck.type(),
        NetflixUiEnd.type(), NetflixUi.type(),
        PlayerAccessGuestTransferError.type(), readCoreStats.type(),
        ExecutorDelivery.type(), execute.type(),
        setResourceLocationType.type(), getResourceLocationType.type(),
        releaseResources.type(), getMethod.type(),
        isCronetConnection.type(), isEligibleForFtl.type(),
        setConnected.type(), cancel.type(),
        getUrl.type(), getTrafficStatsTag.type(), finish.type(),
        addMarker.type(), changeToRedirectedUrl.type(),
        buildNewUrlString.type(), getCacheKey.type(),
        setCacheEntry.type(), getHeaders.type(), isCanceled.type(),
        getCacheEntry.type(), WebBridgeInit.type(),
        start.type(), next.type(),
        sparseIntArrayEquals.type(), accept.type(),
        getTotalCores.type(),
        CpuFrequencyMetricsCollectorInitializer.type(),
        InGameEventBase.type(), ApiEndMobile.type(),
        SocialRemoveFriendEnd.type(),
        set.type(), PerformanceTraceReported.type(),
        WebViewGameplayEvent.type(), getData.type(),
        ProcFileReaderParseException.type(),
        DeviceBatteryMetricsCollector.type(),
        getLatestDiff.type(), SystemMetricsCollector.type(),
        PreferredLanguageSetEnd.type(), readFieldAsS.type())

    /**
     * Hands back the same instance on every call; the set of possible types changes only by
     * editing the argument list above.
     */
    fun type(): UnionType = unionType
  }
}
