package com.evnovik.bsoftagri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * Stateless factory for the Retrofit converter; no inputs, so create() always returns the same
 * holder instance.
 */
public final class AppModule_ProvidesConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return providesConverterFactory();
  }

  public static AppModule_ProvidesConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory providesConverterFactory() {
    // A null converter from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesConverterFactory());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesConverterFactoryFactory INSTANCE = new AppModule_ProvidesConverterFactoryFactory();
  }
}
