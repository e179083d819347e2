/*
 * Wraps one object in value, with the integer type recording which constructor filled it, and
 * serves many unrelated interfaces by casting value to whatever each method expects. A method
 * called on a wrapper built for another kind of object throws ClassCastException, or
 * NullPointerException when value is null. ContentInfo.Builder wrappers collect settings through
 * n, s and setExtras, and build turns them into a new type 28 wrapper. The cookie methods keep
 * cookies in a SharedPreferences as one string set per host. saveFromResponse rebuilds every set,
 * and loadForRequest filters what loadCookies parses. Rating wrappers read colors once into a
 * SparseIntArray that the color lookups share.
 */
package app.wrapper

import androidx.recyclerview.widget.RecyclerView
import androidx.core.provider.FontsContractCompat
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import app.binding.flow.navigateFragment
import app.navigation.ActivityNavEntry
import app.navigation.NavigationHistory
import app.dispatch.OpenUrlDialogDirections as OpenUrlAction
import app.rating.Sector
import app.telemetry.ImageRequest
import app.shared.ComponentHolder
import app.shared.ResponseWriteFormBinding
import colorpicker.ThumbnailListener
import com.google.android.gms.internal.measurement.d2_2
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.ui.image.OverScrollView
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Route
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// Holds one of several wrapped objects; [type] selects which one [value] is
class MultiTypeWrapper : ThumbnailListener, CookieJar, S.p_2, I0.O_2, I1.d_2, I1.b_2, I1.c_2, app.ui2.X0, S.c_2, S.e_2 {
    /**
     * Only toString and the single-argument constructor branch on this tag; the other methods rely
     * on value's runtime class instead.
     */
    val type: Int
    /**
     * A public field, so Java callers read and replace it directly; it is null until a constructor
     * assigns it.
     */
    @JvmField
    var value: Any? = null

    // Constructor for a type and an object
    constructor(type: Int, obj: Any?) {
        this.type = type
        this.value = obj
    }

    /**
     * Only the tag is recorded here, so value stays null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(parent: ViewGroup, container: ViewGroup, type: Int) {
        this.type = type
        this.value = container
    }

    /**
     * Tag 24 with the binding as value; host is handed a ComponentCallback carrying this wrapper
     * before construction ends.
     */
    constructor(host: app.store.ThreadStore, controller: ResponseWriteFormBinding) {
        this.type = 24
        this.value = controller
        host.subscribe(app.components.ComponentCallback(1, this))
    }

    // Reads the five rating colors from the preferences; unparsable colors become 0
    constructor(context: Context) {
        this.type = 5
        // The file name comes from B0.D_2.a(context); mode 0 is Context.MODE_PRIVATE.
        val preferences = context.getSharedPreferences(B0.D_2.a(context), 0)
        // Keys 1 to 5 are appended in increasing order, the case SparseIntArray.append handles
        // without searching.
        val colors = SparseIntArray(5)
        val color1 = preferences.getString("rating_1_color", context.getString(2131952078))
        // For example, "#FF0000" parses to 0xFFFF0000. A format parseColor rejects throws
        // IllegalArgumentException and is stored as 0. Because all five keys are always present,
        // such a level later yields 0, not the caller's default.
        colors.append(1, if (color1 != null) try { Color.parseColor(color1) } catch (e: IllegalArgumentException) { 0 } else 0)
        val color2 = preferences.getString("rating_2_color", context.getString(2131952079))
        colors.append(2, if (color2 != null) try { Color.parseColor(color2) } catch (e: IllegalArgumentException) { 0 } else 0)
        val color3 = preferences.getString("rating_3_color", context.getString(2131952080))
        colors.append(3, if (color3 != null) try { Color.parseColor(color3) } catch (e: IllegalArgumentException) { 0 } else 0)
        val color4 = preferences.getString("rating_4_color", context.getString(2131952081))
        colors.append(4, if (color4 != null) try { Color.parseColor(color4) } catch (e: IllegalArgumentException) { 0 } else 0)
        val color5 = preferences.getString("rating_5_color", context.getString(2131952082))
        colors.append(5, if (color5 != null) try { Color.parseColor(color5) } catch (e: IllegalArgumentException) { 0 } else 0)
        this.value = colors
    }

    constructor(scrollView: OverScrollView, imageView: ImageViewTouch, otherScrollView: OverScrollView) {
        this.type = 1
        // Tag 1 keeps only the image view as value.
        this.value = imageView
    }

