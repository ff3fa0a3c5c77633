package com.evnovik.bsoftagri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Joins base URL, converter and HTTP client into a Retrofit instance; all three providers are read
 * on each get().
 */
public final class AppModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvidesRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are fetched in the order baseUrl, converter, client, which is the order their
    // provider chains run.
    return providesRetrofit(baseUrlProvider.get(), converterFactoryProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvidesRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    // Factory holds providers, not values, so dependencies are resolved only when get() runs.
    return new AppModule_ProvidesRetrofitFactory(baseUrlProvider, converterFactoryProvider, clientProvider);
  }

  public static Retrofit providesRetrofit(String baseUrl, Converter.Factory converterFactory,
      OkHttpClient client) {
    // A null Retrofit from the module throws here instead of surfacing later.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRetrofit(baseUrl, converterFactory, client));
  }
}
