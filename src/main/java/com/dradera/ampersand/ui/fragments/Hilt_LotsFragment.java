/*
 * Makes LotsFragment injectable. On attach it creates the component context wrapper if there is
 * none yet, and then injects fields once, using a component manager that is made lazily. That same
 * component serves getContext, the wrapped layout inflater and the view-model factory. Injected
 * fields are usable only after onAttach, because that is where inject runs.
 */
package com.dradera.ampersand.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.dradera.ampersand.databinding.FragmentLotsBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LotsFragment. Injects on attach, from a FragmentC made under the host activity's component,
 * and hands out a context and inflater wrapped around this fragment.
 */
public abstract class Hilt_LotsFragment extends BaseFragment<FragmentLotsBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once per fragment instance; a second attach reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper; when true, a detached fragment still returns the wrapper from
   * getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the first, unlocked check in componentManager can see a manager that another
   * thread has just finished building.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One attach can call inject through both onAttach overloads, and this flag lets only the first
   * call act.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The parent attach has to run first, or super.getContext() would still be null for the
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null while detached, as for a plain fragment, unless the get-context fix is turned off.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a context wrapped around this fragment, so the views it builds
    // can reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked while holding the lock, in case another thread won the race.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated attaches do not inject again.
      injected = true;
      ((LotsFragment_GeneratedInjector) this.generatedComponent()).injectLotsFragment(UnsafeCasts.<LotsFragment>unsafeCast(this));
    }
  }

  /**
   * Lets by viewModels() build @HiltViewModel classes such as GlobalViewModel.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
