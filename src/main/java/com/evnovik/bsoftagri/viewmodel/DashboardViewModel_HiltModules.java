package com.evnovik.bsoftagri.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register DashboardViewModel so HiltViewModelFactory can create it. The key
 * string has to stay identical in both modules.
 */
@OriginatingElement(
    topLevelClass = DashboardViewModel.class
)
public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DashboardViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its full class name. Renaming or moving
     * the class without changing this key makes the lookup fail.
     */
    @Binds
    @IntoMap
    @StringKey("com.evnovik.bsoftagri.viewmodel.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  /**
   * Adds the view model's class name to the set of known keys in ActivityRetainedComponent. Only
   * names in that set are created through Hilt.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = DashboardViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to match the StringKey in BindsModule exactly, or the map lookup misses.
      return "com.evnovik.bsoftagri.viewmodel.DashboardViewModel";
    }
  }
}
