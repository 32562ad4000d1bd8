/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dradera.ampersand.data.models.responses

class EmptyResponseModel
