/*
 * Plain class pairing home response data with a type label, so two instances compare equal only
 * when they are the same object.
 */
package com.dradera.ampersand.data.models

import com.dradera.ampersand.data.models.responses.HomeDataResponseModel

class HomeModel(val data: HomeDataResponseModel,
                val type: String)
