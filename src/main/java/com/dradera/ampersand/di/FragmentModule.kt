/*
 * Dagger bindings for fragment-level list adapters and a loading dialog. It mirrors
 * ActivityModule. All providers are unscoped, so each injection gets a new instance. Every adapter
 * is built from the application context. The dialog is bound under the name "fragmentDialog",
 * which keeps it apart from the activity's "activityDialog" binding of the same type.
 */
package com.dradera.ampersand.di

import android.content.Context
import com.dradera.ampersand.adapters.CategoriesListAdapter
import com.dradera.ampersand.adapters.FavouriteDataAdapter
import com.dradera.ampersand.adapters.HomeDataAdapter
import com.dradera.ampersand.adapters.HomeNewsDataAdapter
import com.dradera.ampersand.adapters.LotsDataAdapter
import com.dradera.ampersand.adapters.OrderByAdapter
import com.dradera.ampersand.ui.dialogs.LoadingDialog
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
object FragmentModule {

    /**
     * The application context is passed here, so the adapter outlives no particular fragment's
     * context.
     */
    @Provides
    fun provideHomeDataAdapter(
        @ApplicationContext context: Context
    ): HomeDataAdapter {
        return HomeDataAdapter(context)
    }

    @Provides
    fun provideHomeNewsDataAdapter(
        @ApplicationContext context: Context
    ): HomeNewsDataAdapter {
        return HomeNewsDataAdapter(context)
    }

    @Provides
    fun provideFavouriteDataAdapter(
        @ApplicationContext context: Context
    ): FavouriteDataAdapter {
        return FavouriteDataAdapter(context)
    }

    @Provides
    fun provideLotsDataAdapter(
        @ApplicationContext context: Context
    ): LotsDataAdapter {
        return LotsDataAdapter(context)
    }

    @Provides
    fun provideOrderByDataAdapter(
        @ApplicationContext context: Context
    ): OrderByAdapter {
        return OrderByAdapter(context)
    }

    @Provides
    fun provideCategoryDataAdapter(
        @ApplicationContext context: Context
    ): CategoriesListAdapter {
        return CategoriesListAdapter(context)
    }

    /**
     * Injection sites must ask for the "fragmentDialog" name, or Dagger cannot pick between the
     * two LoadingDialog bindings.
     */
    @Provides
    @Named("fragmentDialog")
    fun provideLoadingDialog(): LoadingDialog {
        return LoadingDialog()
    }

}
