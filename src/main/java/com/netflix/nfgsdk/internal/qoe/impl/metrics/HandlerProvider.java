/*
 * Supplies an Android Handler to code that needs one.
 */
package com.netflix.nfgsdk.internal.qoe.impl.metrics;

import android.os.Handler;

public interface HandlerProvider {
    Handler getHandler();
}
