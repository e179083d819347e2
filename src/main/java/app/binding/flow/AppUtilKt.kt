/*
 * Android helpers shared across the app: colour adjustment, string parsing and conversion,
 * navigation guards, lifecycle-bound flow collection, error display and reporting, and clipboard
 * access. Most functions stand alone, and the one-line members near the end only forward to
 * earlier helpers, so either name gives the same behaviour. The flows built over search views,
 * text views and shared preferences remove their listener in awaitClose when the collector stops.
 * Errors pass through handleError, which rethrows cancellation and skips some types, then reach
 * reportError, which drops common network failures before recording to Crashlytics.
 */
@file:JvmName("AppUtilKt")
@file:JvmMultifileClass

package app.binding.flow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.MenuProvider
import io.realm.Realm
import io.realm.RealmQuery
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import app.ui.MessageDialogFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.activity.result.ActivityResultLauncher as c_2
import java.io.Serializable
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import kotlin.coroutines.resume
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.internal.http2.StreamResetException
import r0.f_2
import w0.D_2

/**
 * Suspends until the system reports the requested network as available or unavailable, and resumes
 * with the matching NetworkResult. The callback unregisters itself on its first event, so at most
 * one result is produced per call.
 */
suspend fun ConnectivityManager.awaitNetwork(request: NetworkRequest): NetworkResult = suspendCancellableCoroutine<NetworkResult> { cont ->
    val cm = this
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Unregistering before resuming stops later availability changes from reaching this
            // callback.
            cm.unregisterNetworkCallback(this)
            // The isActive check keeps a callback that arrives after cancellation, or after a
            // result was already delivered, from resuming the continuation a second time, which
            // would throw.
            if (cont.isActive) {
                cont.resume(NetworkResult.Available(network))
            }
        }

        override fun onUnavailable() {
            cm.unregisterNetworkCallback(this)
            if (cont.isActive) {
                cont.resume(NetworkResult.Unavailable)
            }
        }
    }
    cm.registerNetworkCallback(request, callback)
    // If the caller is cancelled while still waiting, the callback is removed here instead, so the
    // registration does not outlive the suspended call.
    cont.invokeOnCancellation {
        cm.unregisterNetworkCallback(callback)
    }
}

/**
 * Finds the fragment hosted under the given container id and listens on its child fragment
 * manager. Because the activity is the lifecycle owner, results reach the listener only while the
 * activity is at least STARTED, and the listener is removed when it is destroyed. The cast throws
 * if no fragment is found under that id.
 */
fun setResultListener(activity: AppCompatActivity, key: String, listener: Function1<Any, *>) {
    val navHostFragment =
        activity.supportFragmentManager.findFragmentById(2131362371) as Fragment
    navHostFragment.childFragmentManager.setFragmentResultListener(
        key,
        activity,
        FragmentResultListener { _, bundle -> listener(bundle) }
    )
}

// Near-grey colours get a fixed tint; other colours are shifted in hue.
fun ensureVisibleColor(color: Int): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    // Below 0.05 saturation the colour is treated as grey. For example, mid-grey 0xFF808080 has
    // saturation 0 and value about 0.5, so it becomes hue 60, saturation 0.4 and value max(0.5,
    // 0.7) = 0.7, keeping the original alpha.
    if (hsv[1] < 0.05f) {
        val source = FloatArray(3)
        Color.colorToHSV(color, source)
        val saturation = source[1]
        val hue = ((if (saturation < 0.05f) 0f else source[0]) + 60f) % 360f
        val newSaturation = if (saturation < 0.05f) 0.4f else saturation
        val brightness = maxOf(source[2], 0.7f)
        return Color.HSVToColor(Color.alpha(color), floatArrayOf(hue, newSaturation, brightness))
    } else {
        return shiftHue(color)
    }
}

/**
 * Rotates the hue back by 120 degrees and keeps saturation, value and alpha. Adding 360 before the
 * modulo keeps the hue non-negative: hue 60 gives (60 - 120 + 360) % 360 = 300, and hue 200 gives
 * 80.
 */
fun shiftHue(color: Int): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    return Color.HSVToColor(Color.alpha(color), floatArrayOf((hsv[0] - 120 + 360f) % 360f, hsv[1], hsv[2]))
}

/**
 * Drops every carriage return and line feed, so "a\r\nb" becomes "ab"; other whitespace is kept.
 */
fun String.removeNewlines(): String = replace("\r", "").replace("\n", "")

/**
 * Joins prefix and appendix on separate lines. A null or blank appendix returns prefix unchanged,
 * without a trailing newline even when hasPostfix is set. For example ("a", "b", true) gives
 * "a\nb\n", ("a\n", "b", false) gives "a\nb", and ("", "b", false) gives "b".
 */
