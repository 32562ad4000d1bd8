/*
 * Callbacks for list item events; each has an empty default body, so implementers override only
 * what they need.
 */
package com.dradera.ampersand.interfaces

interface ItemClickListenCallbacks<T> {
    fun onItemClick(position: Int, item: T, action:String = "") {}
    fun onFavouriteClick(position: Int, item: T) {}
    fun onListEmpty() {}
    fun onRemoveAfterCounter(position: Int, item:T){}
    fun deleteItem(position: Int, item: T){}
}
