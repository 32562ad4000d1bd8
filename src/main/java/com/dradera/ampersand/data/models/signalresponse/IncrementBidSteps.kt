/*
 * Holds one increment step value, in a property named by the backticked 0.
 */
package com.dradera.ampersand.data.models.signalresponse

data class IncrementBidSteps(

    val `0`: Double
)
