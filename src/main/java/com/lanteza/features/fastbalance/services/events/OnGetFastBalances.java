package com.lanteza.features.fastbalance.services.events;

import com.pridalia.cardhub.R;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.lanteza.features.accounts.services.models.Account;

import java.util.List;

public class OnGetFastBalances extends MobilitiRestClientResponseEvent<List<Account>> {

    private static final String ERROR_KEY = "GetFastBalances";

    @Override
    public int getErrorsResourceId() {
        return R.raw.dma_shared_errors_gen;
    }

    @Override
    public String getErrorKey() {
        return ERROR_KEY;
    }
}
