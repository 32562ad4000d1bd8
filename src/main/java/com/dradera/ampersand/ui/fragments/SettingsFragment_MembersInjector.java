/*
 * Fills a SettingsFragment's two injected fields from Providers stored at construction: the
 * inherited loading dialog and a SignalRUtil. injectMembers sets the base-class field first
 * through BaseFragment_MembersInjector, then the SignalRUtil through injectSignalRUtil. It takes
 * one value from each provider per call.
 */
package com.dradera.ampersand.ui.fragments;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SignalRUtil> signalRUtilProvider;

  public SettingsFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignalRUtil> signalRUtilProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.signalRUtilProvider = signalRUtilProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<LoadingDialog> loadingDialogProvider, Provider<SignalRUtil> signalRUtilProvider) {
    return new SettingsFragment_MembersInjector(loadingDialogProvider, signalRUtilProvider);
  }

  /**
   * Calling this again on the same fragment overwrites both fields with whatever the providers
   * return next.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectSignalRUtil(instance, signalRUtilProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible within the package.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.SettingsFragment.signalRUtil")
  public static void injectSignalRUtil(SettingsFragment instance, SignalRUtil signalRUtil) {
    instance.signalRUtil = signalRUtil;
  }
}
