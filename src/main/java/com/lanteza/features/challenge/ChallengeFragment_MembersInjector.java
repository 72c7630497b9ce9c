/*
 * Fills the three injected fields of a ChallengeFragment. Each field is taken from its own
 * javax.inject.Provider, once per injectMembers call. The static inject methods assign the fields
 * directly, so they also work on their own. This works only because the injector sits in the same
 * package as ChallengeFragment, whose fields are protected or public.
 */
package com.lanteza.features.challenge;

import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeFragment_MembersInjector implements
        MembersInjector<ChallengeFragment> {
  private final Provider<ChallengePresenter> mChallengePresenterProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<PromptSubstitution> mPromptSubstitutionProvider;

  public ChallengeFragment_MembersInjector(
          Provider<ChallengePresenter> mChallengePresenterProvider,
          Provider<AlertDialogManager> mAlertDialogManagerProvider,
          Provider<PromptSubstitution> mPromptSubstitutionProvider) {
    this.mChallengePresenterProvider = mChallengePresenterProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.mPromptSubstitutionProvider = mPromptSubstitutionProvider;
  }


  /**
   * Expected to run before the fragment uses its presenter or dialogs, since the base-class
   * methods dereference these fields without null checks.
   */
  @Override
  public void injectMembers(ChallengeFragment challengeFragment) {
    // Each provider's get() is called once per injected fragment, in the order presenter, dialog
    // manager, then prompt substitution.
    injectMChallengePresenter(challengeFragment, mChallengePresenterProvider.get());
    injectMAlertDialogManager(challengeFragment, mAlertDialogManagerProvider.get());
    injectMPromptSubstitution(challengeFragment, mPromptSubstitutionProvider.get());
  }

  public static void injectMChallengePresenter(ChallengeFragment instance,
      ChallengePresenter mChallengePresenter) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.mChallengePresenter = mChallengePresenter;
  }

  public static void injectMAlertDialogManager(ChallengeFragment instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  public static void injectMPromptSubstitution(ChallengeFragment instance,
      PromptSubstitution mPromptSubstitution) {
    instance.mPromptSubstitution = mPromptSubstitution;
  }
}
