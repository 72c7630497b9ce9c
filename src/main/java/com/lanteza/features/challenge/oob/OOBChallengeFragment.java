package com.lanteza.features.challenge.oob;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The page where the code sent to the chosen phone is entered.
 */
@AndroidEntryPoint
public class OOBChallengeFragment extends Hilt_OOBChallengeFragment {
}
