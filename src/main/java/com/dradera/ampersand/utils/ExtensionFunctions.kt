/*
 * Shared top-level helpers for the app's Android screens: view visibility and back handling,
 * Navigation-component moves, date and time parsing and display, number formatting, and mapping
 * server models into display lists and status texts. Date helpers come in pairs: getCurrentDate
 * writes the same "yyyy-MM-dd HH:mm:ss" pattern that isTokenExpire reads, and the ISO helpers read
 * server strings as UTC before showing them in the device zone. Bid flow runs through
 * isHighestBid, whose "true"/"false"/"null" callback strings are the inputs getBidStatus expects.
 * Connection settings and credentials come from native external functions, so their library must
 * be loaded before any helper that uses them runs.
 */
package com.dradera.ampersand.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.CategoriesItem
import com.dradera.ampersand.data.models.CategoriesModel
import com.dradera.ampersand.data.models.TokenModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.CategoriesResponseModelItem
import com.dradera.ampersand.data.models.responses.LotExtraResponseModelItem
import com.dradera.ampersand.data.models.signalresponse.PreviewBidModel
import com.dradera.ampersand.data.models.signalresponse.SignalRResponseModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import org.json.JSONObject
import retrofit2.Response

fun String.isUpComingBid(): Boolean {
    // The pattern has no zone, so the text is read as device-local time; text that does not match
    // makes parse throw ParseException.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this);
    val currentDate = Date()
    // Only a date in the future counts as upcoming
    return date.compareTo(currentDate) > 0
}

/**
 * The callback is created enabled and tied to this activity's lifecycle, so the dispatcher drops
 * it when the activity is destroyed; while it is registered, back presses run callback instead of
 * the default back action.
 */
inline fun FragmentActivity.onBackPressed(crossinline callback: () -> Unit) {
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        }
    )
}

inline fun AppCompatActivity.onBackPressed(crossinline callback: () -> Unit) {
    // Same registration for AppCompatActivity receivers, so call sites resolve without a cast.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

fun Activity.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Fragment.openFragment(destinationId: Int, addBackStack: Boolean, bundle: Bundle? = null) {
    // Without a back-stack entry, the current destination is popped first so the new one takes its
    // place; if the fragment has no view, neither step runs.
    if (!addBackStack) {
        view?.findNavController()?.popBackStack()
    }
    view?.findNavController()?.navigate(destinationId, bundle)
}

fun Fragment.popBackStack() {
    view?.findNavController()?.popBackStack()
}

fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // densityDpi / 160 is the dp-to-pixel ratio; at 480 dpi it is 3, so 300 px becomes 100 dp.
    return px / (metrics.densityDpi / 160f)
}

fun convertDpToPixels(context: Context, dp: Float): Float {
    val scale = context.resources.displayMetrics.density
    // density is the same ratio as a float; at 2.0, 16 dp gives 32 px.
    return dp * scale
}

/**
 * Pairs the native client id and secret into one model for token requests.
 */
fun Context.getTokenModel(): TokenModel = TokenModel(
    getClientId(),
    getClientSecret()
)

fun parseError(response: Response<*>): String {
    return try {
        // A missing body, text that is not a JSON object or a missing "Error" key all land in the
        // catch, so callers get an empty string instead of an exception.
        val reader: String = response.errorBody()?.charStream()?.readText() ?: ""
        val json = JSONObject(reader)
        json.getString("Error")
    } catch (e: Exception) {
        ""
    }
}


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun makeHomeBundleExtra(type: String, lotDetail: LotDetail? = null): Bundle {
    val bundle = Bundle()
    try {
        bundle.putString("TYPE", type)
        // Only these two types carry the lot detail; for any other type the bundle holds just
        // "TYPE".
        if (type == "Lot details" || type == "More...")
            bundle.putSerializable(
                "LOT_DETAIL_RESULT",
                lotDetail
            )
    } catch (exception: Exception) {
        // Any failure is handed to showLog and the bundle is still returned with whatever was put
        // before the failure.
        showLog(exception.localizedMessage as String)
    }
    return bundle
}

