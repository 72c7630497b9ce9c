package com.lanteza.features.fastbalance.services.api;

import com.pridalia.restclient.http.GET;
import com.pridalia.restclient.http.ResponseEvent;
import com.lanteza.features.fastbalance.services.events.OnGetFastBalances;

/**
 * The balances of the accounts the user chose to see before signing in.
 */
//CHECKSTYLE.OFF:InterfaceIsType
public interface FastBalanceServiceApi {

    String FAST_BALANCES_PATH = "/api/FastBalances";

    @GET(FAST_BALANCES_PATH)
    @ResponseEvent(OnGetFastBalances.class)
    void getFastBalances();
}
//CHECKSTYLE.ON:InterfaceIsType
