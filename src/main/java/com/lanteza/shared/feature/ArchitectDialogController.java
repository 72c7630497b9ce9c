package com.lanteza.shared.feature;

import com.lanteza.MainApplication;
import com.pridalia.coremodule.common.DialogController;
import com.pridalia.coremodule.ui.AlertDialogManager;

/**
 * The app's dialog controller: the module's screens open their dialogs through the app's
 * AlertDialogManager.
 */
public class ArchitectDialogController implements DialogController {
    private final AlertDialogManager mAlertDialogManager;
    private final MainApplication mMainApplication;

    public ArchitectDialogController(AlertDialogManager alertDialogManager, MainApplication mainApplication) {
        mAlertDialogManager = alertDialogManager;
        mMainApplication = mainApplication;
    }
}
