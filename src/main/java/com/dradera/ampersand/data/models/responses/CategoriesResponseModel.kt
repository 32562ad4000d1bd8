/*
 * A typed ArrayList of category items; size returns the inherited count.
 */
package com.dradera.ampersand.data.models.responses

class CategoriesResponseModel : ArrayList<CategoriesResponseModelItem>(){
    override val size: Int
        get() = super.size
}
