package com.pridalia.coremodule;

/**
 * Animation resource IDs. Refer to the named constants, never to the raw numbers.
 */
public final class R$anim {
  public static final int push_left_in = 0x7f010026;

  public static final int push_left_out = 0x7f010027;

  public static final int push_right_in = 0x7f010028;

  public static final int push_right_out = 0x7f010029;
}
