/*
 * A typed ArrayList of home data items; size returns the inherited count.
 */
package com.dradera.ampersand.data.models.responses

class HomeDataResponseModel : ArrayList<HomeDataResponseModelItem>(){
    override val size: Int
        get() = super.size
}
