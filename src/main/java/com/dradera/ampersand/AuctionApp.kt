/*
 * Sets up Hilt for the app and loads the native library at startup.
 */
package com.dradera.ampersand

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AuctionApp : Hilt_AuctionApp() {

    override fun onCreate() {
        super.onCreate()
        System.loadLibrary("native-lib")
    }
}
