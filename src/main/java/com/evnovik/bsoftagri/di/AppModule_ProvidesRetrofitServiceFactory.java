package com.evnovik.bsoftagri.di;

import com.evnovik.bsoftagri.webapi.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates ApiService from Retrofit; the rest of the network chain is resolved through
 * retrofitProvider each time.
 */
public final class AppModule_ProvidesRetrofitServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return providesRetrofitService(retrofitProvider.get());
  }

  public static AppModule_ProvidesRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesRetrofitServiceFactory(retrofitProvider);
  }

  public static ApiService providesRetrofitService(Retrofit retrofit) {
    // Null service from the module fails fast at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRetrofitService(retrofit));
  }
}