fun appendLine(
    prefix: String,
    appendix: String?,
    hasPostfix: Boolean,
): String {
    if (appendix.isNullOrBlank()) return prefix

    return buildString(prefix.length + appendix.length) {
        append(prefix)
        // The builder holds only the prefix at this point, so the separator is added only when the
        // prefix is non-empty and does not already end with a newline.
        if (isNotEmpty() && !prefix.endsWith("\n")) {
            append("\n")
        }
        append(appendix)
        if (hasPostfix) {
            append("\n")
        }
    }
}

/**
 * Collection starts each time the owner reaches STARTED and is cancelled when it drops below, so a
 * cold flow is collected again from its start after every stop and restart. Everything ends when
 * the owner is destroyed; pass a fragment's viewLifecycleOwner to tie collection to its view.
 */
fun <T> collectWithLifecycle(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner,
    action: FlowCollector<T>
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(action)
        }
    }
}

/**
 * Runs block at most times + 1 times. Each of the first times attempts swallows an exception the
 * predicate accepts, and the final attempt lets its exception propagate. With times = 2, two
 * accepted failures are followed by a third call whose outcome is returned or thrown. With times
 * of zero or less, block runs once. Only Exception is caught, so Errors pass straight through;
 * CancellationException is an Exception and is retried whenever the predicate accepts it.
 */
suspend fun <T> retry(
    times: Int,
    predicate: suspend (Exception) -> Boolean,
    block: suspend () -> T,
): T {
    repeat(times) {
        try {
            return block()
        } catch (e: Exception) {
            // A rejected exception ends the retries at once, without spending the remaining
            // attempts.
            if (!predicate(e)) {
                throw e
            }
        }
    }
    return block()
}

fun handleError(error: Throwable, onError: (Throwable) -> Unit) {
    // Cancellation is rethrown so coroutine cancellation keeps propagating and is never shown or
    // reported as a failure.
    if (error is CancellationException) {
        throw error
    }
    if (error is NetWriteException) {
        Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
        throw NullPointerException()
    }
    // These two types still reach onError for display but are never handed to reportError.
    if (error !is CloudFlareException && error !is ThreadNotFoundException) {
        reportError(error)
    }
    onError(error)
}

/**
 * Pads the bottom of contentView by the height the window currently hides. The listener lives on
 * the activity's decor view, which outlives the fragment's view, so it is removed when the view
 * lifecycle is destroyed. viewLifecycleOwner is read straight away, so this must be called while
 * the fragment has a view.
 */
fun observeLayout(fragment: Fragment, contentView: View) {
    val decorView = fragment.requireActivity().window.decorView
    val viewTreeObserver = decorView.viewTreeObserver
    // Keeps the content above whatever covers the bottom of the window, such as the keyboard.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        // For example, a decor height of 2000 with a visible bottom of 1200 while the keyboard is
        // open gives 800 pixels of padding; when the keyboard closes the bottom returns to 2000
        // and the padding to 0.
        val hiddenHeight = decorView.height - visibleFrame.bottom
        // Setting the padding requests another layout, which fires this listener again, so it is
        // changed only when the value differs.
        if (contentView.paddingBottom != hiddenHeight) {
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                hiddenHeight
            )
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The observer is fetched again rather than reusing the one captured earlier, because
            // a ViewTreeObserver can stop being alive and removing a listener from a dead one
            // throws.
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}

// Callers take the fragment as the class they know it to be.
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> AppCompatActivity.getCurrentFragment(): T? =
    supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.get(0) as T?

