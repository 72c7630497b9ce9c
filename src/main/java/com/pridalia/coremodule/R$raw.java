package com.pridalia.coremodule;

/**
 * Raw resource ID. Open it through Resources, not by a file path.
 */
public final class R$raw {
  public static final int dma_shared_errors_gen = 0x7f110019;
}
