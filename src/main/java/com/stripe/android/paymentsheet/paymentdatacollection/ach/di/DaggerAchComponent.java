/*
 * Wires the ACH payment-data-collection objects for dependency injection. ComponentBuilder takes
 * the Application and builds an AchComponentImpl with new CoreModule and AchModule objects; that
 * component sets up providers for Context, PaymentConfiguration and an IO coroutine context, and
 * hands out ViewModelBuilderImpl instances. Each of those collects a SavedStateHandle and AchArgs
 * and builds a ViewModelComponentImpl, whose createViewModel assembles an AchViewModel with a new
 * AddressHelper. The call order is builder().application(...).build(), then builder().get() with
 * savedStateHandle(...) and args(...) before build(), then createViewModel().
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.injection.CoreModule;
import com.stripe.android.core.injection.IoContextModule_ProvideIoContextFactory;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.AchViewModel;
import com.stripe.android.uicore.address.AddressHelper;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerAchComponent {
  /**
   * Each call returns a new builder, so separate components never share an application or modules.
   */
  public static AchComponent.AchComponentBuilder builder() {
    return new ComponentBuilder();
  }

  public static final class ComponentBuilder implements AchComponent.AchComponentBuilder {
    public Application application;

    @Override
    public ComponentBuilder application(Application application) {
      // Calling this again replaces the earlier application; build() uses the last one set.
      this.application = Preconditions.b(application);
      return this;
    }

    @Override
    public AchComponent build() {
      // Checks that application() was called; CoreModule and AchModule need no input and are
      // created here for each component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AchComponentImpl(new CoreModule(), new AchModule(), application);
    }
  }

  public static final class ViewModelComponentImpl implements ViewModelComponent {

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AchComponentImpl appComponent;

    public final AchViewModel.AchArgs argsProvider;

    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AchComponentImpl appComponent, SavedStateHandle savedStateHandle,
        AchViewModel.AchArgs argsProvider) {
      this.appComponent = appComponent;
      this.argsProvider = argsProvider;
      this.savedStateHandle = savedStateHandle;


    }

    @Override
    public AchViewModel createViewModel() {
      // Passes the PaymentConfiguration provider itself, not a resolved value, so the view model
      // decides when the configuration is read; a new AddressHelper is built for each view model.
      return new AchViewModel(argsProvider, AchComponentImpl.getApplication(appComponent), AchComponentImpl.getPaymentConfigurationProvider(appComponent), savedStateHandle, createAddressHelper());
    }

    public final AddressHelper createAddressHelper() {
      // Resources come from a fresh Context resolution on each call, while the IO context is read
      // through the component's ioContextProvider.
      return new AddressHelper(AchComponentImpl.getResources(appComponent), AchComponentImpl.getIoContextProvider(appComponent).get());
    }
  }

  public static final class ViewModelBuilderImpl implements ViewModelComponent.ViewModelComponentBuilder {
    public final AchComponentImpl appComponent;

    public SavedStateHandle savedStateHandle;

    public AchViewModel.AchArgs args;

    /**
     * savedStateHandle and args start unset, and build() checks both, so both setters must be
     * called first.
     */
    public ViewModelBuilderImpl(AchComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewModelBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.b(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelBuilderImpl args(AchViewModel.AchArgs args) {
      this.args = Preconditions.b(args);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Checks run in order, so a missing SavedStateHandle is reported before missing args.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(args, AchViewModel.AchArgs.class);
      return new ViewModelComponentImpl(appComponent, savedStateHandle, args);
    }
  }

  public static final class AchComponentImpl implements AchComponent {

    public final AchModule achModule;

    public final Application application;

    /**
     * Lets the anonymous builderProvider hand this component to each new ViewModelBuilderImpl.
     */
    public final AchComponentImpl achComponentImpl = this;

    /**
     * Each get() returns a new ViewModelBuilderImpl, so builders from one component never share a
     * handle or args.
     */
    public Provider<ViewModelComponent.ViewModelComponentBuilder> builderProvider;

    public Provider<Application> applicationProvider;

    public Provider<Context> contextProvider;

    public Provider<PaymentConfiguration> paymentConfigurationProvider;

    public Provider<CoroutineContext> ioContextProvider;

    /**
     * The fields are stored first; initialize then builds the providers from the same arguments,
     * so both paths see one module and one application.
     */
    public AchComponentImpl(CoreModule coreModule, AchModule achModuleParam, Application applicationParam) {
      this.achModule = achModuleParam;
      this.application = applicationParam;

      initialize(coreModule, achModuleParam, applicationParam);


    }

    /**
     * Asks the module directly on each call instead of going through contextProvider.
     */
    public final Context resolveContext() {
      return ContextFactory.provideContext(achModule, application);
    }

    public final void initialize(final CoreModule coreModule, final AchModule achModuleParam,
        final Application applicationParam) {
      this.builderProvider = new Provider<ViewModelComponent.ViewModelComponentBuilder>() {
        @Override
        public ViewModelComponent.ViewModelComponentBuilder get() {
          return new ViewModelBuilderImpl(achComponentImpl);
        }
      };
      // contextProvider is built from applicationProvider, and paymentConfigurationProvider from
      // contextProvider, each capturing the field's current value, so these assignments must stay
      // in this order or a factory would capture null.
      this.applicationProvider = InstanceFactory.a(applicationParam);
      this.contextProvider = ContextFactory.create(achModuleParam, applicationProvider);
      this.paymentConfigurationProvider = PaymentConfigurationFactory.create(achModuleParam, contextProvider);
      // Only this provider is passed through dagger.internal.d.d; the Context and
      // PaymentConfiguration providers are used as created.
      this.ioContextProvider = dagger.internal.d.d(IoContextModule_ProvideIoContextFactory.create(coreModule));
    }

    @Override
    public Provider<ViewModelComponent.ViewModelComponentBuilder> builder() {
      return builderProvider;
    }

    /**
     * Resolves a Context first, then asks the module for Resources from it; every call repeats
     * both steps.
     */
    public final Resources resolveResources() {
      return ResourcesFactory.provideResources(achModule, resolveContext());
    }

    // Accessors used by the nested view model component.
    public static Application getApplication(AchComponentImpl component) {
      return component.application;
    }

    public static Provider<PaymentConfiguration> getPaymentConfigurationProvider(AchComponentImpl component) {
      return component.paymentConfigurationProvider;
    }

    public static Provider<CoroutineContext> getIoContextProvider(AchComponentImpl component) {
      return component.ioContextProvider;
    }

    public static Resources getResources(AchComponentImpl component) {
      return component.resolveResources();
    }
  }
}
