package com.lanteza;

import com.google.firebase.FirebaseApp;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: the root of the dependency graph. With Firebase started, it runs the start-up
 * work that the graph hands over.
 */
@HiltAndroidApp
public class ArchitectApplication extends Hilt_ArchitectApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        EntryPoints.get(this, OnCreateApplicationEntryPoint.class).onCreateApplication().run();
    }
}
