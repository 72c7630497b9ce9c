package com.lanteza.features.preemptive

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PreemptiveModule {

    companion object {
        /** Whether this is a debug build, in which an attached debugger is expected. */
        @Provides
        @Debug
        internal fun debug(): Boolean = false
    }
}
