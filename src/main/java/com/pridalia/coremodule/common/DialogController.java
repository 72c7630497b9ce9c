package com.pridalia.coremodule.common;

/**
 * The app's controller of the dialogs the module's screens open.
 */
public interface DialogController {
}
