/*
 * A list of lot extras, decodable straight from a JSON array.
 */
package com.dradera.ampersand.data.models.responses

class LotExtraResponseModel : ArrayList<LotExtraResponseModelItem>(){
    /**
     * Returns the removed item and throws on an out-of-range index.
     */
    fun removeItemAt(who: Int): LotExtraResponseModelItem {
        return this.removeAt(who);
    }


}
