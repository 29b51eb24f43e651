/*
 * Integer ids for bindable properties title and value, with _all as 0.
 */
package com.obnefen.medicinkortet;

public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int value = 2;
}