@Suppress("NOTHING_TO_INLINE")
inline fun navigateIfCurrent(
    activity: AppCompatActivity,
    navController: NavController,
    directions: NavDirections
) {
    // The check asks the fragment's own nav controller, not the one passed in, whether the top
    // fragment of the activity's primary navigation fragment is the current destination; only then
    // does the passed controller navigate. Calls made while another destination is current are
    // ignored.
    val currentFragment = activity.getCurrentFragment<Fragment>()
    if (currentFragment != null && currentFragment.isCurrentDestination()) {
        navController.navigate(directions)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.navigateFragment(directions: NavDirections) {
    // Navigation from a fragment that is no longer the current destination, such as a second tap
    // during a transition, is ignored instead of failing on a missing action.
    if (isCurrentDestination()) {
        findNavController().navigate(directions)
    }
}

/**
 * Compares the current destination's class name with this fragment's runtime class name. Only
 * fragment and dialog destinations carry a class name; a missing destination or any other
 * destination kind gives false.
 */
fun Fragment.isCurrentDestination():Boolean {
    return when (
        val dest = findNavController().currentDestination
    ) {
        null ->
            false
        is DialogFragmentNavigator.Destination ->
            dest.className == this::class.java.name
        is FragmentNavigator.Destination ->
            dest.className == this::class.java.name
        else -> {
            false
        }
    }
}

/**
 * Looks up the action on the current destination first and falls back to a graph-level action with
 * the same id. It navigates only when the action exists and its target differs from the current
 * destination: a target id of 5 while destination 5 is showing does nothing, and with no current
 * destination it navigates.
 */
fun NavController.navigateToDirections(directions: NavDirections) {
    val destination = currentDestination?.getAction(directions.actionId)
        ?: graph
            .getAction(directions.actionId)

    if (
        destination != null && currentDestination.let { it == null || it.id != destination.destinationId }
    ) {
        navigate(directions)
    }
}

/**
 * The handler observes the view lifecycle rather than the fragment's, so it follows each view the
 * fragment creates and destroys; viewLifecycleOwner must exist when this is called.
 */
fun addBackCallback(fragment: Fragment, handler: f_2) {
    fragment.viewLifecycleOwner.lifecycle.addObserver(handler)
}

fun attachCallback(fragment: Fragment, callback: MenuProvider) {
    val frag = fragment
    val activity = frag.requireActivity()
    val owner = frag.viewLifecycleOwner
    // The provider's items are shown only while the view lifecycle is at least RESUMED, and the
    // provider is removed when that lifecycle is destroyed.
    activity.addMenuProvider(callback, owner, Lifecycle.State.RESUMED)
}

/**
 * Resolves and formats the string through the item view's context, so the format arguments fill
 * the resource's placeholders.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun RecyclerView.ViewHolder.getStringResource(resId: Int, vararg formatArgs: Any): String =
    itemView.context.resources.getString(resId, *formatArgs)

@Suppress("NOTHING_TO_INLINE")
inline val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Collapses an expanded action view and expands a collapsed one; an OnActionExpandListener on the
 * item can still veto either change.
 */
fun MenuItem.toggleActionView() {
    if (isActionViewExpanded) {
        collapseActionView()
        return
    }
    expandActionView()
}

fun ensureScheme(url: String): String {
    if (url.length < 8) {
        return url
    }
    val scheme = url.substring(0, 8)

    return if (scheme.startsWith("https://") || url.startsWith("http://")) {
        url
    } else {
        when {
            scheme.contains("s:") -> "https://" + url.substringAfter("//", url)
            scheme.contains("p:") -> "http://" + url.substringAfter("//", url)
            else -> "https://" + url.substringAfter("//", url)
        }
    }
}

/**
 * Returns the token after the first case-sensitive "ID:", skipping one optional space and stopping
 * at the next space or the end. "ID:abc123 BE:1" gives "abc123" and "ID: xy" gives "xy". "ID:" at
 * the very end, or "ID:" followed by two spaces, leaves an empty span and returns null, as does
 * input without the key.
 */
fun parseIdValue(source: String): String? {
    val keyIndex = source.indexOf("ID:")
    if (keyIndex >= 0) {
        var valueEnd = source.length
        var valueStart = keyIndex + 3
        if (valueStart < valueEnd && source[valueStart] == ' ') {
            valueStart = keyIndex + 4
        }
        val spaceIndex = source.indexOf(' ', valueStart)
        if (spaceIndex >= 0) {
            valueEnd = spaceIndex
        }
        if (valueStart < valueEnd) {
            return source.substring(valueStart, valueEnd)
        }
    }
    return null
}

/**
 * Same scan as parseIdValue, keyed on the first "BE:": "BE:abc def" gives "abc", while an empty
 * value or a missing key gives null.
 */
fun parseBeId(source: String): String? {
    val keyIndex = source.indexOf("BE:")
    if (keyIndex >= 0) {
        var valueEnd = source.length
        var valueStart = keyIndex + 3
        if (valueStart < valueEnd && source[valueStart] == ' ') {
            valueStart = keyIndex + 4
        }
        val spaceIndex = source.indexOf(' ', valueStart)
        if (spaceIndex >= 0) {
            valueEnd = spaceIndex
        }
        if (valueStart < valueEnd) {
            return source.substring(valueStart, valueEnd)
        }
    }
    return null
}

fun buildBoardUrl(threadURL: ThreadURL, id: String, date: Date): String? {
    val x = threadURL.boardAddress
    // The board prefix is chosen by the ordinal of the server's bbs enum, so reordering that enum
    // changes which prefix applies. Unlisted ordinals give null. For example ordinal 5 with board
    // address "a/b" gives "s_a_b", and ordinal 13 with "x_y" gives "i_xy".
    val boardId = when (threadURL.server.bbs.ordinal) {
        0 -> x
        3 -> "o_$x"
        4 -> "m_$x"
        5 -> "s_" + x.replace('/', '_')
        // Under ordinal 7 only the board named "edge" gets an id; every other board there yields
        // null and so no URL.
        7 -> {
            if (x == "edge") {
                "e_e_$x"
            } else {
                null
            }
        }

        8 -> {
            "e_e_$x"
        }

        // Under ordinal 11 only the two listed board names produce an id.
        11 -> {
            if (listOf("pentatomoidea", "sand").contains(x)) {
                "e_k_$x"
            } else {
                null
            }
        }

        12 -> {
            "n_$x"
        }

        13 -> {
            "i_" + x.replace("_", "")
        }

        else -> {
            null
        }
    }

    // A null board id skips the URL entirely. The date is formatted as yyyyMMdd in the device's
    // default locale and time zone, so the day can differ from one computed in another zone.
    return boardId?.let { bbs ->
        val formattedDate = SimpleDateFormat("yyyyMMdd").format(date)
        val threadId = threadURL.threadKey
        "https://www.kyodemo.net/sdemo/b/$bbs/?hi=$id&key=$threadId&date=$formattedDate"
    }

}

/**
 * On API 33 and later the typed lookup is used. On older versions the cast to T is unchecked
 * because T is erased, so a value of another Serializable type passes through here and fails only
 * where the caller uses it as T. A missing key returns null on both paths.
 */
fun <T : Serializable> getSerializableCompat(
    bundle: Bundle,
    key: String,
    cls: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        bundle.getSerializable(key, cls)
    else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST") bundle.getSerializable(key) as T?
    }
        ?.let { it }
}

/**
 * Shows one fixed string resource as a short toast; the caller supplies only the context.
 */
fun showToast(context: Context) {
    val a = Toast.makeText(context, 2131951713, Toast.LENGTH_SHORT)
    a.show()
}

fun showError(error: Throwable, fragment: Fragment) {
    // Protocol and socket failures give a short toast, a timeout gives a long toast, and a missing
    // thread gives a dialog whose body is formatted with the exception message.
    // SocketTimeoutException does not extend SocketException, so it reaches its own branch. Only
    // the last branch reports the error.
    when(error) {
        is ProtocolException, is SocketException -> {
            val context = fragment.requireContext()
            Toast.makeText(
                context,
                context.getString(2131951944),
                Toast.LENGTH_SHORT
            ).show()
        }
        is SocketTimeoutException -> {
            val context = fragment.requireContext()
            Toast.makeText(
                context,
                context.getString(2131952163),
                Toast.LENGTH_LONG
            ).show()
        }
        is ThreadNotFoundException -> MessageDialogFactory.newInstance(
            fragment.getString(2131952150),
            fragment.getString(2131952151, error.message)
        ).show(
            fragment.parentFragmentManager,
            null
        )
        else -> {
            // Any other error opens a generic dialog with the raw message, which may be null, and
            // is then passed to reportError.
            MessageDialogFactory.newInstance(
                fragment.getString(2131951786),
                error.message
            ).show(
                fragment.parentFragmentManager,
                null
            )
            reportError(error)
        }
    }
}

/**
 * Decodes each valid %XX into the single character with that code, from 0 to 255; bytes are not
 * combined as UTF-8, so "%E3%81%82" yields three separate characters. "a%41b" gives "aAb". A
 * percent sign without two hex digits after it becomes U+FFFD and the following characters are
 * copied as they are, so "%zz" gives U+FFFD then "zz". A plus sign is left unchanged.
 */
fun urlDecode(input : String):String{
    val result = StringBuilder(input.length)

    var i = 0
    while (i < input.length) {
        val c = input[i]

        if (c == '%') {
            if (i + 2 < input.length) {
                val high = input[i + 1].hexValue()
                val low = input[i + 2].hexValue()


                if (high != -1 && low != -1) {
                    // For "%4a" this is (4 shl 4) + 10 = 74, the letter "J".
                    val decodedChar = (high shl 4) + low
                    result.append(decodedChar.toChar())
                    i += 3
                    continue
                }
            }
        }

        val outChar = when(c) {
            '%' -> '\uFFFD'
            else -> c
        }

        result.append(outChar)
        i++
    }

    return result.toString()
}

/**
 * Returns the value of one hex digit in either case, so 'b' and 'B' both give 11, and -1 for any
 * other character.
 */
fun Char.hexValue(): Int = when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> -1
}

