package com.evnovik.bsoftagri.repository;

import com.evnovik.bsoftagri.preferences.Preferences;
import com.evnovik.bsoftagri.webapi.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for ApiReqHelper, separate from the AppModule provider path.
 */
public final class ApiReqHelper_Factory implements Factory<ApiReqHelper> {
  private final Provider<ApiService> mApiProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiReqHelper_Factory(Provider<ApiService> mApiProvider,
      Provider<Preferences> preferencesProvider) {
    this.mApiProvider = mApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApiReqHelper get() {
    // Both dependencies are requested on every get(), so sharing depends on their scopes.
    return newInstance(mApiProvider.get(), preferencesProvider.get());
  }

  public static ApiReqHelper_Factory create(Provider<ApiService> mApiProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiReqHelper_Factory(mApiProvider, preferencesProvider);
  }

  public static ApiReqHelper newInstance(ApiService mApi, Preferences preferences) {
    // Calls the constructor directly, with no null check on the result.
    return new ApiReqHelper(mApi, preferences);
  }
}
