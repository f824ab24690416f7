/*
 * Declares logging of social UI events against AppView screens, where each call carries a view id,
 * the current view, usually a parent view and the SocialPlayer involved.
 */
package com.netflix.games.social.logging;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.game.GamePlayerList;
import com.netflix.games.social.db.SocialAction;
import com.netflix.games.social.ui.models.SocialPlayer;

public interface AppViewLogger
{
    void logAction(String viewId, AppView view, AppView parentView, SocialPlayer model);

    void logSocialAction(String viewId, AppView view, AppView parentView, SocialPlayer model,
            SocialAction action);

    void logTransition(AppView from, AppView to);

    void logImpression(String viewId, AppView view, AppView parentView, SocialPlayer model);

    /**
     * Unlike the other calls, this one takes a GamePlayerList and an int position in place of a
     * parent view.
     */
    void logPlayerListImpression(String viewId, AppView view, GamePlayerList playerList, int position, SocialPlayer model);

    void logSelection(String viewId, AppView view, AppView parentView, SocialPlayer model);
}
