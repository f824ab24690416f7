/*
 * Declares a metric that reports whether it is enabled, a long value, and a flush hook. The
 * interface constant initialized calls init once, when the interface is initialized.
 */
package com.netflix.mediaclient.util.c;

public interface Metric {

    boolean initialized = init();

    // Creates one instance of each built-in implementation; the instances are not kept.
    public static boolean init() {
        // This enabled variant always reports 0 and flushes nothing.
        new Metric() {
            public void flush() {
            }

            public long getValue() {
                return 0L;
            }

            public boolean isEnabled() {
                return true;
            }
        };
        // This disabled variant always reports -1.
        new Metric() {
            public void flush() {
            }

            public long getValue() {
                return -1L;
            }

            public boolean isEnabled() {
                return false;
            }
        };
        return true;
    }

    boolean isEnabled();

    long getValue();

    void flush();
}
