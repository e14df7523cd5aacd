/*
 * Integer ids for bindable names, mapped back to strings by InnerBrLookup.
 */
package com.tellato.tube;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
