/*
 * Supplies key request data of a chosen subtype, and may throw MslKeyExchangeException.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslKeyExchangeException;

public interface DataSource<DATA extends com.netflix.msl.keyx.KeyRequestData> {
    DATA getData() throws MslKeyExchangeException;
}