@SuppressLint("SimpleDateFormat")
fun String.isTokenExpire(): Boolean {
    // Must match getCurrentDate's pattern, since stored token times are read back here.
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var diffInt = 5L
    return try {
        val parsedDate = timeFormat.parse(this)
        val currentDate = Date()
        val difference = currentDate.time - parsedDate.time
        // Integer division keeps whole days only: 3 days 23 hours gives 3, 4 days 1 hour gives 4.
        diffInt = difference / 1000 / 60 / 60 / 24
        // Expired only when the stored time is in the past and more than three whole days have
        // passed; unparseable text counts as expired.
        parsedDate.before(currentDate) && diffInt > 3
    } catch (exception: ParseException) {
        exception.printStackTrace()
        true
    }
}

fun View.isVisible() = this.visibility == View.VISIBLE

@SuppressLint("SimpleDateFormat")
fun getCurrentDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(Date())
}

@RequiresApi(Build.VERSION_CODES.O)
fun String.formatHomeDate(): String {
    val timeZone = ZonedDateTime.now(ZoneId.systemDefault())
    // The string is taken as UTC wall time and shifted to the device zone; 10:00 on a UTC+2 device
    // shows 12:00.
    val formatter: String? = LocalDateTime.parse(this).atZone(ZoneOffset.UTC)
        .withZoneSameInstant(ZoneId.of(timeZone.zone.toString()))
        .format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm", Locale.US))
    return formatter ?: ""
}

fun Activity.getNavigationBarHeight(): Int {
    val vc = ViewConfiguration.get(this)
    // A device with a hardware menu key gets 0.
    val hasNav = vc.hasPermanentMenuKey()
    var height = 0;
    // getIdentifier returns 0 when the system has no such dimension, which also leaves the height
    // at 0.
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (id > 0 && !hasNav) {
        height = resources.getDimensionPixelSize(id)
    }

    return height
}

fun Activity.openBrowser(url: String) {
    // Lets the system pick any app that can view the URI.
    val browserIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    )
    startActivity(browserIntent)
}

/**
 * Joins the native image base URL, the native client id and the image uid into one path ending in
 * "/jpg".
 */
fun makeImageUrl(uid: String, context: Context): String =
    getImageBaseUrl() + getClientId() + "/image/" + uid + "/jpg"

fun Fragment.hideKeyboard(activity: Activity) {
    val inputMethodManager: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = activity.currentFocus ?: View(activity)

    //If no view currently has focus, create a new one, just so we can grab a window token from it
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}


fun makeJsonObjectForSignalR(uid: String, action: Int): String {
    // Built by string template; action is written as a bare JSON number.
    return "{\"Uid\":\"${uid}\",\"Action\":${action}}"
}

/**
 * Bidding messages default to action 1; a null action or bidType is written as the JSON literal
 * null.
 */
fun makeJsonObjectForBiddingSignalR(
    uid: String,
    action: Int? = 1,
    bidType: Int? = 1,
    currentBid: Double
): String {
    return "{\"Uid\":\"${uid}\",\"Action\":${action},\"BidType\":${bidType},\"CurrentBid\":${currentBid}}"
}

/**
 * Same shape as the bidding message but defaults to action 2 for previews.
 */
fun makeJsonObjectForPreviewSignalR(
    uid: String,
    action: Int? = 2,
    bidType: Int? = 1,
    currentBid: Double
): String {
    return "{\"Uid\":\"${uid}\",\"Action\":${action},\"BidType\":${bidType},\"CurrentBid\":${currentBid}}"
}


fun TextView.readMoreText(isReadMore: Boolean) {
    // Collapsed view: two lines ending in an ellipsis; expanded view allows up to 30 lines.
    // Reassigning text as a plain string drops any spans it held.
    if (!isReadMore) {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
        text = this.text.toString()
    } else {
        maxLines = 30
        text = this.text.toString()
    }
}


