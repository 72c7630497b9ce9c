package com.lanteza.features.challenge.selection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ChallengeSelectionFragment's presenter field. injectMembers pulls a fresh presenter from
 * the stored provider on each call and hands it to the static injectMPresenter.
 */
public final class ChallengeSelectionFragment_MembersInjector implements MembersInjector<ChallengeSelectionFragment> {
  @Override
  public void injectMembers(ChallengeSelectionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<ChallengeSelectionContract.Presenter> mPresenterProvider;

  public ChallengeSelectionFragment_MembersInjector(
      Provider<ChallengeSelectionContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Writes straight into the fragment's field, so mPresenter must stay visible from this package.
   * A null presenter is stored as is.
   */
  public static void injectMPresenter(ChallengeSelectionFragment instance,
      ChallengeSelectionContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
