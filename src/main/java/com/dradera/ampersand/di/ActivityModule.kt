/*
 * Dagger bindings for list adapters and a loading dialog used at activity level. No provider
 * carries a scope annotation, so each injection point gets a fresh instance. Every adapter is
 * built from the application context.
 */
package com.dradera.ampersand.di

import android.content.Context
import com.dradera.ampersand.adapters.BidHistoryAdapter
import com.dradera.ampersand.adapters.ImagesSliderAdapter
import com.dradera.ampersand.adapters.MessageAlertAdapter
import com.dradera.ampersand.adapters.MessageAuctionerAdapter
import com.dradera.ampersand.ui.dialogs.LoadingDialog
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
object ActivityModule {

    /**
     * The adapter receives the application context rather than an activity context.
     */
    @Provides
    fun provideImageSliderAdapter(
        @ApplicationContext context: Context
    ): ImagesSliderAdapter {
        return ImagesSliderAdapter(context)
    }
    /**
     * The injection site must use the same "activityDialog" name. FragmentModule binds another
     * LoadingDialog under "fragmentDialog", so the two bindings stay distinct.
     */
    @Provides
    @Named("activityDialog")
    fun provideLoadingDialog(): LoadingDialog {
        return LoadingDialog()
    }

    @Provides
    fun provideBidHistoryAdapter(
        @ApplicationContext context: Context
    ): BidHistoryAdapter {
        return BidHistoryAdapter(context)
    }

    @Provides
    fun provideMessageAuctionerAdapter(
        @ApplicationContext context: Context
    ): MessageAuctionerAdapter {
        return MessageAuctionerAdapter(context)
    }

    @Provides
    fun provideMessageAlertAdapter(
        @ApplicationContext context: Context
    ): MessageAlertAdapter {
        return MessageAlertAdapter(context)
    }
}
