/*
 * Fills a LotItemDetailActivity's injected fields: the network monitor and loading dialog it
 * inherits from BaseActivity, plus its own SignalRUtil. injectMembers draws one value from each
 * provider held since construction and assigns it directly. The base fields are set through
 * BaseActivity_MembersInjector's static methods, so their handling matches every other
 * BaseActivity subclass.
 */
package com.dradera.ampersand.ui.activities;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.NetworkMonitorUtil;
import com.dradera.ampersand.utils.signalr.SignalRUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LotItemDetailActivity_MembersInjector implements MembersInjector<LotItemDetailActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SignalRUtil> signalRUtilProvider;

  public LotItemDetailActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider, Provider<SignalRUtil> signalRUtilProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.signalRUtilProvider = signalRUtilProvider;
  }

  public static MembersInjector<LotItemDetailActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider, Provider<SignalRUtil> signalRUtilProvider) {
    return new LotItemDetailActivity_MembersInjector(networkMonitorProvider, loadingDialogProvider, signalRUtilProvider);
  }

  @Override
  public void injectMembers(LotItemDetailActivity instance) {
    // Inherited fields go first, then the subclass's own field.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    injectSignalRUtil(instance, signalRUtilProvider.get());
  }

  /**
   * Assigns directly to the package-visible signalRUtil field named in the annotation.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.LotItemDetailActivity.signalRUtil")
  public static void injectSignalRUtil(LotItemDetailActivity instance, SignalRUtil signalRUtil) {
    instance.signalRUtil = signalRUtil;
  }
}
