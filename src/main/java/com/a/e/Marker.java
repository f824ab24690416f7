package com.a.e;

/**
 * Single mutable int holder; value is read and written directly.
 */
public final class Marker {


  public int value;
}
