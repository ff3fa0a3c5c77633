package com.evnovik.bsoftagri.viewmodel;

import com.evnovik.bsoftagri.preferences.Preferences;
import com.evnovik.bsoftagri.repository.ApiReqHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserViewModel. ApiReqHelper and Preferences are fetched fresh from their
 * providers on each get call.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<ApiReqHelper> apiReqHelperProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserViewModel_Factory(Provider<ApiReqHelper> apiReqHelperProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiReqHelperProvider = apiReqHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * ApiReqHelper is resolved before Preferences, following the constructor's parameter order. Each
   * call builds a new view model.
   */
  @Override
  public UserViewModel get() {
    return newInstance(apiReqHelperProvider.get(), preferencesProvider.get());
  }

  public static UserViewModel_Factory create(Provider<ApiReqHelper> apiReqHelperProvider,
      Provider<Preferences> preferencesProvider) {
    return new UserViewModel_Factory(apiReqHelperProvider, preferencesProvider);
  }

  /**
   * Creates the view model without Dagger. The argument order must match UserViewModel's
   * constructor: ApiReqHelper first, then Preferences.
   */
  public static UserViewModel newInstance(ApiReqHelper apiReqHelper, Preferences preferences) {
    return new UserViewModel(apiReqHelper, preferences);
  }
}
