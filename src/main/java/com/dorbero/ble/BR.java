/*
 * Fixed integer ids, numbered 0 to 3, for four named binding variables.
 */
package com.dorbero.ble;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;
}
