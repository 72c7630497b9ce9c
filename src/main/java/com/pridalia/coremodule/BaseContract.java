package com.pridalia.coremodule;

/**
 * The parts every screen contract shares.
 */
public interface BaseContract {

    /**
     * Both hooks default to doing nothing, so views override only what they need.
     */
    interface BaseView {

        default void showLoading() {}

        default void hideLoading() {}
    }
}
