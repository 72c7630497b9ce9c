/*
 * Provides a ChallengePresenter by forwarding six stored dependencies to
 * ChallengeModule.INSTANCE.provideChallengePresenter. Unlike the AuthenticationServiceApi factory,
 * it keeps the dependencies themselves rather than Providers of them. Every get() call therefore
 * passes the same objects fixed at construction, and nothing is looked up lazily. A null result
 * from the module is rejected through Dagger's Preconditions.
 */
package com.lanteza.features.challenge;

import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.utils.ServiceApiManagerUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides an instance of {@link ChallengePresenter}
 */

public final class ChallengeModule_ProvideChallengePresenterFactory
        implements Provider<ChallengePresenter>{

    /**
     * Builds a {@link ChallengePresenter} from the stored dependencies.
     * */
    @Override
    public ChallengePresenter get() {
        // Calls the module again on every get(); this class keeps no cached presenter.
        return provideChallengePresenter(serviceApiManagerUtils, mobilitiRestClientCallback, session, authenticationPresenter, navController, challengeResourceRepository);
    }

    private final ServiceApiManagerUtils serviceApiManagerUtils;
    
    private final MobilitiRestClientCallback mobilitiRestClientCallback;
    
    private final Session session;
    
    /**
     * The field name stands as it is, but the value is a TokenManager and is passed in the
     * TokenManager position of the module call.
     */
    private final TokenManager authenticationPresenter;
    
    private final NavigationMenuController navController;
    
    private final ChallengeResourceRepository challengeResourceRepository;

    public ChallengeModule_ProvideChallengePresenterFactory(ServiceApiManagerUtils serviceApiManagerUtils, MobilitiRestClientCallback mobilitiRestClientCallback, Session session, TokenManager authenticationPresenter, NavigationMenuController navController, ChallengeResourceRepository challengeResourceRepository) {
        // Assigned as given, without null checks; null dependencies only surface inside the module
        // method.
        this.serviceApiManagerUtils = serviceApiManagerUtils;this.mobilitiRestClientCallback = mobilitiRestClientCallback;this.session = session;this.authenticationPresenter = authenticationPresenter;this.navController = navController;this.challengeResourceRepository = challengeResourceRepository;
    }

  public static ChallengePresenter provideChallengePresenter(ServiceApiManagerUtils serviceApiManagerUtils, MobilitiRestClientCallback mobilitiRestClientCallback, Session session, TokenManager authenticationPresenter, NavigationMenuController navController, ChallengeResourceRepository challengeResourceRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChallengeModule.INSTANCE.provideChallengePresenter(serviceApiManagerUtils, mobilitiRestClientCallback, session, authenticationPresenter, navController, challengeResourceRepository));
  }
  
}
