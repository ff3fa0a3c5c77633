package com.evnovik.bsoftagri.viewmodel;

import android.app.Application;

import com.evnovik.bsoftagri.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginViewModel. Both providers are queried on every get call, so a new view
 * model is built each time.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Application is resolved before LoginRepository, following the order of the constructor's
   * parameters. This call is not cached.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Creates the view model outside Dagger. The argument order here must match LoginViewModel's
   * constructor: application first, then repository.
   */
  public static LoginViewModel newInstance(Application application, LoginRepository repository) {
    return new LoginViewModel(application, repository);
  }
}
