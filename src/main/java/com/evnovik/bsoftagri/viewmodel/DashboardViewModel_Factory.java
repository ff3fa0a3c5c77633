package com.evnovik.bsoftagri.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DashboardViewModel. The Application provider is read on every get call, so
 * each call builds a new view model.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Application> applicationProvider;

  public DashboardViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * This is not cached, so every call constructs a fresh DashboardViewModel from whatever the
   * provider currently returns.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DashboardViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model directly without Dagger. The constructor arguments here must stay in
   * step with DashboardViewModel's constructor.
   */
  public static DashboardViewModel newInstance(Application application) {
    return new DashboardViewModel(application);
  }
}
