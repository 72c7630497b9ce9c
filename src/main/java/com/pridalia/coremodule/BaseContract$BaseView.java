package com.pridalia.coremodule;

/**
 * Both hooks default to doing nothing, so views override only what they need.
 */
public interface BaseContract$BaseView {

    default void showLoading() {}

    default void hideLoading() {}
}