// Emoji, dingbats, variation selectors and the zero-width joiner become hexadecimal character references.
fun String.escapeEmoji(): String {
    val builder = StringBuilder()
    var index = 0
    while (index < length) {
        val codePoint = codePointAt(index)
        // Every code point above U+FFFF is escaped, as are the listed BMP ranges and U+200D. For
        // example U+1F600 becomes "&#x1f600;" in lowercase hex.
        if (!Character.isSupplementaryCodePoint(codePoint) &&
            codePoint !in 0x1F600 until 0x1F650 &&
            codePoint !in 0x1F300 until 0x1F600 &&
            codePoint !in 0x1F680 until 0x1F700 &&
            codePoint !in 0x2600 until 0x2700 &&
            codePoint !in 0x2700 until 0x27C0 &&
            codePoint !in 0xFE00 until 0xFE10 &&
            codePoint !in 0x1F900 until 0x1FA00 &&
            codePoint != 0x200D
        ) {
            builder.append(String(Character.toChars(codePoint)))
        } else {
            builder.append("&#x")
            builder.append(codePoint.toString(16))
            builder.append(";")
        }
        // Advancing by the code point's char count consumes both halves of a surrogate pair, so a
        // supplementary character is read and escaped only once.
        index += Character.charCount(codePoint)
    }
    return builder.toString()
}

