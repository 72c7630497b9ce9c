package com.lanteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.kba.KBAChallengeFragment;
import com.lanteza.features.challenge.selection.ChallengeSelectionFragment;
import com.pridalia.coremodule.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.BankServer;
import standin.ChallengeDesk;

/**
 * The step-up challenges, each from the app's start as far as the code goes: a login that the
 * stand-in bank answers with a challenge, then the challenge's pages. Every call of the challenge
 * flow takes its path from ApiPath.getPath(), whose hidden markers are blank, so the call never
 * leaves the app; and the selection page's arguments go under keys that are blank too.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    private BankServer mServer;
    private MainActivity mActivity;

    @Before
    public void startServer() throws Exception {
        mServer = AppUnderTest.startServer();
    }

    @After
    public void stopServer() {
        if (mServer != null) {
            mServer.stop();
        }
        new Session().reset();
    }


    /** Starts the app, waits for the login screen's session, then fills in the form and signs in. */
    private void signIn(String username, String password) throws InterruptedException {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.runUntil(() -> Session.Companion.getSessionId() != null);
        ((EditText) mActivity.findViewById(R.id.UsernameTextBox)).setText(username);
        ((EditText) mActivity.findViewById(R.id.PasswordTextBox)).setText(password);
        mActivity.findViewById(R.id.LoginButton).performClick();
    }

    private Fragment page() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /** The innermost cause, and whether it was thrown from the method named. */
    private static Throwable rootCause(Throwable thrown, String className, String methodName) {
        Throwable cause = thrown;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(Arrays.stream(cause.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(className) && frame.getMethodName().equals(methodName)));
        return cause;
    }

    /** Picks an answer of the knowledge page shown and submits it. */
    private void answer(int index) {
        View page = page().requireView();
        View submit = page.findViewById(R.id.button_kba_submit);
        assertFalse(submit.isEnabled());
        ((RadioGroup) page.findViewById(R.id.radiogroup_kba_answers)).getChildAt(index).performClick();
        submit.performClick();
    }

    @Test
    public void aLoneKnowledgeChallengeStartsAtOnceAndItsQuestionsShowOncePastTheBlankPathMarkers() throws Exception {
        signIn("mjones", "Autumn2024!");

        // the server issues the challenge; the app starts it at once and stops where its path is read
        Throwable thrown = assertThrows(RuntimeException.class, () -> AppUnderTest.runUntil(() -> false));
        assertTrue(rootCause(thrown, ApiPath.class.getName(), "getPath") instanceof StringIndexOutOfBoundsException);
        assertEquals(1, mServer.challengeDesk.issued.size());
        ChallengeDesk.Issued issued = mServer.challengeDesk.issued.values().iterator().next();
        assertEquals("mjones", issued.user.loginName);

        // from there, the initiation that the code means (the path as handed out, slashes and all)
        // reaches the server, and the page shows its first question
        mActivity.mServiceApiManagerUtils.getChallengeServiceApi().initiateKBAChallenge(issued.token,
                ChallengeDesk.PATH.substring(1) + "/" + issued.id + "/0/Initiate");
        AppUnderTest.runUntil(() -> page() instanceof KBAChallengeFragment);
        View first = page().requireView();
        assertEquals("Which of these streets have you lived on?",
                ((TextView) first.findViewById(R.id.text_kba_question)).getText().toString());
        assertEquals(3, ((RadioGroup) first.findViewById(R.id.radiogroup_kba_answers)).getChildCount());
        assertEquals(View.VISIBLE, first.findViewById(R.id.button_kba_cancel).getVisibility());

        // an answer leads to the next question, the last to the answers' validation, whose path is read again
        answer(2);
        AppUnderTest.runUntil(() -> page().getView() != first);
        assertEquals("Which of these cars have you owned?",
                ((TextView) page().requireView().findViewById(R.id.text_kba_question)).getText().toString());
        thrown = assertThrows(StringIndexOutOfBoundsException.class, () -> answer(0));
        rootCause(thrown, "com.lanteza.features.challenge.ChallengePresenter", "validateKBAChallenge");
        assertEquals(1, mServer.challengeDesk.issued.size());
    }

    @Test
    public void aChoiceOfChallengesOpensTheSelectionPageWhichGetsTheTerminatePathInPlaceOfTheList() throws Exception {
        signIn("achen", "Winter2024!");

        // every kind is offered; the page reads the list under the key where the terminate path now is
        Throwable thrown = assertThrows(ClassCastException.class, () -> AppUnderTest.runUntil(() -> false));
        rootCause(thrown, ChallengeSelectionFragment.class.getName(), "onCreateView");
        Fragment selection = mActivity.getSupportFragmentManager().findFragmentByTag(ChallengeSelectionFragment.TAG);
        assertNotNull(selection);
        Bundle arguments = selection.requireArguments();
        assertEquals(1, arguments.size());
        ApiPath terminatePath = (ApiPath) arguments.getSerializable(arguments.keySet().iterator().next());
        ChallengeDesk.Issued issued = mServer.challengeDesk.issued.values().iterator().next();
        assertEquals(6, issued.types.size());
        assertTrue(terminatePath.getUrl().endsWith(ChallengeDesk.PATH + "/" + issued.id + "/Terminate"));
        assertEquals(issued.token, terminatePath.getToken());
    }
}
