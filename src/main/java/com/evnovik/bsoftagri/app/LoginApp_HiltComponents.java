package com.evnovik.bsoftagri.app;

import com.evnovik.bsoftagri.LoginActivity_GeneratedInjector;
import com.evnovik.bsoftagri.MainActivity_GeneratedInjector;
import com.evnovik.bsoftagri.di.AppModule;
import com.evnovik.bsoftagri.view.activities.AllDainikVahanAwakActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.AllDainikVahanAwakFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.ConfirmPinCodeActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.EnterPinCodeActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.FalakFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.ForgotPasswordActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.FullScreenImageActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.HamaliTolaiFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.LilavSuchnaFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.MainBoardFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.MasikHamaliReportFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.MasikTolaiReportFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.MobileNoActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.NotificationsFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.SetNewPasswordActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.SetPinCodeActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.ShetkariPaymentFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.VahanAwakDetailsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.VerifyNewOTPActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.VerifyOTPActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.ViewKharediDetailsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.AllAwakActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.AnudanDocsFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.ChangePinActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.CheckOldPinFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.ComplaintsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.ComplaintsFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.FarmerProfileFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.LogComplaintActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.MagilBazarBhavActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.MagilBazarBhavFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.farmer.ShetkariSellFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.mapari.KataPattiListFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.mapari.MapariReportDetailsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.mapari.MapariReportFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.mapari.ParvanaListFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.AwakAhvalFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.AwakJawakFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.ComplaintReplyFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.GalaBhadeFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.MarketFeeReportFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.SansthaComplaintsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.SansthaComplaintsFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.TokenDetailsFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.sanstha.VasuliReportFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.ArthikUtaraActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.ArthikUtaraFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.DainikRaasFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.KataPattiDetailsActivity_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.KataPattiFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.MarketDekhrekhFeeFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.VyapariHamaliTolaiFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.activities.vyapari.VyapariListFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.dashboard.DashboardFragment_GeneratedInjector;
import com.evnovik.bsoftagri.view.login.LoginFragment_GeneratedInjector;
import com.evnovik.bsoftagri.viewmodel.DashboardViewModel_HiltModules;
import com.evnovik.bsoftagri.viewmodel.LoginViewModel_HiltModules;
import com.evnovik.bsoftagri.viewmodel.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component types only, so the private constructor keeps it from being
 * instantiated.
 */
public final class LoginApp_HiltComponents {
  private LoginApp_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for ViewWithFragmentComponentBuilder get ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets code that asks for FragmentComponentBuilder get FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets code that asks for ViewComponentBuilder get ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets code that asks for ViewModelComponentBuilder get ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets code that asks for ActivityComponentBuilder get ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that asks for ActivityRetainedComponentBuilder get ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks for ServiceComponentBuilder get ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LoginApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between SingletonC and ActivityC and holds the ViewModel key modules for
   * DashboardViewModel, LoginViewModel and UserViewModel. A new view model needs its KeyModule
   * listed here and its BindsModule listed in ViewModelC; with only one of the two it cannot be
   * created through the Hilt factory.
   */
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its only supertype is the Hilt builder interface, whose methods are used by the Hilt
    // managers to create this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Every activity that receives injected fields has its injector listed among the interfaces this
   * class implements. An activity missing from that list gets no injection of its own. Because
   * FragmentCBuilderModule and ViewCBuilderModule are installed here, fragment and view components
   * are children of an activity component and can use its bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AllDainikVahanAwakActivity_GeneratedInjector,
      ConfirmPinCodeActivity_GeneratedInjector,
      EnterPinCodeActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      FullScreenImageActivity_GeneratedInjector,
      MobileNoActivity_GeneratedInjector,
      SetNewPasswordActivity_GeneratedInjector,
      SetPinCodeActivity_GeneratedInjector,
      VahanAwakDetailsActivity_GeneratedInjector,
      VerifyNewOTPActivity_GeneratedInjector,
      VerifyOTPActivity_GeneratedInjector,
      ViewKharediDetailsActivity_GeneratedInjector,
      AllAwakActivity_GeneratedInjector,
      ChangePinActivity_GeneratedInjector,
      ComplaintsActivity_GeneratedInjector,
      LogComplaintActivity_GeneratedInjector,
      MagilBazarBhavActivity_GeneratedInjector,
      MapariReportDetailsActivity_GeneratedInjector,
      SansthaComplaintsActivity_GeneratedInjector,
      ArthikUtaraActivity_GeneratedInjector,
      KataPattiDetailsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Its only supertype is the Hilt builder interface, which takes the activity instance for this
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each view model, which supplies the actual instances. The matching
   * KeyModule sits in ActivityRetainedC, so the two lists must name the same view models.
   */
  @Subcomponent(
      modules = {
          DashboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Its only supertype is the Hilt builder interface, which takes the SavedStateHandle and
    // retained lifecycle for each view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each injected fragment's injector is listed among the implemented interfaces, as the
   * activities are in ActivityC. FragmentC is built from ActivityC, so a fragment sees the
   * bindings of its activity and of every component above it. Only ViewWithFragmentC is installed
   * below it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AllDainikVahanAwakFragment_GeneratedInjector,
      FalakFragment_GeneratedInjector,
      HamaliTolaiFragment_GeneratedInjector,
      LilavSuchnaFragment_GeneratedInjector,
      MainBoardFragment_GeneratedInjector,
      MasikHamaliReportFragment_GeneratedInjector,
      MasikTolaiReportFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ShetkariPaymentFragment_GeneratedInjector,
      AnudanDocsFragment_GeneratedInjector,
      CheckOldPinFragment_GeneratedInjector,
      ComplaintsFragment_GeneratedInjector,
      FarmerProfileFragment_GeneratedInjector,
      MagilBazarBhavFragment_GeneratedInjector,
      ShetkariSellFragment_GeneratedInjector,
      KataPattiListFragment_GeneratedInjector,
      MapariReportFragment_GeneratedInjector,
      ParvanaListFragment_GeneratedInjector,
      AwakAhvalFragment_GeneratedInjector,
      AwakJawakFragment_GeneratedInjector,
      ComplaintReplyFragment_GeneratedInjector,
      GalaBhadeFragment_GeneratedInjector,
      MarketFeeReportFragment_GeneratedInjector,
      SansthaComplaintsFragment_GeneratedInjector,
      TokenDetailsFragment_GeneratedInjector,
      VasuliReportFragment_GeneratedInjector,
      ArthikUtaraFragment_GeneratedInjector,
      DainikRaasFragment_GeneratedInjector,
      KataPattiFragment_GeneratedInjector,
      MarketDekhrekhFeeFragment_GeneratedInjector,
      VyapariHamaliTolaiFragment_GeneratedInjector,
      VyapariListFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Its only supertype is the Hilt builder interface, which takes the fragment instance for this
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so it offers only what its parent ActivityC and the components above supply.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules and is built from FragmentC, so a view created here sees fragment, activity and
   * app bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built straight from SingletonC, outside the activity chain, so a service sees app-wide
   * bindings only. It implements no service injector.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
