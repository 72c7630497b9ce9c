package com.lanteza;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: the root of the dependency graph. Once the graph exists, it runs the start-up
 * work that the graph hands over.
 */
@HiltAndroidApp
public class ArchitectApplication extends Hilt_ArchitectApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        EntryPoints.get(this, OnCreateApplicationEntryPoint.class).onCreateApplication().run();
    }
}
