// Stand-in for the secure message layer's executor of the control's messages, under the name the
// SDK's code calls it by (the layer's core is the maker's and is not served by any registry): a
// pool of daemon threads that grows as messages are sent.
package com.netflix.msl.a;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class equals extends ThreadPoolExecutor {
    public equals() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
            final Thread thread = new Thread(r, "msl-control");
            thread.setDaemon(true);
            return thread;
        });
    }
}
