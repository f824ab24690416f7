package com.a.e;

/**
 * Plain mutable pair; tag and value are set directly.
 */
public final class MetricsEntry
{
  public char tag;
  public int value;
}
