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
 * Hilt modules that register UserViewModel so HiltViewModelFactory can create it. The same
 * class-name key appears in both modules and has to stay identical.
 */
@OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = UserViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UserViewModel into the ViewModel map under its full class name. Renaming the class
     * without changing this key breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.evnovik.bsoftagri.viewmodel.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  /**
   * Adds UserViewModel's key to the set in ActivityRetainedComponent. Only class names in that set
   * are handed to Hilt for creation.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = UserViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to equal the StringKey in BindsModule exactly.
      return "com.evnovik.bsoftagri.viewmodel.UserViewModel";
    }
  }
}
