package com.lanteza.features.challenge.oob;

import com.lanteza.utils.AccessibilityUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page where the user picks the phone that receives a code or a call.
 */
@AndroidEntryPoint
public class PhoneSelectionFragment extends Hilt_PhoneSelectionFragment {
    @Inject
    PhoneSelectionContract.Presenter mPresenter;

    @Inject
    AccessibilityUtils accessibilityUtils;
}
