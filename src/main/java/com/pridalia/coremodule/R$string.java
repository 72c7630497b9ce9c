package com.pridalia.coremodule;

/**
 * String resource IDs. Resolve them through a Context to get the text.
 */
public final class R$string {
  public static final int promptSubstitutionPattern = 0x7f1209a6;

  public static final int shared_btn_ok = 0x7f120a2d;

  public static final int shared_cd_toolbar_back = 0x7f120a38;
}
