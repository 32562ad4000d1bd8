package com.dradera.ampersand.utils

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the default network's connection state to an observer on the main thread, for as long
 * as the observer's owner lives.
 */
class NetworkMonitorUtil(private val connectivityManager: ConnectivityManager) {

    /**
     * onChange gets true when a default network becomes available and false when it is lost. With
     * no network at all when observing starts, it gets false once. The callback is unregistered
     * when the owner is destroyed.
     */
    fun observe(owner: LifecycleOwner, onChange: (isConnected: Boolean) -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mainHandler.post { onChange(true) }
            }

            override fun onLost(network: Network) {
                mainHandler.post { onChange(false) }
            }
        }
        if (connectivityManager.activeNetwork == null) {
            mainHandler.post { onChange(false) }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        })
    }
}
