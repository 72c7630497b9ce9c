package com.lanteza;

import com.lanteza.features.authentication.AuthenticationFragment_GeneratedInjector;
import com.lanteza.features.challenge.kba.KBAChallengeFragment_GeneratedInjector;
import com.lanteza.features.challenge.oob.OOBChallengeFragment_GeneratedInjector;
import com.lanteza.features.challenge.oob.PhoneSelectionFragment_GeneratedInjector;
import com.lanteza.features.challenge.otp.OTPChallengeFragment_GeneratedInjector;
import com.lanteza.features.challenge.rpc.RPCChallengeFragment_GeneratedInjector;
import com.lanteza.features.challenge.scq.SCQChallengeFragment_GeneratedInjector;
import com.lanteza.features.challenge.selection.ChallengeSelectionFragment_GeneratedInjector;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetConfiguration_GeneratedInjector;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetProvider_GeneratedInjector;
import com.lanteza.features.fastbalance.widget.FastBalanceWidgetService_GeneratedInjector;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService_GeneratedInjector;
import com.lanteza.features.rdc.misnap.CameraActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component classes that DaggerArchitectApplication_HiltComponents_SingletonC implements. Each
 * one gathers the entry points and injectors installed in its component.
 */
public final class ArchitectApplication_HiltComponents {
  private ArchitectApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements ArchitectApplication_GeneratedInjector,
      OnCreateApplicationEntryPoint,
      FastBalanceWidgetProvider_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FastBalanceWidgetService_GeneratedInjector,
      FirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      CoreBaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      FastBalanceWidgetConfiguration_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements AuthenticationFragment_GeneratedInjector,
      KBAChallengeFragment_GeneratedInjector,
      OOBChallengeFragment_GeneratedInjector,
      PhoneSelectionFragment_GeneratedInjector,
      OTPChallengeFragment_GeneratedInjector,
      RPCChallengeFragment_GeneratedInjector,
      SCQChallengeFragment_GeneratedInjector,
      ChallengeSelectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
