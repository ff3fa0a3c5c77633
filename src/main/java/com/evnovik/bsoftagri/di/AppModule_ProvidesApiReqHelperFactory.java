package com.evnovik.bsoftagri.di;

import com.evnovik.bsoftagri.preferences.Preferences;
import com.evnovik.bsoftagri.repository.ApiReqHelper;
import com.evnovik.bsoftagri.webapi.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ApiReqHelper through AppModule's provider method, not the class constructor, so
 * module-side setup applies; ApiReqHelper_Factory is the constructor-injection path.
 */
public final class AppModule_ProvidesApiReqHelperFactory implements Factory<ApiReqHelper> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvidesApiReqHelperFactory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApiReqHelper get() {
    // Each get() asks both providers anew, so scoping of ApiService and Preferences decides
    // whether instances are shared.
    return providesApiReqHelper(apiServiceProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesApiReqHelperFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvidesApiReqHelperFactory(apiServiceProvider, preferencesProvider);
  }

  public static ApiReqHelper providesApiReqHelper(ApiService apiService,
      Preferences preferences) {
    // A null from the module method fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApiReqHelper(apiService, preferences));
  }
}
