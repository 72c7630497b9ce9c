package com.lanteza.features.challenge

import com.lanteza.features.authentication.NavigationMenuController
import com.lanteza.features.authentication.services.TokenManager
import com.lanteza.utils.ServiceApiManagerUtils
import com.pridalia.coremodule.Session
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The one challenge flow that every screen shares.
 */
@Module
@InstallIn(SingletonComponent::class)
object ChallengeModule {

    @Provides
    @Singleton
    fun provideChallengePresenter(
        serviceApiManagerUtils: ServiceApiManagerUtils,
        callback: MobilitiRestClientCallback,
        session: Session,
        tokenManager: TokenManager,
        navigationMenuController: NavigationMenuController,
        challengeResourceRepository: ChallengeResourceRepository
    ): ChallengePresenter = ChallengePresenter(
        serviceApiManagerUtils, callback, session, tokenManager, navigationMenuController, challengeResourceRepository
    )
}
