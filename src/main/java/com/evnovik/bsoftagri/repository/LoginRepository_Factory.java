package com.evnovik.bsoftagri.repository;

import com.evnovik.bsoftagri.preferences.Preferences;
import com.evnovik.bsoftagri.webapi.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginRepository by constructor from ApiService and Preferences.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginRepository get() {
    // Providers are read each call; a new repository is returned unless scoped elsewhere.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginRepository_Factory(apiServiceProvider, preferencesProvider);
  }

  public static LoginRepository newInstance(ApiService apiService, Preferences preferences) {
    // Arguments go to the constructor in the order service, then preferences.
    return new LoginRepository(apiService, preferences);
  }
}
