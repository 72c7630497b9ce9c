package com.lanteza;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchitectApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ArchitectApplication_GeneratedInjector {
  void injectArchitectApplication(ArchitectApplication architectApplication);
}
