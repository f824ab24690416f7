package com.a.e;

/**
 * Plain mutable holder for base and delta; no checks.
 */
public final class Params
{
  public int base;
  public int delta;
}
