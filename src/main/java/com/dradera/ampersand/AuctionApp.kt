package com.dradera.ampersand

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AuctionApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Loaded once at process start; if the library is missing, UnsatisfiedLinkError is thrown
        // here and the app fails to start.
        System.loadLibrary("native-lib")
    }
}
