package com.a.e;

/**
 * Plain field holder; no validation of limit, code, kind, size.
 */
public final class CollectorBuilder
{
  public int limit;
  public char code;
  public char kind;
  public int size;
}