// Not a @JvmField: AppUtilKt is a multifile class, whose properties are read through getters.
val hiraganaToHalfWidth =
    CharArray(86).apply {
        set(1, 'ｱ')
        set(3, 'ｲ')
        set(5, 'ｳ')
        set(7, 'ｴ')
        set(9, 'ｵ')
        set(10, 'ｶ')
        set(11, 'ｶ')
        set(12, 'ｷ')
        set(13, 'ｷ')
        set(14, 'ｸ')
        set(15, 'ｸ')
        set(16, 'ｹ')
        set(17, 'ｹ')
        set(18, 'ｺ')
        set(19, 'ｺ')
        set(20, 'ｻ')
        set(21, 'ｻ')
        set(22, 'ｼ')
        set(23, 'ｼ')
        set(24, 'ｽ')
        set(25, 'ｽ')
        set(26, 'ｾ')
        set(27, 'ｾ')
        set(28, 'ｿ')
        set(29, 'ｿ')
        set(30, 'ﾀ')
        set(31, 'ﾀ')
        set(32, 'ﾁ')
        set(33, 'ﾁ')
        set(35, 'ﾂ')
        set(36, 'ﾂ')
        set(37, 'ﾃ')
        set(38, 'ﾃ')
        set(39, 'ﾄ')
        set(40, 'ﾄ')
        set(41, 'ﾅ')
        set(42, 'ﾆ')
        set(43, 'ﾇ')
        set(44, 'ﾈ')
        set(45, 'ﾉ')
        set(46, 'ﾊ')
        set(47, 'ﾊ')
        set(48, 'ﾊ')
        set(49, 'ﾋ')
        set(50, 'ﾋ')
        set(51, 'ﾋ')
        set(52, 'ﾌ')
        set(53, 'ﾌ')
        set(54, 'ﾌ')
        set(55, 'ﾍ')
        set(56, 'ﾍ')
        set(57, 'ﾍ')
        set(58, 'ﾎ')
        set(59, 'ﾎ')
        set(60, 'ﾎ')
        set(61, 'ﾏ')
        set(62, 'ﾐ')
        set(63, 'ﾑ')
        set(64, 'ﾒ')
        set(65, 'ﾓ')
        set(67, 'ﾔ')
        set(69, 'ﾕ')
        set(71, 'ﾖ')
        set(72, 'ﾗ')
        set(73, 'ﾘ')
        set(74, 'ﾙ')
        set(75, 'ﾚ')
        set(76, 'ﾛ')
        set(78, 'ﾜ')
        set(79, 'ｲ')
        set(80, 'ｴ')
        set(81, 'ｦ')
        set(82, 'ﾝ')

        set(0, 'ｧ')
        set(2, 'ｨ')
        set(4, 'ｩ')
        set(6, 'ｪ')
        set(8, 'ｫ')
        set(34, 'ｯ')
        set(66, 'ｬ')
        set(68, 'ｭ')
        set(70, 'ｮ')
    }

/**
 * Indexed by a character's offset from U+30A1, as read by toHalfWidth. Both tables have 86 slots,
 * and any slot left unset holds U+0000, which toHalfWidth treats as having no mapping.
 */
