package com.lanteza;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hands the application its start-up work: the generated component builds OnCreateApplication with
 * the application-wide objects it needs.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface OnCreateApplicationEntryPoint {
  OnCreateApplication onCreateApplication();
}
