/*
 * Holds shared constants for the app: string keys for bundles and stored values, web page links,
 * numeric bid status codes, and labels for bid details. It also holds two mutable process-wide
 * flags and three top-level settings properties.
 */
package com.dradera.ampersand.utils

object GlobalVariables {

    //bundle keys
    const val LOTS_CLOSED = 0
    /**
     * Together with LOTS_CLOSED (0), this is an int code rather than a string key like the entries
     * that follow.
     */
    const val LOTS_TIME_REMAIN = 1
    const val IS_USER_LOGIN = "IS_USER_LOGIN"
    const val SHOW_SPLASH = "SHOW_SPLASH"
    const val TYPE = "TYPE"
    const val TOKEN = "TOKEN"
    const val TOKEN_DATE = "TOKEN_DATE"
    const val USER_LOGIN_DETAIL = "USER_LOGIN_DETAIL"
    const val USER_PROFILE_DETAIL = "USER_PROFILE_DETAIL"
    const val CATEGORY_SELECTED = "CATEGORY_SELECTED"
    const val SHOW_DESCENDING = "SHOW_DESCENDING"
    const val ORDER_BUY = "ORDER_BUY"
    const val AUCTION_ITEM = "AUCTION_ITEM"
    const val LOT_DETAIL_RESULT = "LOT_DETAIL_RESULT"
    const val CONNECTION_ID = "CONNECTION_ID"
    const val LOT_ID = "LOT_ID"
    const val LOT_DETAIL_UPDATED = "LOT_DETAIL_UPDATED"

    //url's
    const val CONTACT_US_URL = "https://www.customer-site.example/en/contact"
    const val ABOUT_US_URL = "https://www.customer-site.example/en/aboutus/team"
    const val PRIVACY_URL = "https://www.customer-site.example/nl/privacypolicy"
    const val CLOSE_ACCOUNT_URL = "https://maker-site.example/contact/"

    //bid status codes
    const val OVERBID = 7
    /**
     * The codes are out of order and skip numbers, but all 22 are distinct, so a when over them
     * never has two matching branches.
     */
    const val ERROR = 8
    const val NOT_IN_BID_RANGES = 9
    const val BID_PRICE_EXCEEDED = 10
    const val BOUGHT_NOW_WINNER = 11
    const val BID_PRICE_NOT_MATCH = 12
    const val BID_CANNOT_BUY_OWN_LOT = 13
    const val EQUAL_TO_CURRENT = 14
    const val UNDER_START_BID = 15
    const val UNDER_MINIMUM = 5
    const val WINNER_BELOW_MINIMUM = 6
    const val WINNER = 1
    const val SHARED_WINNER = 2
    const val LOSER = 3
    const val CLOSED = 4
    const val UNKNOWN = 0
    const val SEALED_BID_ACCEPTED = 22
    const val NOT_ALLOWED = 19
    const val ALREADY_HIGHEST_BIDDER = 40
    const val EQUAL_TO_START_BID = 24
    const val REGISTRATION_REQUIRED = 25
    const val NOT_LOGGED_IN = 26

    /**
     * These are plain vars on a singleton. They are shared by all callers, unsynchronized, and
     * reset to these defaults when the process restarts.
     */
    var IS_ANIMATION_COMPLETED = false
    var canShowAnimation = true


    /**
     * Each value holds the label text for one bid detail.
     */
    enum class BidData(val value: String) {
        TOTAL_BIDS("Total bids"),
        START_TIME("Start time"),
        CLOSING_TIME("Closing time"),
        STARTING_BID("Starting bid"),
        ESTIMATED_LOW("Estimated low"),
        ESTIMATED_HIGH("Estimated high"),
        VAT("VAT"),
        BUYER_PREMIUM("Buyer premium"),
    }

}

// Settings read under these names; each call asks the native library (see ExtensionFunctions.kt).
val clientId: String get() = getClientId()
val clientSecret: String get() = getClientSecret()
val signalRBaseUrl: String get() = getSignalRBaseUrl()
