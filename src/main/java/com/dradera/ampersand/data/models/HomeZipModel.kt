/*
 * Bundles a home model, its news entries and a base image URL into one value.
 */
package com.dradera.ampersand.data.models

data class HomeZipModel(
    val homeModel: HomeModel,
    val newsResponseModel: List<HomeNewsSubModel>,
    val baseImageUrl: String,
)
