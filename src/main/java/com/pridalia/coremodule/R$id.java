package com.pridalia.coremodule;

/**
 * View and menu-item IDs used to look up layout and menu elements.
 */
public final class R$id {
  public static final int Toolbar = 0x7f0a0037;

  public static final int menu_logout = 0x7f0a0628;

  public static final int rootLayout = 0x7f0a0791;
}
