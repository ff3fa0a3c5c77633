package com.evnovik.bsoftagri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the base URL string; one shared instance suffices.
 */
public final class AppModule_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesBaseUrl();
  }

  public static AppModule_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    // Throws if the module returns null, since Retrofit needs a base URL.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBaseUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesBaseUrlFactory INSTANCE = new AppModule_ProvidesBaseUrlFactory();
  }
}
