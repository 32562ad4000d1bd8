/*
 * Sets the loadingDialog field that every BaseFragment carries, using a Provider held since
 * construction. injectMembers takes one LoadingDialog per call and passes it to the static
 * injectLoadingDialog. The fragment injectors in this package call that static method directly,
 * before their own fields, so the inherited field is set the same way for each subclass. The type
 * parameter B only carries the fragment's ViewBinding type through.
 */
package com.dradera.ampersand.ui.fragments;

import androidx.viewbinding.ViewBinding;

import com.dradera.ampersand.ui.dialogs.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public BaseFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new BaseFragment_MembersInjector<B>(loadingDialogProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * The Named qualifier "fragmentDialog" marks which LoadingDialog binding is meant. The field is
   * written directly, so it must stay visible within the package.
   */
  @InjectedFieldSignature("com.dradera.ampersand.ui.fragments.BaseFragment.loadingDialog")
  @Named("fragmentDialog")
  public static <B extends ViewBinding> void injectLoadingDialog(BaseFragment<B> instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
