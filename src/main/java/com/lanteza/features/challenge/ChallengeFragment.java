/*
 * Abstract base for the challenge screens, implementing the ChallengeContract.View calls that its
 * presenter drives. Navigation goes through FragmentManagerUtils. The selection page is the one
 * fragment added under a tag, so later calls can find it, refresh its bundle and pop back to it.
 * KBA, SCQ and OTP pages are added untagged. Loading state is signalled by posting events on the
 * inherited bus, and errors are shown as one-button dialogs. The three injected fields are filled
 * by ChallengeFragment_MembersInjector, so they must be set before any of these methods run.
 */
package com.lanteza.features.challenge;

import android.os.Bundle;

import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.coremodule.ui.fragment.ToolbarBaseFragment;
import com.pridalia.coremodule.ui.utils.FragmentManagerUtils;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.kba.KBAChallengeFragment;
import com.lanteza.features.challenge.otp.OTPChallengeFragment;
import com.lanteza.features.challenge.scq.SCQChallengeFragment;
import com.lanteza.features.challenge.selection.ChallengeSelectionFragment;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.ChallengeResponse;
import com.lanteza.features.challenge.services.models.KBAQuestion;
import com.lanteza.features.challenge.services.models.Question;

import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

public abstract class ChallengeFragment extends ToolbarBaseFragment implements ChallengeContract.View {

    @Inject
    protected ChallengePresenter mChallengePresenter;

    @Inject
    public AlertDialogManager mAlertDialogManager;

    @Inject
    protected PromptSubstitution mPromptSubstitution;

    protected boolean mIsFirstQuestion;
    protected ApiPath mTerminateChallengeFlowPath;

    @Override
    public void showLoading() {
        // With no bus, the loading event is dropped silently rather than throwing.
        if (mBus != null) {
            mBus.post(new ShowLoadingEvent());
        }
    }

    @Override
    public void hideLoading() {
        if (mBus != null) {
            mBus.post(new HideLoadingEvent());
        }
    }

    @Override
    public void showChallengeSelectionPage(ChallengeResponse response, ApiPath terminateChallenge, boolean fromUnknownDevice) {
        FragmentManager fragMgr = getFragmentManager();

        // A selection fragment already in the manager is reused, so the user returns to the
        // existing screen instead of stacking a second one.
        if(fragMgr != null && fragMgr.findFragmentByTag(ChallengeSelectionFragment.TAG) != null){
            // The ChallengeSelectionFragment already exists: update its arguments and pop back to it.
            if (getArguments() != null) {
                // The challenge list is stored only when the response has one, so a null list
                // never overwrites what the bundle already holds. The terminate path below is
                // stored even when it is null.
                if (response.getChallenges() != null) {
                    // The bundle key is whatever string the AwaitKt$1.endsWith call returns for
                    // these arguments. The selection fragment must read the same key.
                    int seed = AwaitKt$1.endsWith();
                    getArguments().putSerializable(AwaitKt$1.endsWith(seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 92) : "", -9), response.getChallenges());
                }
                int pathSeed = AwaitKt$1.endsWith();
                getArguments().putSerializable(AwaitKt$1.endsWith(pathSeed * 4 % pathSeed != 0 ? WindowInsetsControllerCompat$1.equals(11, "") : "", 1173), terminateChallenge);
            }

            // The fragment is looked up again by tag here; the check above guarantees it is found.
            ChallengeSelectionFragment challengeSelectionFragment = (ChallengeSelectionFragment) getFragmentManager().findFragmentByTag(ChallengeSelectionFragment.TAG);

            // The arguments of this fragment, not of the selection fragment, are handed over. If
            // this fragment has no arguments, updateBundle receives null.
            challengeSelectionFragment.updateBundle(this.getArguments());

            // Passes flag 0 rather than POP_BACK_STACK_INCLUSIVE, unlike terminateChallenge, which
            // clears the stack.
            FragmentManagerUtils.popBackStack(getFragmentManager(), ChallengeSelectionFragment.TAG, 0);

        } else {
            // The ChallengeSelectionFragment is not in the fragment manager.
            // Create a new ChallengeSelectionFragment.
            ChallengeSelectionFragment challengeSelectionFragment = new ChallengeSelectionFragment();

            // Here the challenge list is stored even when it is null, because the new fragment has
            // no earlier bundle to keep.
            Bundle bundle = new Bundle();
            int seed = AwaitKt$1.endsWith();
            bundle.putSerializable(AwaitKt$1.endsWith(seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""), 33), response.getChallenges());
            int pathSeed = AwaitKt$1.endsWith();
            bundle.putSerializable(AwaitKt$1.endsWith(pathSeed * 5 % pathSeed != 0 ? AwaitKt$1.endsWith("", 80) : "", -70), terminateChallenge);

