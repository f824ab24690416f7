/*
 * Attaches UI callbacks to a view id, and binds a user agent, social database events and UI
 * actions.
 */
package com.netflix.games.social.ui.data;

import com.netflix.games.social.db.SocialDatabaseEventsApi;
import com.netflix.mediaclient.service.user.UserAgent;

public interface SocialUiBinder
{
    void attach(String viewId, SocialUiCallbacks callback);

    void bind(UserAgent userAgent, SocialDatabaseEventsApi database, SocialUiActions actions);
}
