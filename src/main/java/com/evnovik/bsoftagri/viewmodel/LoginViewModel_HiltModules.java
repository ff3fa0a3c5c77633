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
 * Hilt modules that register LoginViewModel so HiltViewModelFactory can create it. The class-name
 * key is repeated in both modules and has to be kept in sync.
 */
@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = LoginViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts LoginViewModel into the ViewModel map under its full class name. Moving the class
     * without updating this key breaks its creation.
     */
    @Binds
    @IntoMap
    @StringKey("com.evnovik.bsoftagri.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  /**
   * Adds LoginViewModel's key to the set in ActivityRetainedComponent. Only class names in that
   * set are created through Hilt.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = LoginViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to match the StringKey in BindsModule character for character.
      return "com.evnovik.bsoftagri.viewmodel.LoginViewModel";
    }
  }
}