            challengeSelectionFragment.setArguments(bundle);

            // The fragment is registered under ChallengeSelectionFragment.TAG, which is what lets
            // the findFragmentByTag check above and returnToChallengeSelectionPage locate it
            // later.
            FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(),
                    challengeSelectionFragment,
                    ChallengeSelectionFragment.TAG,
                    true, true);
        }

        // The error dialog is raised only after navigation, so it shows over the selection page.
        if (fromUnknownDevice) {
            displayChallengeResponseError(response);
        }
    }

    @Override
    public void showKBAChallengePage(Challenge challenge, KBAQuestion question, ApiPath terminateChallenge, ChallengeResponse response, boolean isFirstQuestion) {
        // The question page gets a null tag, so returnToChallengeSelectionPage skips over it and
        // it cannot be looked up by tag.
        Fragment fragment = KBAChallengeFragment.getInstance(challenge, question, terminateChallenge, isFirstQuestion);
        FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(),
                fragment, null,
                true,true);

        // A null response means the page opens without an error dialog. Any non-null response
        // shows one, using its message or the generic text.
        if (response != null) {
            displayChallengeResponseError(response);
        }
    }

    @Override
    public void showSCQChallengePage(Challenge challenge, Question question, ApiPath terminateChallenge, ChallengeResponse response, boolean isFirstQuestion) {
        Fragment fragment = SCQChallengeFragment.getInstance(challenge, question, terminateChallenge, isFirstQuestion);
        FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(),
                fragment, null,
                true,true);

        if (response != null) {
            displayChallengeResponseError(response);
        }
    }

    @Override
    public void showOTPChallengePage(Challenge challenge, ApiPath terminateChallenge, ChallengeResponse response) {
        // Unlike the KBA and SCQ pages, the OTP page is built without a question or a
        // first-question flag.
        Fragment fragment = OTPChallengeFragment.getInstance(challenge, terminateChallenge);
        FragmentManagerUtils.replaceFragmentInRoot(getFragmentManager(),
                fragment, null,
                true,true);

        if (response != null) {
            displayChallengeResponseError(response);
        }
    }

    @Override
    public void showOnPageError(ErrorPrompt errorPrompt) {
        // Shows the prompt's own title and message, with no fallback text. The ErrorPrompt must
        // therefore be non-null.
        mAlertDialogManager.createDialogWithOneBtn(
                getActivity(),
                errorPrompt.getTitle(),
                errorPrompt.getMessage(),
                DynatraceEventConstants.CHALLENGE_FLOW_ERROR);
    }

    @Override
    public void returnToChallengeSelectionPage() {
        // Does not re-create the selection page; it relies on one having been added under its tag
        // earlier in the flow.
        FragmentManagerUtils.popBackStack(getFragmentManager(), ChallengeSelectionFragment.TAG, 0);
    }

    @Override
    public void terminateChallenge(String errorMessage) {
        // Pops everything up to and including back-stack entry id 0 before the dialog appears, so
        // the whole challenge flow is left behind.
        FragmentManagerUtils.popBackStack(getFragmentManager(), 0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A null errorMessage falls back to the generic system error string after prompt
        // substitution.
        mAlertDialogManager.createDialogWithOneBtn(getActivity(),
                getString(R.string.shared_dialogGenericErrorTitle),
                errorMessage != null ? errorMessage : mPromptSubstitution.getSubstitutedString(getString(R.string.shared_errSystemGeneral)),
                DynatraceEventConstants.CHALLENGE_FLOW_TERMINATE);
    }

    /**
     * Shared by the navigation methods above. It falls back to the substituted generic message
     * when either the response or its message is null. It is tagged with a different Dynatrace
     * event from terminateChallenge, so the two cases can be told apart.
     */
    protected void displayChallengeResponseError(ChallengeResponse response) {
        mAlertDialogManager.createDialogWithOneBtn(getActivity(),
                getString(R.string.shared_dialogGenericErrorTitle),
                response != null && response.getErrorMessage() != null ? response.getErrorMessage() : mPromptSubstitution.getSubstitutedString(getString(R.string.shared_errSystemGeneral)),
                DynatraceEventConstants.CHALLENGE_FLOW_RESPONSE_ERROR);
    }
}
