package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Utils for Java threading related cases.
 */
public final class ThreadUtils {
  /**
   * Bound to the main looper at class load; posted work runs on the UI thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Asserts you're on MAIN THREAD!
   * @return ALWAYS TRUE! UNLESS THROWS AN EXCEPTION.
   */
  public static boolean assertOnMainThread() {
    // A thread without a looper has a null looper and counts as not main.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not on main thread when we should be there!");
    }

    return true;
  }

  /**
   * Checks if the current thread is the Main thread.
   * @return boolean if current thread is Main UI thread
   */
  public static boolean isOnMainThread() {
    // Compares looper identity, so looper-less threads return false.
    return (Looper.myLooper() == Looper.getMainLooper());
  }

  /**
   * Asserts you're NOT ON MAIN THREAD!
   *
   * @return ALWAYS TRUE! unless it throws exception.
   */
  public static boolean assertNotOnMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("On main thread when we should NOT be theres!");
    }

    return true;
  }

}