    constructor(type: Int) {
        this.type = type
        // Tag 6 gives the ConcurrentHashMap that cachedSerializer reads. Tag 20 gives the
        // LinkedHashSet that remove(route) casts to. Any other tag gives a plain HashSet.
        when (type) {
            6 -> value = ConcurrentHashMap<Any?, Any?>(16)
            20 -> value = LinkedHashSet<Any?>()
            else -> value = HashSet<Any?>()
        }
    }

    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) {
        this.type = 9
        this.value = J6.m_2(I6.c_2.h, maxIdleConnections, keepAliveDuration, timeUnit)
    }

    constructor(context: Context, listener: I0.E_2) {
        this.type = 29
        // With a null handler, GestureDetector makes its handler on the calling thread's Looper,
        // so this constructor must run on a thread that has one.
        this.value = GestureDetector(context, listener, null)
    }

    constructor(threadFactory: G6.a_2) {
        this.type = 18
        // Same settings as Executors.newCachedThreadPool. The SynchronousQueue hands each task
        // straight to a thread, so a new thread starts whenever none is idle, the count has no
        // practical bound, and idle threads end after 60 seconds.
        this.value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(info: ContentInfo) {
        this.type = 28
        this.value = info
    }

    constructor(clip: ClipData, source: Int) {
        this.type = 27
        // Tag 27; n, s and setExtras change this builder until build is called.
        this.value = ContentInfo.Builder(clip, source)
    }

    fun handleInstallResult(resultCode: Int, messageToLog: Any?) {
        // Codes 9 and any unlisted code log an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with messageToLog as the throwable, so it must be
        // a Throwable or null; for example, 7 logs "RESULT_IO_EXCEPTION" through Log.e.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, messageToLog as Throwable?)
        }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun a(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun b(cause: Int) {
        (value as I1.b_2).b(cause)
    }

    /**
     * Builds the [ContentInfo] object described by this builder.
     */
    override fun build(): S.f_2 {
        // Each call builds a fresh ContentInfo from the builder's current settings and wraps it in
        // a new tag 28 wrapper.
        return S.f_2(MultiTypeWrapper((value as ContentInfo.Builder).build()))
    }

    override fun c() {
        (value as I1.b_2).c()
    }

    /**
     * Keeps the stored persistent, unexpired cookies that the response does not replace,
     * and adds the response's persistent cookies under the url's host.
     */
    // The lock is the "cookies" preferences, which every cookie wrapper shares.
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(value!!) {
        // New cookies are filed under the request host, whatever domain attribute they carry.
        val host = url.host
        // Every stored key starts with an empty set, so a host whose cookies are all expired,
        // replaced or unparsable ends up removed at the write below.
        val map = LinkedHashMap<String, MutableSet<String>>()
        val now = System.currentTimeMillis()
        val savedPreference = value as SharedPreferences
        for (key in savedPreference.all.keys) {
            map[key] = LinkedHashSet()
            val persistent = savedPreference.getStringSet(key, emptySet())
            if (persistent != null) {
                storedLoop@ for (stored in persistent) {
                    // Parsing against an https url for the key gives a cookie without a domain
                    // attribute the key as its domain; a key that is not a valid host makes host()
                    // throw IllegalArgumentException.
                    val keyUrl = HttpUrl.Builder().scheme("https").host(key).build()
                    val decodedCookie = Cookie.parse(keyUrl, stored)
                    // Cookie.parse returns null on malformed text; session and expired entries are
                    // also dropped here.
                    if (decodedCookie != null && decodedCookie.persistent && decodedCookie.expiresAt >= now) {
                        for (cookie in cookies) {
                            // The check runs against every response cookie under every key. For
                            // example, a stored "sid" for example.com at "/" is skipped when the
                            // response sets "sid" there, even with a past expiry; that response
                            // cookie then fails the expiry check below, so "sid" is deleted.
                            if (cookie.name == decodedCookie.name && cookie.domain == decodedCookie.domain && cookie.path == decodedCookie.path) {
                                continue@storedLoop
                            }
                        }
                        map[key]?.add(stored)
                    }
                }
            }
        }
        val persistentCookies = ArrayList<Cookie>()
        // Session cookies from the response are never written.
        for (cookie in cookies) {
            if (cookie.persistent) {
                persistentCookies.add(cookie)
            }
        }
        for (cookie in persistentCookies) {
            // The host entry is created even when every cookie is already expired; it stays empty
            // and is removed below.
            if (!map.containsKey(host)) {
                map[host] = LinkedHashSet()
            }
            if (cookie.persistent && cookie.expiresAt >= now) {
                // Cookie.toString yields Set-Cookie text, which Cookie.parse reads back when
                // loading.
                map[host]?.add(cookie.toString())
            }
        }
        // Empty sets remove their key and the others replace the whole stored set; apply updates
        // memory at once and writes to disk in the background.
        val savedPreferenceEditor = savedPreference.edit()
        for (key in map.keys) {
            val set = map[key]
            if (set != null && set.isEmpty()) {
                savedPreferenceEditor.remove(key)
                continue
            }
            savedPreferenceEditor.putStringSet(key, map[key])
        }
        savedPreferenceEditor.apply()
    }

    override fun e(result: FontsContractCompat.FontFamilyResult) {
        (value as I1.c_2).e(result)
    }

    /**
     * f, g, m and q forward to the adapter; second is an item count, except in m, where it is the
     * target position.
     */
    override fun f(first: Int, second: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeInserted(first, second)
    }

    override fun g(first: Int, second: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeRemoved(first, second)
    }

    /**
     * Opens the image url when the fragment is attached.
     */
    override fun onThumbnailClick(image: ImageRequest) {
        val fragment = value as ResponseWriteFormFragment
        if (fragment.A()) {
            val url = image.url.url
            // The url string goes to the open-url dialog through the fragment's navigation.
            fragment.navigateFragment(OpenUrlAction(url))
        }
    }

    override fun i(result: FontsContractCompat.FontFamilyResult) {
        val client = value as I1.e_2
        // Status 0 is FontFamilyResult.STATUS_OK. On OK, the client's h is called with null and
        // client.t(), and the listener is skipped. Any other status goes to the client's listener
        // p and is dropped when p is null.
        if (result.statusCode == 0) {
            client.h(null, client.t())
            return
        }
        val listener = client.p
        if (listener != null) {
            listener.e(result)
        }
    }

    override fun j(view: View, insets: S.h0_2): S.h0_2 {
        // CoordinatorLayout's own insets listener: its package-private setWindowInsets keeps changed insets, draws the
        // status bar background while there are insets, hands them to the children's behaviors and relayouts.
        val root = value as CoordinatorLayout
        // The method is looked up on every call; getDeclaredMethod throws NoSuchMethodException if
        // CoordinatorLayout declares no such method.
        val setWindowInsets = CoordinatorLayout::class.java.getDeclaredMethod("setWindowInsets", S.h0_2::class.java)
        setWindowInsets.isAccessible = true
        // The result is whatever insets the coordinator's method returns.
        return setWindowInsets.invoke(root, insets) as S.h0_2
    }

    override fun k(): Int {
        return (value as ContentInfo).flags
    }

    override fun l(): ContentInfo {
        return value as ContentInfo
    }

    override fun m(first: Int, second: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemMoved(first, second)
    }

    /**
     * Sets the link uri on the wrapped [ContentInfo.Builder].
     */
    override fun n(uri: Uri?) {
        (value as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun o(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Opens a video externally; anything else goes through [LocalRule].
     */
    override fun onThumbnailLongClick(image: ImageRequest) {
        val fragment = value as ResponseWriteFormFragment
        val imageUrl = image.url
        val isVideo = imageUrl.isVideo
        val url = imageUrl.url
        // A video url goes to d2_2.q with fragment.Y() and nothing else happens.
        if (isVideo) {
            d2_2.q(fragment.Y(), url)
            return
        }
        // Other urls become an ActivityNavEntry built from the view model's session id and
        // d2_2.o(url), passed to NavigationHistory.navigateTo.
        NavigationHistory.navigateTo(
            fragment.responseViewModel.navigationManager,
            fragment.W(),
            ActivityNavEntry(fragment.responseViewModel.sessionId, d2_2.o(url), 0),
            J2.b_2.i(fragment),
            null,
            24
        )
    }

    override fun q(first: Int, second: Int, payload: Any?) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeChanged(first, second, payload)
    }

    /**
     * Returns the stored persistent, unexpired cookies that match the url.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        val now = System.currentTimeMillis()
        // loadCookies already checks matches; expired cookies are skipped here but stay stored
        // until the next saveFromResponse rewrites the sets.
        for (cookie in loadCookies(url)) {
            if (cookie.persistent && cookie.expiresAt >= now && cookie.matches(url)) {
                cookies.add(cookie)
            }
        }
        return cookies
    }

    override fun s(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Sets the extras on the wrapped [ContentInfo.Builder].
     */
    override fun setExtras(bundle: Bundle?) {
        (value as ContentInfo.Builder).setExtras(bundle)
    }

    /**
     * The lock is this wrapper, not the set; value must be the LinkedHashSet from the tag 20
     * constructor.
     */
    @Synchronized
    fun remove(route: Route) {
        @Suppress("UNCHECKED_CAST")
        (value as LinkedHashSet<Route>).remove(route)
    }

    override fun toString(): String {
        return when (type) {
            // String concatenation uses ContentInfo's own toString.
            28 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Stores the cookies, given as Set-Cookie strings, as a response from url would.
     */
    fun setCookie(url: HttpUrl, cookies: Set<String>) {
        // Strings are parsed against url, so a missing domain becomes url's host; mapNotNull drops
        // unparsable strings; session cookies are then discarded like those of any response.
        saveFromResponse(url, cookies.mapNotNull { Cookie.parse(url, it) })
    }

    /**
     * Removes every stored host whose cookies match the url and, when given, the cookie name.
     */
    fun removeCookies(httpUrl: HttpUrl, name: String?) = synchronized(value!!) {
        // Whole keys are removed, so one matching cookie deletes its host's other cookies too. For
        // example, name "sid" matching under example.com clears every example.com cookie. A key
        // listed twice is simply removed twice.
        val keys = ArrayList<String>()
        val savedPreference = value as SharedPreferences
        for (key in savedPreference.all.keys) {
            val persistent = savedPreference.getStringSet(key, emptySet())
            if (persistent != null) {
                for (stored in persistent) {
                    val keyUrl = HttpUrl.Builder().scheme("https").host(key).build()
                    val decodedCookie = Cookie.parse(keyUrl, stored)
                    if (decodedCookie != null && decodedCookie.matches(httpUrl) && (name == null || name == decodedCookie.name)) {
                        keys.add(key)
                    }
                }
            }
        }
        val savedPreferenceEditor = savedPreference.edit()
        for (key in keys) {
            savedPreferenceEditor.remove(key)
        }
        savedPreferenceEditor.apply()
    }

    /**
     * Parses every stored cookie and returns those that match the url.
     */
    fun loadCookies(httpUrl: HttpUrl): ArrayList<Cookie> {
        val cookies = ArrayList<Cookie>()
        val savedPreference = value as SharedPreferences
        // Unlike loadForRequest, expired and session entries are returned here as well.
        for (key in savedPreference.all.keys) {
            val persistent = savedPreference.getStringSet(key, emptySet())
            if (persistent != null) {
                for (stored in persistent) {
                    val keyUrl = HttpUrl.Builder().scheme("https").host(key).build()
                    val decodedCookie = Cookie.parse(keyUrl, stored)
                    if (decodedCookie != null && decodedCookie.matches(httpUrl)) {
                        cookies.add(decodedCookie)
                    }
                }
            }
        }
        return cookies
    }

    // Cached value for the descriptor and key, or null
    fun cachedSerializer(descriptor: SerialDescriptor, key: D6.k_2<*>): Any? {
        // value is the tag 6 ConcurrentHashMap of inner maps keyed by descriptor; a missing
        // descriptor or key gives null.
        val map = (value as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val cached = if (map != null) map[key] else null
        if (cached == null) {
            return null
        }
        return cached
    }

    suspend fun getQualifiedBoardTitleUrl(boardUrl: BoardURL): String {
        // A result that is not a String throws ClassCastException.
        return (value as ComponentHolder).fetchBoard(boardUrl) as String
    }

    /** The color of a thread's mark, the rating of that level (def outside 1 to 5), under the names the list adapters call. */
    fun colorFor(mark: app.thread2.Mark, def: Int): Int = (value as SparseIntArray).get(mark.value, def)
    fun markColor(mark: app.thread2.Mark, def: Int): Int = colorFor(mark, def)
    /**
     * Looks up a raw level; for example, level 3 returns the color read from rating_3_color, while
     * level 7 returns def.
     */
    fun resolveColor(level: Int, def: Int): Int = (value as SparseIntArray).get(level, def)
    fun getStatusColor(mark: app.thread2.Mark, def: Int): Int = colorFor(mark, def)

    // Rating color logic
    fun ratingColor(rating: Sector, def: Int): Int {
        // Uses the sector's level in the same lookup as resolveColor.
        return (value as SparseIntArray).get(rating.level, def)
    }

    fun getSynchronizedSet(): Set<Any?> {
        @Suppress("UNCHECKED_CAST")
        val set = value as HashSet<Any?>
        // The lock is held only while the view is created; Collections.unmodifiableSet returns a
        // live read-only view, so later reads through it take no lock. The tag 20 LinkedHashSet
        // also passes the cast, being a HashSet.
        synchronized(set) {
            return Collections.unmodifiableSet(set)
        }
    }

    companion object {
        /**
         * Volatile, so an assignment on one thread is seen by readers on others; nothing in this
         * class assigns it.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeWrapper? = null
    }
}
