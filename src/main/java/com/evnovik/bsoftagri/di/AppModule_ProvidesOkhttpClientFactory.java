package com.evnovik.bsoftagri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the OkHttpClient built around the logging interceptor; the interceptor is resolved on
 * every get().
 */
public final class AppModule_ProvidesOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public AppModule_ProvidesOkhttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Without scoping, each call may build a fresh client and interceptor.
    return providesOkhttpClient(interceptorProvider.get());
  }

  public static AppModule_ProvidesOkhttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new AppModule_ProvidesOkhttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkhttpClient(HttpLoggingInterceptor interceptor) {
    // Rejects a null client from the module before Retrofit sees it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOkhttpClient(interceptor));
  }
}
