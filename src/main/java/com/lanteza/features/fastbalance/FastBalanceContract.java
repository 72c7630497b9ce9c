/*
 * Defines the two interfaces that a fast-balance screen and its presenter implement. The presenter
 * receives lifecycle calls, a button click and two result events, and responds by telling the view
 * to show accounts, an empty state, an error or a tutorial.
 */
package com.lanteza.features.fastbalance;

import com.pridalia.coremodule.BaseContract;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.features.authentication.services.events.OnRetryPreAuthenticate;
import com.lanteza.features.fastbalance.services.events.OnGetFastBalances;

import java.util.List;

public interface FastBalanceContract {

    interface View extends BaseContract.BaseView {
        void showFastBalancesList(List<Account> accounts);

        void showNoChosenFastBalances();

        void showFastBalancesError(ErrorPrompt errorPrompt);

        void showFastBalancesTutorial();
    }

    interface Presenter {
        void onCreate(View view);

        void onStart();

        void onStop();

        void onGetFastBalances(OnGetFastBalances getFastBalancesEvent);

        void onFastBalancesButtonClicked();

        void onPreAuthenticateRetryCompletion(OnRetryPreAuthenticate retryPreAuthenticateEvent);
    }
}
