package com.pridalia.coremodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pridalia.coremodule.utils.DynatraceEventConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest {

    @Test
    public void aNewDialogReplacesTheActiveOneAndTheNoDismissListenerKeepsItOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialogManager manager = new AlertDialogManager();
        boolean[] clicked = {false};

        manager.createDialogWithOneBtn(activity, "Login failed", "Try again.", null, null,
                DynatraceEventConstants.LOGIN_FAILURE);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", first.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        manager.createDialogWithOneBtn(activity, "New version", "Please update.", "Update", null,
                DynatraceEventConstants.FORCE_UPGRADE_MIN_APP_ERROR);
        manager.setPositiveButtonNoDismissClickListener(DynatraceEventConstants.FORCE_UPGRADE_MIN_APP_ERROR,
                view -> clicked[0] = true);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(first.isShowing());
        assertTrue(clicked[0]);
        assertTrue(second.isShowing());
    }
}
