package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.error.KeyRequestFailedException;

/**
 * The ESN migration of a client: the migration task {@link MetricsFactory} picks for it.
 */
public final class EsnMigration {
    private final MetricsTask task;

    private EsnMigration(MetricsTask task) {
        this.task = task;
    }

    public static EsnMigration forClient(MslClient client) {
        return new EsnMigration(MetricsFactory.create(client));
    }

    /** Runs the migration ({@link MetricsTask#execute()}). */
    public void migrate() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        task.execute();
    }
}
