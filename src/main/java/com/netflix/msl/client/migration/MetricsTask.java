/*
 * Single-operation contract for a migration task; MetricsFactory creates the implementations, and
 * each runs its whole attempt in execute().
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;

public interface MetricsTask {
    void execute() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException;
}
