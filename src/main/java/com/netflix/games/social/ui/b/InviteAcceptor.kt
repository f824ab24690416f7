/*
 * Exposes the database manager's incoming-invite acceptance as a callable that can be passed as a
 * function reference.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class InviteAcceptor {
    suspend operator fun invoke(manager: SocialDatabaseManager, entry: SocialPlayerEntry) {
        manager.acceptIncomingInvite(entry)
    }
}
