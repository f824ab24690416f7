/*
 * Implements NavigationSessionTracker by forwarding to the shared Logger and ExtLogger singletons.
 * Every method first checks Logger.INSTANCE.isDisabled() and does nothing, or returns null or -1,
 * when logging is off. Navigation-level sessions return a numeric id that
 * stopNavigationLevelSession ends and cancelNavigationLevelSession cancels. Navigate actions open
 * with startNavigateAction and close with stopNavigateAction, which finds the session by the
 * "Navigate" name rather than by an id. Debug lines are built only when debug logging is enabled.
 */
package com.netflix.nfgsdk.internal.qoe.impl.session;

import com.netflix.cl.ExtLogger;
import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.action.Navigate;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.LogTag;
import com.netflix.mediaclient.util.DebugConfig;

public final class NavigationSessionLogger implements NavigationSessionTracker {

    public NavigationSessionLogger() {
    }

    /**
     * Returns null while logging is disabled; otherwise it returns whatever the Logger holds for
     * the given type.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public Session getExclusiveSession(String type) {
        if (Logger.INSTANCE.isDisabled()) {
            return null;
        }
        return Logger.INSTANCE.getExclusiveSession(type);
    }

    /**
     * Returns -1 when logging is disabled or appView is null; a warning is logged only in the
     * null-appView case.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public long startNavigationLevelSession(AppView appView, TrackingInfo trackingInfo) {
        Number sessionId;
        if (!Logger.INSTANCE.isDisabled() && appView != null) {
            sessionId = Logger.INSTANCE.startSession(new NavigationLevel(appView, trackingInfo));
        } else {
            if (appView == null) {
                Log.warn(((LogTag) NavigationLogTag.INSTANCE).getLogTag(), "appView is null");
            }
            return -1L;
        }
        // startSession may return null, which is also turned into -1, so callers cannot tell this
        // case from a disabled logger.
        long longValue = sessionId != null ? sessionId.longValue() : -1;
        if (DebugConfig.isDebugLoggingEnabled()) {
            Log.debug(((LogTag) NavigationLogTag.INSTANCE).getLogTag(), "startNavigationLevelSession appView: " + appView + " sessionId: " + longValue + " trackingInfo: " + trackingInfo);
        }
        return longValue;
    }

    /**
     * The Navigate lookup here only feeds the debug message; ending the action goes through
     * ExtLogger by name, whether or not a Navigate session was found.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public void stopNavigateAction() {
        if (!Logger.INSTANCE.isDisabled()) {
            if (DebugConfig.isDebugLoggingEnabled()) {
                // The cast assumes that the exclusive "Navigate" session, if present, is a
                // Navigate instance.
                Navigate navigate = (Navigate) Logger.INSTANCE.getExclusiveSession("Navigate");
                StringBuilder sb = new StringBuilder();
                sb.append("stopNavigateAction view=");
                sb.append(navigate != null ? navigate.getView() : null);
                sb.append(" parentView=");
                sb.append(navigate != null ? navigate.getParentView() : null);
                sb.append(" command=");
                sb.append(navigate != null ? navigate.getCommand() : null);
                Log.debug(((LogTag) NavigationLogTag.INSTANCE).getLogTag(), sb.toString());
            }
            ExtLogger.INSTANCE.endExclusiveAction("Navigate");
        }
    }

    /**
     * A null or -1 id is passed to endSession unchanged; no check is made here.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public void stopNavigationLevelSession(Long sessionId) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (DebugConfig.isDebugLoggingEnabled()) {
                Log.debug(((LogTag) NavigationLogTag.INSTANCE).getLogTag(), "stopNavigationLevelSession sessionId: " + sessionId + " :");
            }
            Logger.INSTANCE.endSession(sessionId);
        }
    }

    /**
     * The Navigate session is opened with a null parent view, so the stop log prints null for the
     * parent view of actions started here.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public void startNavigateAction(AppView button, CommandValue command, TrackingInfo trackingInfo) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (DebugConfig.isDebugLoggingEnabled()) {
                LogTag tag = (LogTag) NavigationLogTag.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("startNavigateAction button=");
                sb.append(button);
                sb.append(" command=");
                sb.append(command != null ? command.name() : null);
                Log.debug(tag.getLogTag(), sb.toString());
            }
            // The returned session id is not kept, because stopNavigateAction later ends this
            // action by the "Navigate" name.
            Logger.INSTANCE.startSession(new Navigate(button, null, command, trackingInfo));
        }
    }

    /**
     * Uses cancelSession rather than endSession, which is what sets it apart from
     * stopNavigationLevelSession.
     */
    @Override // com.netflix.nfgsdk.internal.qoe.impl.session.NavigationSessionTracker
    public void cancelNavigationLevelSession(Long sessionId) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (DebugConfig.isDebugLoggingEnabled()) {
                Log.debug(((LogTag) NavigationLogTag.INSTANCE).getLogTag(), "cancelNavigationLevelSession sessionId: " + sessionId + " :");
            }
            Logger.INSTANCE.cancelSession(sessionId);
        }
    }

}
