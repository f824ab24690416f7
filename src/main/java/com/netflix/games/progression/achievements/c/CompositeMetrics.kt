package com.netflix.games.progression.achievements.c

import com.netflix.games.logging.EventLogger
import com.netflix.games.progression.achievements.api.ProgressApi
import com.netflix.games.progression.achievements.service.ProgressService

/**
 * The database parameter is written with its full package name because this class has the same
 * simple name as that type.
 */
class CompositeMetrics {
    companion object {
        /**
         * Does nothing when [key] is null; otherwise runs the sync task and then
         * the local and remote updaters, one after the other.
         */
        suspend fun sync(
            key: String?,
            database: com.netflix.games.progression.achievements.db.CompositeMetrics,
            service: ProgressService,
            api: ProgressApi,
            tag: String,
            logger: EventLogger
        ) {
            if (key == null) {
                return
            }

            // An exception here ends sync before either updater runs.
            SyncTask(database, service, key, logger).run()

            LocalUpdater.update(key, database, service, api)

            // Runs only after the local update has returned without throwing.
            RemoteUpdater.update(key, database, service, api, tag)
        }
    }
}
