package com.lanteza.features.fingerprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.greecefcu.imobile.R;

/**
 * The dialog that asks for a fingerprint and shows why one was not accepted.
 */
public class FingerprintAuthenticationDialog extends DialogFragment {

    public interface OnFingerprintDialogDismissListener {
        void onFingerprintDialogDismiss();
    }

    private OnFingerprintDialogDismissListener mListener;

    public void setOnFingerprintDialogDismissListener(OnFingerprintDialogDismissListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.fingerprint_title_instruction)
                .setMessage(R.string.fingerprint_message_touch_sensor)
                .setNegativeButton(R.string.label_cancel, null)
                .create();
    }

    /** Back to the first prompt, after an error was shown. */
    public void resetFingerprintDialog() {
        if (getDialog() != null) {
            ((AlertDialog) getDialog()).setMessage(getString(R.string.fingerprint_message_touch_sensor));
        }
    }

    public void showFingerprintError(String error) {
        if (getDialog() != null) {
            ((AlertDialog) getDialog()).setMessage(error);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onFingerprintDialogDismiss();
        }
    }
}
