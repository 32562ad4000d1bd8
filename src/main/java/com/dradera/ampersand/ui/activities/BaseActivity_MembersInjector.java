/*
 * Fills BaseActivity's networkMonitor and loadingDialog fields for Dagger. injectMembers draws one
 * value from each provider and stores it by direct field assignment, network monitor first, then
 * loading dialog. The static inject methods are public so that subclass injectors can call them
 * and set these two base fields the same way. Because assignment is direct, both fields must stay
 * visible to this package.
 */
package com.dradera.ampersand.ui.activities;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.NetworkMonitorUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public BaseActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new BaseActivity_MembersInjector(networkMonitorProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Providers are queried on every call, so each injected activity stores whatever the provider
    // returns at that moment.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.BaseActivity.networkMonitor")
  public static void injectNetworkMonitor(BaseActivity instance, NetworkMonitorUtil networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.BaseActivity.loadingDialog")
  @Named("activityDialog")
  public static void injectLoadingDialog(BaseActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