val katakanaToHalfWidth =
    CharArray(86).apply {
        set(1, 'ｱ')
        set(3, 'ｲ')
        set(5, 'ｳ')
        set(7, 'ｴ')
        set(9, 'ｵ')
        set(10, 'ｶ')
        set(11, 'ｶ')
        set(12, 'ｷ')
        set(13, 'ｷ')
        set(14, 'ｸ')
        set(15, 'ｸ')
        set(16, 'ｹ')
        set(17, 'ｹ')
        set(18, 'ｺ')
        set(19, 'ｺ')
        set(20, 'ｻ')
        set(21, 'ｻ')
        set(22, 'ｼ')
        set(23, 'ｼ')
        set(24, 'ｽ')
        set(25, 'ｽ')
        set(26, 'ｾ')
        set(27, 'ｾ')
        set(28, 'ｿ')
        set(29, 'ｿ')
        set(30, 'ﾀ')
        set(31, 'ﾀ')
        set(32, 'ﾁ')
        set(33, 'ﾁ')
        set(35, 'ﾂ')
        set(36, 'ﾂ')
        set(37, 'ﾃ')
        set(38, 'ﾃ')
        set(39, 'ﾄ')
        set(40, 'ﾄ')
        set(41, 'ﾅ')
        set(42, 'ﾆ')
        set(43, 'ﾇ')
        set(44, 'ﾈ')
        set(45, 'ﾉ')
        set(46, 'ﾊ')
        set(47, 'ﾊ')
        set(48, 'ﾊ')
        set(49, 'ﾋ')
        set(50, 'ﾋ')
        set(51, 'ﾋ')
        set(52, 'ﾌ')
        set(53, 'ﾌ')
        set(54, 'ﾌ')
        set(55, 'ﾍ')
        set(56, 'ﾍ')
        set(57, 'ﾍ')
        set(58, 'ﾎ')
        set(59, 'ﾎ')
        set(60, 'ﾎ')
        set(61, 'ﾏ')
        set(62, 'ﾐ')
        set(63, 'ﾑ')
        set(64, 'ﾒ')
        set(65, 'ﾓ')
        set(67, 'ﾔ')
        set(69, 'ﾕ')
        set(71, 'ﾖ')
        set(72, 'ﾗ')
        set(73, 'ﾘ')
        set(74, 'ﾙ')
        set(75, 'ﾚ')
        set(76, 'ﾛ')
        set(78, 'ﾜ')
        set(79, 'ｲ')
        set(80, 'ｴ')
        set(81, 'ｦ')
        set(82, 'ﾝ')
        set(83, 'ｳ')

        set(0, 'ｧ')
        set(2, 'ｨ')
        set(4, 'ｩ')
        set(6, 'ｪ')
        set(8, 'ｫ')
        set(34, 'ｯ')
        set(66, 'ｬ')
        set(68, 'ｭ')
        set(70, 'ｮ')
    }

/**
 * Maps each character to exactly one output character, so the result always has the input's
 * length. Full-width ASCII from U+FF01 to U+FF5E is shifted down by 0xFEE0, so "！" U+FF01 becomes
 * "!" U+0021. The full-width space U+3000 is outside that range and is kept.
 */
fun String.toHalfWidth(): String {
    val output = StringBuilder(length)
    for (c in this) {
        if (c in '！'..'～') {
            output.append((c.code - 0xFEE0).toChar())
            continue
        }
        // Characters below U+3041 give a negative index and those past the table give one beyond
        // its end; both fail the indices check and fall through to the next lookup.
        val hiraganaIndex = c.code - 0x3041
        if (hiraganaIndex in hiraganaToHalfWidth.indices) {
            val halfWidth = hiraganaToHalfWidth[hiraganaIndex]
            if (halfWidth != '\u0000') {
                output.append(halfWidth)
                continue
            }
        }
        val katakanaIndex = c.code - 0x30A1 // KATAKANA block filter
        if (katakanaIndex in katakanaToHalfWidth.indices) {
            val halfWidth = katakanaToHalfWidth[katakanaIndex]
            if (halfWidth != '\u0000') {
                output.append(halfWidth)
                continue
            }
        }
        // Characters with no mapping in either table, or whose slot is empty, are copied
        // unchanged.
        output.append(c)
    }
    return output.toString()
}

/**
 * Always prints the stack trace, then records the throwable to Crashlytics unless it is an unknown
 * host, timeout, TLS handshake or socket failure. An HttpException is dropped when its status code
 * is 200, and an OkHttp stream reset whose message contains "CANCEL" in any case is dropped.
 * Everything else is recorded.
 */