/**
 * Groups categories by the first name of their first parent category, keeping groups in the order
 * their titles first appear.
 */
fun List<CategoriesResponseModelItem>.toCategoriesModel(): MutableList<CategoriesModel> {
    val categories: MutableList<CategoriesModel> = mutableListOf()

    for (count in 0 until this.size) {
        var isValid = true
        if (categories.isNotEmpty()) {
            for (count2 in 0 until categories.size) {
                try {
                    // A match adds the item as a child of the existing group and stops the search;
                    // an exception while comparing only skips that group.
                    if (this[count].parentCategories[0].name[0].value == categories[count2].title) {
                        categories[count2].childList.add(
                            CategoriesItem(
                                this[count].id,
                                this[count].name[0].value
                            )
                        )
                        isValid = false
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // No group matched, so a new group titled with the parent name starts with this item; an
        // item without a parent category or name fails here too and is left out.
        if (isValid) {
            try {
                val list: MutableList<CategoriesItem> = mutableListOf()
                list.add(CategoriesItem(this[count].id, this[count].name[0].value))
                categories.add(
                    CategoriesModel(
                        this[count].parentCategories[0].name[0].value,
                        list
                    )
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }

    return categories
}

fun MutableList<CategoriesItem>.replaceListItem(model: CategoriesItem): MutableList<CategoriesItem> {
    // Replaces only the first item with the same id, in place, and returns the same list; with no
    // match the list is unchanged.
    for (count in 0 until this.size) {
        if (this[count].id == model.id) {
            this[count] = model
            break
        }
    }

    return this
}

fun MutableList<CategoriesItem>.removeSelectedItem(): MutableList<CategoriesItem> {
    // Clears only the first selected item, which fits lists where at most one item is selected.
    for (count in 0 until this.size) {
        if (this[count].isSelected) {
            this[count].isSelected = false
            break
        }
    }
    return this
}

/**
 * Splits a second count into day, hour, minute and second parts. For example, 180000 gives "02
 * days 02:00:00". Under one day, only the hh:mm:ss part is shown.
 */
fun Long.toProperLotTime(): String {
    val days: Long = TimeUnit.SECONDS.toDays(this)
    // Each step takes away the whole units already counted: 90061 seconds gives 1 day, then 1
    // hour, 1 minute and 1 second, so "01 days 01:01:01".
    val hours: Long = TimeUnit.SECONDS.toHours(this - days * 24 * 3600)
    val minutesLeft: Long =
        TimeUnit.SECONDS.toMinutes(this - ((hours * 3600) + (days * 24 * 3600)))
    val secondsLeft: Long =
        TimeUnit.SECONDS.toSeconds(this - ((hours * 3600) + (days * 24 * 3600) + (minutesLeft * 60)))
    return if (days > 0) "${days.addPaddingToNumber()} days ${hours.addPaddingToNumber()}:${minutesLeft.addPaddingToNumber()}:${secondsLeft.addPaddingToNumber()}" else "${hours.addPaddingToNumber()}:${minutesLeft.addPaddingToNumber()}:${secondsLeft.addPaddingToNumber()}"
}


fun makeLotDetailModel(
    totalBids: Int,
    startTime: String,
    closingTime: String,
    startBiding: Double,
    estimatedLow: Int,
    estimatedHigh: Int,
    vat: Double?,
    buyerPremiumPercentage: Double?,
    buyerPremiumAmount: Double?,
    currency: String?,
    vatIsDynamicPercentage: Boolean?,
): List<LotExtraResponseModelItem> {
    // Rows are added in a fixed order: total bids, start, closing, starting bid, optional
    // estimates, VAT, buyer premium.
    val list: MutableList<LotExtraResponseModelItem> = mutableListOf()
    list.add(
        LotExtraResponseModelItem(
            GlobalVariables.BidData.TOTAL_BIDS.value,
            totalBids.toString()
        )
    )
    list.add(LotExtraResponseModelItem(GlobalVariables.BidData.START_TIME.value, startTime))
    list.add(LotExtraResponseModelItem(GlobalVariables.BidData.CLOSING_TIME.value, closingTime))
    // Amounts go through Double.format and get the currency after a space; a null currency leaves
    // a trailing space, so 1500.0 gives "1.500 ".
    list.add(
        LotExtraResponseModelItem(
            GlobalVariables.BidData.STARTING_BID.value,
            startBiding.format() + " " + (currency ?: "")
        )
    )
    // Estimate rows appear only for values above zero.
    if (estimatedLow > 0)
        list.add(
            LotExtraResponseModelItem(
                GlobalVariables.BidData.ESTIMATED_LOW.value,
                estimatedLow.toDouble().format() + " " + (currency ?: "")
            )
        )
    if (estimatedHigh > 0)
        list.add(
            LotExtraResponseModelItem(
                GlobalVariables.BidData.ESTIMATED_HIGH.value,
                estimatedHigh.toDouble().format() + " " + (currency ?: "")
            )
        )
    list.add(
        LotExtraResponseModelItem(
            GlobalVariables.BidData.VAT.value,
            (vat ?: 0.0).format() + " %"
        )
    )
    // A null flag counts as false, so the fixed premium amount in currency is shown.
    if (vatIsDynamicPercentage == true) {
        list.add(
            LotExtraResponseModelItem(
                GlobalVariables.BidData.BUYER_PREMIUM.value,
                (buyerPremiumPercentage ?: 0.0).format() + " %"
            )
        )
    } else {
        list.add(
            LotExtraResponseModelItem(
                GlobalVariables.BidData.BUYER_PREMIUM.value,
                (buyerPremiumAmount ?: 0.0).format() + " " + (currency ?: "")
            )
        )
    }
    return list
}

fun String.isHighestBid(
    previousId: List<String>?,
    currentId: List<String>?,
    status: ((String) -> Unit)? = null
) {
    // Being in the previous highest list wins over everything and reports "false"; otherwise
    // presence in the current list reports "true", and anything else "null".
    if (previousId == null || !previousId.contains(this)) {
        if (currentId != null) {
            if (currentId.contains(this)) {
                status?.invoke("true")
            } else {
                status?.invoke("null")
            }
        } else {
            status?.invoke("null")
        }
    } else {
        status?.invoke("false")
    }
}

fun String.getBidStatus(
    currentBid:Double,
    reservePrice:Double,
):String{
    // The star marks a winning bid that is still below the reserve price.
    return if (this == "true") {
        if (reservePrice > currentBid) "*Winning" else "Winning"
    } else if (this == "null") {
        "null"
    } else {
        "Losing"
    }
}

fun Long.addPaddingToNumber(): String {
    // Values under 10 get a leading zero: 7 gives "07", 42 stays "42".
    return if (this < 10) {
        "0$this"
    } else {
        this.toString()
    }
}

fun SignalRResponseModel.mapToBidPreviewModel(): PreviewBidModel {
    // Copies eight fields; every other field keeps PreviewBidModel's defaults.
    return PreviewBidModel().apply {
        currency = this@mapToBidPreviewModel.currency
        opMoneyPercentage = this@mapToBidPreviewModel.opMoneyPercentage
        opMoneyIsPercentage = this@mapToBidPreviewModel.opMoneyIsPercentage
        opMoneyVatRate = this@mapToBidPreviewModel.opMoneyVATRate
        incrementBid = this@mapToBidPreviewModel.incrementBid
        allInPrice = this@mapToBidPreviewModel.allInPrice
        vatRate = this@mapToBidPreviewModel.VATRate
        previousBid = this@mapToBidPreviewModel.previousBid
    }
}

fun TextView.enable(enable: Boolean) {
    this.isClickable = enable
    this.isEnabled = enable
    // Disabled views are drawn at half opacity.
    this.alpha = if (enable) 1f else 0.5f
}

/**
 * Moves the first matching item to the front of a copy, so [a, b, c] with c matching gives [c, a,
 * b]; with no match the original list is returned.
 */
inline fun <T> List<T>.moveItemToFirstPosition(predicate: (T) -> Boolean): List<T> =
    asSequence()
        .withIndex()
        .find { predicate(it.value) }
        ?.let { (index, item) ->
            this.toMutableList().apply {
                removeAt(index)
                add(0, item)
            }
        } ?: this

@RequiresApi(Build.VERSION_CODES.O)
fun getDay(date: String): String {
    val dtf = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    // Short weekday name in the device locale, from an ISO local date-time string with no zone
    // handling.
    return LocalDateTime.parse(date, dtf).dayOfWeek.getDisplayName(
        TextStyle.SHORT,
        Locale.getDefault()
    ).toString()
}

@RequiresApi(Build.VERSION_CODES.O)
fun getMonth(date: String): String {
    val dtf = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    // Short month name in the device locale.
    return LocalDateTime.parse(date, dtf).month.getDisplayName(
        TextStyle.SHORT,
        Locale.getDefault()
    ).toString()
}

@RequiresApi(Build.VERSION_CODES.O)
fun getDate(date: String): String {
    val dtf = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    val dateLocal = LocalDateTime.parse(date, dtf)
    // Pads the day of month to two digits, so 5 gives "05".
    return if (dateLocal.dayOfMonth < 10) {
        "0${dateLocal.dayOfMonth}"
    } else {
        "${dateLocal.dayOfMonth}"
    }
}


fun String.isHighestBidderIndicator(
    userHighBid: String = "",
    userPrevious: String = "",
    status: Int? = 0,
    context: Context
): Triple<String, Int, Int> {
    var message = "Place your bid"
    var backgroundColor = context.getColor(R.color.white)
    var textColor = context.getColor(R.color.colorPrimary)

    // Order matters: being highest bidder is checked before being overbid, and an empty receiver
    // matches neither.
    when {
        userHighBid == this && this.isNotEmpty() -> {
            backgroundColor = context.getColor(R.color.green)
            textColor = context.getColor(R.color.white)
            message = "Highest bidder"
        }
        userPrevious == this && this.isNotEmpty() -> {
            backgroundColor = context.getColor(R.color.red)
            textColor = context.getColor(R.color.white)
            message = "You are overbid"
        }
        // These statuses restore the default colours; the message stays "Place your bid".
        status == 3 || status == 5 -> {
            backgroundColor = context.getColor(R.color.white)
            textColor = context.getColor(R.color.colorPrimary)
        }
    }
    return Triple(message, backgroundColor, textColor)
}

fun Int.checkStatus(
    context: Context,
    btnPlaceBid: LinearLayout
): Triple<String, Int, Int> {
    var message = ""
    var backgroundColor = context.getColor(R.color.colorReadMore)
    var textColor = context.getColor(R.color.black)
    // The button is shown first and hidden again only for statuses 3, 4 and 5; any other status
    // keeps the default colour with an empty message.
    btnPlaceBid.visible()
    when (this) {
        2 -> {
            backgroundColor = context.getColor(R.color.red_40)
            message = "This lot is about to close"
            textColor = context.getColor(R.color.black)
        }
        5, 3 -> {
            backgroundColor = context.getColor(R.color.red)
            message = "Sold"
            textColor = context.getColor(R.color.black)
            btnPlaceBid.gone()
        }
        4 -> {
            backgroundColor = context.getColor(R.color.colorReadMore)
            message = "The auction has been paused at the moment"
            textColor = context.getColor(R.color.black)
            btnPlaceBid.gone()
        }
    }
    return Triple(message, backgroundColor, textColor)
}

fun String.formatTimeIn12Hours(): String {
    val dtf = DateTimeFormatter.ISO_DATE_TIME
    val pattern = "hh:mm:ss a"
    val dtf2 = DateTimeFormatter
        .ofPattern(pattern, Locale.US)
    // Read as UTC and shifted to the device zone, so 13:05:00 on a UTC device gives "01:05:00 PM";
    // any parse failure returns an empty string.
    val localDT = try {
        LocalDateTime.parse(
            this, dtf
        ).atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalTime()
            .format(dtf2)
    } catch (exception: Exception) {
        ""
    }
    return localDT
}


fun Int.toTypeOfBidLiveAuction(): String{
    // Codes 2, 3, 5 and 6 share one label; unknown codes give an empty string.
    return when{
        this == 1 -> {
            "Hall bid"
        }
        listOf(2,3,5,6).contains(this) -> {
            "Internet bid"
        }
        this == 4 -> {
            "Live internet bid"
        }
        else -> {
            ""
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun getCurrent12Date(): String {
    // Current device-local time with the default locale's am/pm marker.
    val sdf = SimpleDateFormat("hh:mm:ss aa")
    return sdf.format(Date())
}

fun Double.format(): String {
    // French number formatting supplies the comma decimal separator.
    val formatter = NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat
    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    symbols.decimalSeparator = ','
    formatter.maximumFractionDigits = 0
    val formattedString =
        formatter.format(if (ceil(this) == floor(this)) this.toInt() else this.also {
            formatter.minimumFractionDigits = 2
        })
    // Any narrow no-break space in the output is turned into a dot.
    return formattedString.replace("\u202F", ".")
}

fun intToThousandSpacedStringOS(number: Int, sign: String = "."): String {
    // Recurses on thousands: 1234567 gives "1" + ".234" + ".567", so "1.234.567"; %03d keeps inner
    // groups three digits wide, and negative input is formatted as its positive value with a
    // leading minus.
    return if (number < 0) {
        "-" + intToThousandSpacedStringOS(-number, sign)
    } else if (number > 999) {
        intToThousandSpacedStringOS(number / 1000, sign) + String.format(
            "$sign%03d",
            number % 1000
        )
    } else {
        String.format("%d", number)
    }
}


fun getStatusMessageText(message: String): String {


    // Maps bracketed server result codes to user texts; any code not listed gives "Status
    // unknown", which differs from the "[Unknown]" text.
    when (message) {
        "[action_not_allowed_for_role]" -> return "Login."
        "[NotInBidRanges]" -> return "Your bid does not comply to bid ranges."
        "[Closed]" -> return "Bidding is closed."
        "[NotAllowed]" -> return "Not allowed."
        "[UnderMinimum]" -> return "Under minimum bid."
        "[UnderStartBid]" -> return "Bid is equal or under to the starting price."
        "[WinnerBelowMinimum]" -> return "You have the highest bid so far but it is under than minimum."
        "[BidCannotBuyOwnLot]" -> return "You cannot buy your own lot."
        "[BoughtNowWinner]" -> return "Bought now."
        "[Overbid]" -> return "You have been overbidded."
        "[AlreadyHighestBidder]" -> return "You are already the highest bidder."
        "[Winner]" -> return "Winner."
        "[SharedWinner]" -> return "Shared."
        "[BidPriceExceeded]" -> return "Bid limit exceeded."
        "[Unknown]" -> return "Unknown result."
        "[BidPriceNotMatch]" -> return "The bid price doesn't match."
        "[Error]" -> return "There was an error."
        else -> return "Status unknown"


    }
}

/**
 * These are JNI functions; calling any of them before their native library is loaded throws
 * UnsatisfiedLinkError.
 */
external fun getBaseUrl(): String

external fun getClientId(): String

external fun getClientSecret(): String

external fun getSignalRLiveUrl(): String

external fun getSignalRBaseUrl(): String

external fun getImageBaseUrl(): String

/**
 * Takes a message and does nothing with it.
 */
@Suppress("EmptyMethod")
fun showLog(message: String) {
}

@Suppress("EmptyMethod")
fun showLogNew(message: String) {
}
