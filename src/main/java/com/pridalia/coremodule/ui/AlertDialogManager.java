package com.pridalia.coremodule.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pridalia.coremodule.R;
import com.pridalia.coremodule.utils.DynatraceEventConstants;

/**
 * Shows the app's alert dialogs, one at a time: a new dialog replaces the active one.
 */
public class AlertDialogManager {

    private AlertDialog mActiveDialog;
    private DynatraceEventConstants mActiveEvent;

    /**
     * A dialog without buttons.
     */
    public void createDialog(Context context, String title, String message, DynatraceEventConstants event) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message), event);
    }

    /**
     * A dialog with an OK button that closes it.
     */
    public void createDialogWithOneBtn(Context context, String title, String message, DynatraceEventConstants event) {
        createDialogWithOneBtn(context, title, message, null, null, event);
    }

    /**
     * A null button text gives OK.
     */
    public void createDialogWithOneBtn(Context context, String title, String message, String buttonText,
                                       DialogInterface.OnClickListener listener, DynatraceEventConstants event) {
        createDialogWithOneBtn(context, title, message, buttonText, listener, title, message, event);
    }

    /**
     * Accessibility services read titleDescription and messageDescription in place of the title and
     * the message.
     */
    public void createDialogWithOneBtn(Context context, String title, String message, String buttonText,
                                       DialogInterface.OnClickListener listener, String titleDescription,
                                       String messageDescription, DynatraceEventConstants event) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText != null ? buttonText : context.getString(R.string.shared_btn_ok), listener), event);
        View titleView = mActiveDialog.findViewById(androidx.appcompat.R.id.alertTitle);
        View messageView = mActiveDialog.findViewById(android.R.id.message);
        if (titleView != null) {
            titleView.setContentDescription(titleDescription);
        }
        if (messageView != null) {
            messageView.setContentDescription(messageDescription);
        }
    }

    public void createDialogWithTwoBtns(Context context, String title, String message, String positiveText,
                                        String negativeText, DialogInterface.OnClickListener positiveListener,
                                        DialogInterface.OnClickListener negativeListener, DynatraceEventConstants event) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener), event);
    }

    /**
     * The active dialog then stays open on a back press or a touch outside it.
     */
    public void makeDialogUnCancelable() {
        mActiveDialog.setCancelable(false);
    }

    /**
     * If the active dialog is the event's, its positive button runs the listener and leaves the
     * dialog open.
     */
    public void setPositiveButtonNoDismissClickListener(DynatraceEventConstants event, View.OnClickListener listener) {
        if (mActiveDialog != null && mActiveEvent == event) {
            mActiveDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
        }
    }

    /** Whether a dialog is showing. */
    public boolean hasAlertDialogs() {
        return mActiveDialog != null && mActiveDialog.isShowing();
    }

    public void dismissActiveDialog() {
        if (mActiveDialog != null) {
            mActiveDialog.dismiss();
            mActiveDialog = null;
        }
    }

    private void show(AlertDialog.Builder builder, DynatraceEventConstants event) {
        dismissActiveDialog();
        mActiveDialog = builder.show();
        mActiveEvent = event;
    }
}
