/*
 * Metrics source contract: an enabled flag plus a listener that is told about ready and reset
 * events.
 */
package com.netflix.nfgsdk.callback;

public interface MetricsCallback {

  public interface Listener {

    public void onMetricReady();

    public void onReset();

  }

  boolean isEnabled();
  void setListener(Listener metricsListener);

}
