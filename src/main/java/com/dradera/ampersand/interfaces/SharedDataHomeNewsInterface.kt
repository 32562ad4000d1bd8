/*
 * Passes home news entries along with the base URL for their images.
 */
package com.dradera.ampersand.interfaces

import com.dradera.ampersand.data.models.HomeNewsSubModel

interface SharedDataHomeNewsInterface {
    fun homeNewsData(homeModel: List<HomeNewsSubModel>, baseImageUrl:String)
}