fun reportError(throwable: Throwable) {
    throwable.printStackTrace()
    when (throwable) {
        is UnknownHostException -> {}
        is SocketTimeoutException -> {}
        is SSLHandshakeException -> {}
        is SocketException -> {}
        is HttpException -> if (throwable.statusCode == 200) {
        } else {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        else -> {
            if (throwable is StreamResetException && throwable.message?.contains("CANCEL", ignoreCase = true) == true) {
            } else {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }
}

/**
 * Drops the alpha byte and prints six upper-case hex digits, so 0x80FF0000 gives "FF0000" and
 * 0xFF00000A gives "00000A".
 */
fun toHexColor(appearanceColor: Int): String =
    "%06X".format(appearanceColor and 0xFFFFFF)

/**
 * Euclidean distance over the red, green and blue channels, ignoring alpha. It ranges from 0 to
 * about 441.67: black to white is sqrt(3 × 255²) = sqrt(195075), and pure red to black is 255.
 */
fun Int.colorDistance(other: Int): Double {
    val r1 = Color.red(this)
    val g1 = Color.green(this)
    val b1 = Color.blue(this)
    val r2 = Color.red(other)
    val g2 = Color.green(other)
    val b2 = Color.blue(other)

    val dr = r1 - r2
    val dg = g1 - g2
    val db = b1 - b2
    return sqrt((dr * dr + dg * dg + db * db).toDouble())
}

fun copyTextToClipboard(content: String, context: Context, type: CopyContentType) {
    // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE. The type's label becomes
    // the clip description label, and the copied text replaces whatever was on the clipboard.
    val clipboard = context.getSystemService("clipboard") as ClipboardManager
    val clip = ClipData.newPlainText(type.label, content)
    clipboard.setPrimaryClip(clip)
}
/**
 * The URI is stored as its string form in a plain-text clip, not as a URI clip.
 */
fun copyUriToClipboard(uri: Uri, context: Context, type: CopyContentType) {
    val clipboard = context.getSystemService("clipboard") as ClipboardManager
    val clip = ClipData.newPlainText(type.label, uri.toString())
    clipboard.setPrimaryClip(clip)
}

fun copyToClipboard(context: Context, text: String) {
    copyTextToClipboard(text, context, CopyContentType.TEXT)
}

/**
 * register runs once for each collection, on the main thread because of flowOn. awaitClose has no
 * cleanup block here, so nothing that register installs is removed when the collector stops; the
 * channel stays open until that collector is cancelled or register closes it.
 */
fun <T> mainThreadFlow(register: (ProducerScope<T>) -> Unit): Flow<T> =
    callbackFlow {
        register(this)
        awaitClose()
    }.flowOn(Dispatchers.Main)

/**
 * Emits the text on every change, with null as the empty string, and nothing on submit. Returning
 * false from submit leaves the SearchView's default submit handling in place. A SearchView holds
 * only one query listener, so this replaces any other, and it is cleared to null when collection
 * ends. conflate lets a slow collector see only the latest text.
 */
fun SearchView.queryFlow(): Flow<String> =
    channelFlow {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                trySend(newText.orEmpty())
                return true
            }
        })
        awaitClose { setOnQueryTextListener(null) }
    }.conflate()

/**
 * Emits the full text after every edit but not the text present at start. TextView allows several
 * watchers, so this one is added and later removed without disturbing others; conflate keeps only
 * the latest text for a slow collector.
 */
fun TextView.textChanges(): Flow<String> =
    channelFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                trySend(s?.toString().orEmpty())
            }
        }
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }.conflate()

/**
 * References are resolved, so an attribute pointing at a colour resource is loaded through
 * ContextCompat; otherwise the inline value in data is returned. An attribute the theme does not
 * define leaves data at 0, which is a fully transparent colour.
 */
fun Context.resolveThemeColor(attr: Int): Int {
    val typedValue = TypedValue()
    val theme = theme
    theme.resolveAttribute(attr, typedValue,true)
    val result = typedValue.resourceId
    if (result != 0) {
        val color = ContextCompat.getColor(this, result)
        return color
    } else
    // color is not a resource
        return typedValue.data
}
/**
 * The product is truncated, not rounded: 3 dp at density 2.625 gives 7.875, so 7 pixels.
 */
fun Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    return (dp * density).toInt()
}
/**
 * Fills the rect with the part of the view visible on screen, in global coordinates.
 */
fun View.getVisibleRect(): Rect =
    Rect().also { getGlobalVisibleRect(it) }

// Knuth-Morris-Pratt search for pattern in text, starting at startIndex.
fun indexOfPattern(startIndex: Int, text: String, pattern: String): Int {
    // An empty pattern matches at startIndex, clamped to the text length, so a start of 10 on a
    // 6-character text returns 6.
    var index = startIndex
    val textLength = text.length
    val patternLength = pattern.length
    if (patternLength == 0) {
        if (index > textLength) {
            return textLength
        }
        return index
    }
    // Each prefixTable entry holds the length of the longest proper prefix of the pattern up to
    // that position that is also a suffix there. For "abab" the table is [0, 0, 1, 2].
    val prefixTable = IntArray(pattern.length)
    var matched = 0
    var position = 1
    var prefixLength = 0
    while (position < pattern.length) {
        if (pattern[position] == pattern[prefixLength]) {
            prefixLength++
            prefixTable[position] = prefixLength
        } else {
            // On a mismatch the prefix length falls back through the table and the same position
            // is compared again, which is why the loop continues without advancing.
            if (prefixLength > 0) {
                prefixLength = prefixTable[prefixLength - 1]
                continue
            }
            prefixTable[position] = 0
        }
        position++
    }
    while (index < textLength) {
        if (pattern[matched] == text[index]) {
            index++
            matched++
            if (matched == patternLength) {
                // index has already moved past the match, so subtracting the matched length gives
                // its start: searching "xxabab" from 0 for "abab" returns 6 - 4 = 2.
                return index - matched
            }
        } else if (matched > 0) {
            // The text index stays put; matching resumes from the longest prefix that is already
            // known to agree.
            matched = prefixTable[matched - 1]
        } else {
            index++
        }
        // The search stops once the remaining text cannot hold the rest of the pattern. With text
        // length 10, pattern length 4, nothing matched and index 7, 4 + 7 = 11 exceeds 10.
        if (patternLength - matched + index > textLength) {
            break
        }
    }
    return -1
}

