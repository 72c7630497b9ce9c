package com.lanteza.features.challenge.services.api;

import com.lanteza.utils.ServiceApiManagerUtils;

/**
 * Supplies the challenge service API by delegating to ServiceApiManagerUtils.
 */
public class ChallengeServiceApiModule {

    /**
     * Returns whatever the utils object holds; the factory beside it rejects a null result.
     */
    ChallengeServiceApi secureNowServiceApi(ServiceApiManagerUtils serviceApiManagerUtils) {
        return serviceApiManagerUtils.getChallengeServiceApi();
    }

}
