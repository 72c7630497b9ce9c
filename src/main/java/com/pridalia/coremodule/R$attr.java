package com.pridalia.coremodule;

/**
 * Theme attribute ID. It is resolved against the current theme at runtime.
 */
public final class R$attr {
  public static final int colorPrimaryDark = 0x7f0400fa;
}