/**
 * Emits the stored string, or the default while it is absent, then a fresh read each time that key
 * changes. SharedPreferences does not hold listeners strongly, but the awaitClose block refers to
 * this one, so it stays reachable while the flow is collected.
 */
fun preferenceStringFlow(preferences: SharedPreferences, key: String, defaultValue: String?): Flow<String?> =
    callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == key) {
                trySend(prefs.getString(key, defaultValue))
            }
        }
        send(preferences.getString(key, defaultValue))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

// The members below are the names under which callers reach the helpers above.

fun addMenuProvider(fragment: Fragment, callback: MenuProvider) = attachCallback(fragment, callback)

/**
 * Navigates only while this fragment is the current destination, as navigateFragment checks.
 */
fun Fragment.navigate(directions: NavDirections) = navigateFragment(directions)

// Goes through the activity's nav controller, only while the top fragment is the current
// destination.
fun navigateWithManager(activity: AppCompatActivity, navController: D_2, directions: NavDirections) =
    navigateIfCurrent(activity, navController.controller, directions)

/**
 * collect, collectOnViewLifecycle and observe all forward to collectWithLifecycle unchanged; which
 * lifecycle owner is passed decides when collection stops and restarts.
 */
fun <T> collect(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: FlowCollector<T>) =
    collectWithLifecycle(flow, lifecycleOwner, action)

fun <T> collectOnViewLifecycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: FlowCollector<T>) =
    collectWithLifecycle(flow, lifecycleOwner, action)

fun <T> observe(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: FlowCollector<T>) =
    collectWithLifecycle(flow, lifecycleOwner, action)

// Highlighted links whose colour comes from the paint shift its hue; those that take the text
// view's colour make it visible.
fun highlightColor(color: Int): Int = shiftHue(color)

/**
 * Same result as highlightColor: a hue rotation through shiftHue.
 */
fun toHighlightColor(color: Int): Int = shiftHue(color)

/**
 * Grey inputs are tinted and coloured ones are hue-shifted, through ensureVisibleColor.
 */
fun highlightTextColor(color: Int): Int = ensureVisibleColor(color)

/**
 * Six upper-case hex digits without alpha, as toHexColor produces.
 */
fun toHexString(color: Int): String = toHexColor(color)

// The gesture that opens search toggles the menu item's action view.
fun performAction(item: MenuItem) = item.toggleActionView()

/**
 * Same behaviour as performAction: toggles the item's action view.
 */
fun expandMenuItem(item: MenuItem) = item.toggleActionView()

/**
 * Copies as plain text with the TEXT content type label.
 */
fun copyText(context: Context, text: String) = copyToClipboard(context, text)

/**
 * Same result as indexOfPattern, including -1 when there is no match.
 */
fun indexOfKmp(startIndex: Int, text: String, pattern: String): Int =
    indexOfPattern(startIndex, text, pattern)

/**
 * Records unconditionally, without printing or the network-error filtering that reportError
 * applies.
 */
fun reportException(throwable: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable)
}

/**
 * Goes through the filtered reportError, so common network failures are printed but not recorded.
 */
fun logError(throwable: Throwable) = reportError(throwable)

/**
 * Unlike the one-argument overload, this runs handleError: cancellation is rethrown, some types
 * skip reporting, and onError receives the throwable.
 */
fun reportError(throwable: Throwable, onError: Function1<Throwable, *>) =
    handleError(throwable) { onError(it) }

/** The current text, then the text after each edit. */
fun TextView.textChangesFlow(): p6.c_2 =
    p6.c_2(callbackFlow<Any?> { TextChangesFlow(this@textChangesFlow, this) })

/** The string stored under key, the default while it is absent, then each change. */
fun observePreference(preferences: SharedPreferences, key: String, defaultValue: String?): p6.c_2 =
    p6.c_2(callbackFlow<Any?> { StringPreferenceWithDefaultFlow(preferences, key, defaultValue, this) })

/**
 * flowFrom and preferenceFlow both build the same flow through createFlow.
 */
fun flowFrom(query: (Realm) -> Any?): p6.c_2 = createFlow(query)

fun preferenceFlow(query: (Realm) -> Any?): p6.c_2 = createFlow(query)

/** The results of the query that [query] builds on the default realm, again after each change. */
fun createFlow(query: (Realm) -> Any?): p6.c_2 =
    p6.c_2(callbackFlow<Any?> {
        // The cast checks only that the result is a RealmQuery, so a query lambda returning
        // anything else throws ClassCastException when it is invoked.
        @Suppress("UNCHECKED_CAST")
        RealmQueryFlow({ realm -> query(realm) as RealmQuery<io.realm.RealmModel> }, this)
    }.flowOn(Dispatchers.Main)) // Realm's change listeners need a Looper thread, whatever dispatcher the caller flows on
