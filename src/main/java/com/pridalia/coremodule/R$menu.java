package com.pridalia.coremodule;

/**
 * Menu resource ID to inflate for the base toolbar.
 */
public final class R$menu {
  public static final int menu_toolbar_base = 0x7f0e0002;
}
