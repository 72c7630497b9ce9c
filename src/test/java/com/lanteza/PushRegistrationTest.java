package com.lanteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.greecefcu.imobile.R;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.BankServer;
import standin.PushDesk;
import standin.ShadowFirebaseInstanceId;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private BankServer mServer;
    private MainActivity mActivity;
    private Map<String, PushDesk.Registration> mRegistrations;

    @Before
    public void start() throws Exception {
        mServer = AppUnderTest.startServer();
        mRegistrations = mServer.pushDevices.registrations;
        mActivity = AppUnderTest.start(new Intent(Intent.ACTION_MAIN));
    }

    @After
    public void stopServer() {
        AppUnderTest.stop(mServer);
    }

    private String bankingToken() {
        return FirebaseService.getFirebaseToken(mActivity, FirebaseService.tokenType.IBANKING_REGISTERED);
    }

    private Dialog shownDialog(int message) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && mActivity.getString(message).equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()))
                .findFirst().orElse(null);
    }

    /** Signing in registers the device with its current token; the bank then forgets it, as its website can. */
    private void signInAndUnregister() throws Exception {
        AppUnderTest.signIn(mActivity);
        AppUnderTest.runUntil(() -> bankingToken() != null);
        mRegistrations.clear();
    }

    @Test
    public void registeringSendsTheDevicesTokenToTheBank() throws Exception {
        signInAndUnregister();

        mActivity.registerDeviceForPush();
        String registered = mActivity.getString(R.string.Notifications_Registration_Successful);
        AppUnderTest.runUntil(() -> registered.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(bankingToken(), mRegistrations.get(MainApplication.getDeclaredDeviceId()).deviceToken);
        assertEquals(registered, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnregisteredDeviceIsOfferedRegistrationOnlyOnce() throws Exception {
        signInAndUnregister();
        String deviceId = MainApplication.getDeclaredDeviceId();

        mActivity.mFirebasePresenter.firebaseRegistrationCheck(deviceId);
        AppUnderTest.runUntil(() -> shownDialog(R.string.Notifications_Registration_Prompt_Message) != null);
        shownDialog(R.string.Notifications_Registration_Prompt_Message).findViewById(android.R.id.button1).performClick();
        AppUnderTest.runUntil(() -> mRegistrations.containsKey(deviceId));
        assertTrue(mRegistrations.containsKey(deviceId));

        mActivity.mFirebasePresenter.firebaseRegistrationCheck(deviceId);
        AppUnderTest.settle();
        assertEquals(null, shownDialog(R.string.Notifications_Registration_Prompt_Message));
    }

    @Test
    public void aReinstalledDeviceTakesOverItsRegistration() throws Exception {
        AppUnderTest.signIn(mActivity);
        AppUnderTest.runUntil(() -> bankingToken() != null);
        String token = ShadowFirebaseInstanceId.rotate();
        mRegistrations.put("device-before-reinstall", new PushDesk.Registration(mServer.users.get("jsmith"), "", token, "Phone"));

        mActivity.updatePushDeviceID();
        AppUnderTest.runUntil(() -> token.equals(bankingToken()));

        assertFalse(mRegistrations.containsKey("device-before-reinstall"));
        assertEquals(token, mRegistrations.get(MainApplication.getDeclaredDeviceId()).deviceToken);
        assertEquals(token, bankingToken());
    }

    @Test
    public void aRotatedTokenReachesTheBankAtSignIn() throws Exception {
        String deviceId = MainApplication.getDeclaredDeviceId();
        String oldToken = ShadowFirebaseInstanceId.rotate();
        mRegistrations.put(deviceId, new PushDesk.Registration(mServer.users.get("jsmith"), "", oldToken, "Phone"));
        FirebaseService.saveFirebaseToken(mActivity, oldToken, FirebaseService.tokenType.IBANKING_REGISTERED);
        String newToken = ShadowFirebaseInstanceId.rotate();

        AppUnderTest.signIn(mActivity);
        AppUnderTest.runUntil(() -> newToken.equals(bankingToken()));

        assertEquals(newToken, mRegistrations.get(deviceId).deviceToken);
        assertEquals(newToken, bankingToken());
    }
}
