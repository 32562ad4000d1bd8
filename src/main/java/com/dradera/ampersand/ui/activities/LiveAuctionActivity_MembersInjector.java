/*
 * Fills every injected field of a LiveAuctionActivity: the two it inherits from BaseActivity plus
 * a SignalRLiveUtil and three list adapters. Providers are fixed at construction; injectMembers
 * draws one value from each and writes it by direct field assignment. Base-class fields are
 * delegated to BaseActivity_MembersInjector's static methods, so the rules for those fields live
 * in one place. The subclass's own fields go through this class's static inject methods, which
 * other code can also call with ready-made values.
 */
package com.dradera.ampersand.ui.activities;

import com.dradera.ampersand.adapters.BidHistoryAdapter;
import com.dradera.ampersand.adapters.MessageAlertAdapter;
import com.dradera.ampersand.adapters.MessageAuctionerAdapter;
import com.dradera.ampersand.ui.dialogs.LoadingDialog;
import com.dradera.ampersand.utils.NetworkMonitorUtil;
import com.dradera.ampersand.utils.signalr.SignalRLiveUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveAuctionActivity_MembersInjector implements MembersInjector<LiveAuctionActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SignalRLiveUtil> signalRUtilProvider;

  /**
   * The three adapter providers each give one adapter per injectMembers call, and the activity
   * keeps that instance in its field for its lifetime.
   */
  private final Provider<BidHistoryAdapter> adapterBidHistoryAdapterProvider;

  private final Provider<MessageAuctionerAdapter> adapterMessageAuctionerProvider;

  private final Provider<MessageAlertAdapter> adapterMessageAlertProvider;

  public LiveAuctionActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SignalRLiveUtil> signalRUtilProvider,
      Provider<BidHistoryAdapter> adapterBidHistoryAdapterProvider,
      Provider<MessageAuctionerAdapter> adapterMessageAuctionerProvider,
      Provider<MessageAlertAdapter> adapterMessageAlertProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.signalRUtilProvider = signalRUtilProvider;
    this.adapterBidHistoryAdapterProvider = adapterBidHistoryAdapterProvider;
    this.adapterMessageAuctionerProvider = adapterMessageAuctionerProvider;
    this.adapterMessageAlertProvider = adapterMessageAlertProvider;
  }

  /**
   * Takes the same six providers as the constructor, in the same positional order.
   */
  public static MembersInjector<LiveAuctionActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<LoadingDialog> loadingDialogProvider, Provider<SignalRLiveUtil> signalRUtilProvider,
      Provider<BidHistoryAdapter> adapterBidHistoryAdapterProvider,
      Provider<MessageAuctionerAdapter> adapterMessageAuctionerProvider,
      Provider<MessageAlertAdapter> adapterMessageAlertProvider) {
    return new LiveAuctionActivity_MembersInjector(networkMonitorProvider, loadingDialogProvider, signalRUtilProvider, adapterBidHistoryAdapterProvider, adapterMessageAuctionerProvider, adapterMessageAlertProvider);
  }

  @Override
  public void injectMembers(LiveAuctionActivity instance) {
    // Inherited fields are set first, in the same order BaseActivity's own injector uses, before
    // any LiveAuctionActivity field.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    // This screen gets a SignalRLiveUtil, a different type from the SignalRUtil given to
    // LotItemDetailActivity.
    injectSignalRUtil(instance, signalRUtilProvider.get());
    injectAdapterBidHistoryAdapter(instance, adapterBidHistoryAdapterProvider.get());
    injectAdapterMessageAuctioner(instance, adapterMessageAuctionerProvider.get());
    injectAdapterMessageAlert(instance, adapterMessageAlertProvider.get());
  }

  /**
   * Writes straight into the activity field; the annotation names the exact field targeted, so
   * renaming that field means updating this signature too.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.LiveAuctionActivity.signalRUtil")
  public static void injectSignalRUtil(LiveAuctionActivity instance, SignalRLiveUtil signalRUtil) {
    instance.signalRUtil = signalRUtil;
  }

  /**
   * Same direct-assignment pattern for the bid history list adapter.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.LiveAuctionActivity.adapterBidHistoryAdapter")
  public static void injectAdapterBidHistoryAdapter(LiveAuctionActivity instance,
      BidHistoryAdapter adapterBidHistoryAdapter) {
    instance.adapterBidHistoryAdapter = adapterBidHistoryAdapter;
  }

  /**
   * Stores the adapter in the activity's adapterMessageAuctioner field.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.LiveAuctionActivity.adapterMessageAuctioner")
  public static void injectAdapterMessageAuctioner(LiveAuctionActivity instance,
      MessageAuctionerAdapter adapterMessageAuctioner) {
    instance.adapterMessageAuctioner = adapterMessageAuctioner;
  }

  /**
   * Stores the alert message adapter, the last field set by injectMembers.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.activities.LiveAuctionActivity.adapterMessageAlert")
  public static void injectAdapterMessageAlert(LiveAuctionActivity instance,
      MessageAlertAdapter adapterMessageAlert) {
    instance.adapterMessageAlert = adapterMessageAlert;
  }
}
