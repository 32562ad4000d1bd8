/*
 * Hands an implementer a SignalRResponseModel together with a connection id string.
 */
package com.dradera.ampersand.interfaces

import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel

interface TimeUpdateInterface {
    fun updateSignalRData(signalRModel: SignalRResponseModel, connectionId: String)
}
