/*
 * Bundles many unrelated helpers into one open class whose two untyped fields take different roles
 * depending on the constructor used. Each method casts those fields to the type it expects, so a
 * method only works on an instance built with the matching constructor; a wrong pairing fails with
 * ClassCastException. The helpers cover several jobs: caching board titles read through Realm,
 * persisting an installation entry as a JSON file, scanning layout children against a bounds rule,
 * forwarding fragment lifecycle events to a parent manager, guarding work-token calls with a lock,
 * delegating action-mode and observer callbacks, and lazily resolving a navigation controller.
 * Some methods also write back into the fields, either to cache a lazily built value or to reuse
 * one scratch object.
 */
package app.shared

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import androidx.appcompat.view.ActionMode as ActionModeHandle
import app.bounds.BoundsRect
import app.bounds.LayoutInfo
import io.reactivex.disposables.Disposable as CancelHandle
import app.dranetra.HtmlEntityDecoder
import io.reactivex.internal.disposables.DisposableHelper as HandleSlots
import fragment.BaseFragment
import app.fragment.FragmentCallbackHolder
import app.fragment.MenuActionHelper
import app.host.ActionModeHost
import androidx.fragment.app.FragmentActivity as ActivityContext
import app.host.FadeEndListener
import app.identity.InstallationIdentifier
import androidx.navigation.NavController as NavigationController
import app.observer.ResultObserver
import app.provider.ValueHolder
import app.reference.HandleReference
import app.state.PersistedInstallationEntry
import app.status.StatusCodec
import app.storage.BoardEntity
import java.io.Serializable as ThreadUiListener
import app.views.ViewContainers
import androidx.core.view.ViewCompat
import androidx.work.impl.StartStopTokens as WorkSpecDao
import androidx.work.impl.StartStopToken as WorkInfo
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import jp.quavomex.shitaraba.domain.model.board.BoardID
import org.json.JSONException
import org.json.JSONObject

/**
 * Every override reads `primary` or `secondary` and hands the call on, so an instance answers only
 * the interfaces whose objects its constructor stored.
 */
open class CompositeHandler : ThreadUiListener, ValueHolder, ResultObserver, ActionModeCallback, app.thread.ui.ScrollSliderListener {
    // What these two fields hold depends on the constructor used.
    @JvmField
    var primary: Any? = null

    /**
     * The work-token methods also use this field as their lock object, so there it must be
     * non-null, or the `!!` throws NullPointerException.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves `primary` null. getInstallationFile relies on that to build and cache its File, and
     * getValue relies on it to look up and cache the controller.
     */
    constructor(delegate: Any?) {
        this.secondary = delegate
    }

    constructor(first: Any?, second: Any?) {
        this.primary = first
        this.secondary = second
    }

    /**
     * The first argument is discarded, and the group becomes `secondary`.
     */
    constructor(ignored: Any?, first: Any?, group: ViewGroup?) {
        this.primary = first
        this.secondary = group
    }

    /**
     * The Boolean only selects this overload. The arguments arrive in reverse order compared with
     * the two-argument constructor, but they land in the same fields.
     */
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        this.secondary = second
        this.primary = first
    }

    /**
     * Pairs the Realm with an empty HashMap, which getBoardName uses as its per-instance cache
     * from board id to decoded title.
     */
    constructor(realm: io.realm.x_2) { // the realm as the view models hold it (x_2, which Realm extends)
        this.primary = realm
        this.secondary = HashMap<Any?, Any>()
    }

    /**
     * The fresh Any() is a private lock that no outside code can hold, so it serialises only the
     * token calls made through this instance.
     */
    constructor(dao: WorkSpecDao) {
        this.primary = dao
        this.secondary = Any()
    }

    /**
     * One BoundsRect is allocated here and reused by both bounds methods. Each call overwrites all
     * of its fields, so overlapping calls on one instance would interfere.
     */
    constructor(layoutInfo: LayoutInfo) {
        this.primary = layoutInfo
        val bounds = BoundsRect()
        // Starts at 0, but both bounds methods set `flags` themselves before every matches() call.
        bounds.flags = 0
        this.secondary = bounds
    }

    constructor()

    /**
     * Returns a cached title when one exists; otherwise it queries once and falls back to
     * `boardId.address`. For example, a board whose title decodes to "News" is cached on the first
     * call, and later calls skip Realm. A title that is null or decodes to "" is never cached, so
     * each later call queries again and returns the address.
     */
    fun getBoardName(boardId: BoardID): String {
        val fallback = boardId.address
        val cache = this.secondary as HashMap<BoardID, String?>
        // A key that is present but maps to null returns the fallback without querying again. Only
        // the else branch ever reaches Realm.
        if (cache.containsKey(boardId)) {
            val cached = cache[boardId]
            if (cached != null) {
                return cached
            }
        } else {
            // The query below is given the field name "id" and `boardId.getKey()`. Its result is
            // cast to BoardEntity and may be null.
            val realmObj = this.primary as Realm
            val query = realmObj.N(BoardEntity::class.java)
            query.j("id", boardId.getKey())
            val section = query.m() as BoardEntity?
            if (section != null) {
                val raw = section.title
                if (raw != null) {
                    // Only a non-empty decoded title is stored, so this path never puts an empty
                    // string into the cache.
                    val result = HtmlEntityDecoder.decode(raw)
                    if (result.length > 0) {
                        cache[boardId] = result
                        return result
                    }
                }
            }
        }
        return fallback
    }

    /**
     * Builds an entry from whatever the installation file holds. Any field that is absent takes
     * its default: null for the strings, 0 for the numbers.
     */
    fun readPersistedInstallation(): PersistedInstallationEntry {
        var json: JSONObject
        val sb = java.io.ByteArrayOutputStream()
        // Reads 16384-byte chunks until read() returns a negative count, appending each partial
        // read, so files of any size are collected whole.
        val chunk = ByteArray(16384)
        try {
            // The path comes from getInstallationFile, which may create and cache the File on this
            // first use. `use` closes the stream even when reading throws.
            java.io.FileInputStream(getInstallationFile()).use { fis ->
                while (true) {
                    val n = fis.read(chunk, 0, chunk.size)
                    if (n < 0) {
                        break
                    }
                    sb.write(chunk, 0, n)
                }
            }
            // A missing file, which raises FileNotFoundException (an IOException), and malformed
            // JSON both fall through to an empty object, so a first run yields an all-default
            // entry.
            json = JSONObject(sb.toString())
        } catch (e: java.io.IOException) {
            json = JSONObject()
        } catch (e: org.json.JSONException) {
            json = JSONObject()
        }
        // These keys must match the ones writePersistedInstallation writes. With a null default,
        // optString returns null for an absent key.
        val fid = json.optString("Fid", null)
        val regStatus = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val creationTime = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored integer indexes the array from StatusCodec.values(5). An absent "Status"
        // gives index 0, and a value outside the array's bounds throws
        // ArrayIndexOutOfBoundsException.
        val statusEnum = StatusCodec.values(5)[regStatus]
        if (statusEnum == 0) { // null
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (statusEnum == 0) {
            " registrationStatus"
        } else {
            ""
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The constructor takes expiresIn before creationTime, the reverse of the order the JSON
        // keys are read above.
        return PersistedInstallationEntry(fid, statusEnum, authToken, refreshToken, expiresIn, creationTime, fisError)
    }

    // Walks the children from startIndex towards endIndex, checking each against the bounds flags.
    fun findViewWithinBounds(startIndex: Int, endIndex: Int, boundsType1: Int, boundsType2: Int): android.view.View? {
        // Works only on an instance built with the LayoutInfo constructor.
        val boundsRequirements = this.secondary as BoundsRect
        val layoutManager = this.primary as LayoutInfo
        
        // The parent edges are read once, because they do not change while the children are
        // scanned.
        val start = layoutManager.getParentStart()
        val end = layoutManager.getParentEnd()
        
        // `endIndex` is exclusive. For instance, 0 to 3 visits 0, 1, 2, and 2 to -1 visits 2, 1,
        // 0. Equal indices skip the loop and return null.
        val increment = if (endIndex > startIndex) 1 else -1
        
        var lastMatch: View? = null
        
        var i = startIndex
        while (i != endIndex) {
            val view = if (layoutManager.type == 0) {
                layoutManager.source.getChildAt(i)
            } else {
                layoutManager.source.getChildAt(i)
            }
            
            val childStart = layoutManager.getChildStart(view)
            val childEnd = layoutManager.getChildEnd(view)
            
            boundsRequirements.parentStart = start
            boundsRequirements.parentEnd = end
            boundsRequirements.childStart = childStart
            boundsRequirements.childEnd = childEnd
            
            // A match under `boundsType1` wins at once. A match under `boundsType2` only records a
            // candidate, so the last such view before `endIndex` is the fallback. For example, if
            // children 0 and 2 pass only the second rule and none pass the first, child 2 is
            // returned. A zero flag value disables that rule.
            if (boundsType1 != 0 && (boundsRequirements.also { it.flags = boundsType1 }).matches()) {
                return view
            }
            if (boundsType2 != 0 && (boundsRequirements.also { it.flags = boundsType2 }).matches()) {
                lastMatch = view
            }
            i += increment
        }
        
        return lastMatch
    }

    /**
     * Each dispatch method forwards the event to the parent manager's lifecycle dispatcher with
     * the flag fixed to true, whatever value was passed in. Nothing is forwarded when
     * `manager.parent` is null.
     */
    fun dispatchOnFragmentActivityCreated(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentAttached(fragment: BaseFragment, appeared: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (appeared) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentCreated(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentCreated(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentDestroyed(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentDetached(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentDetached(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentLeftHidden(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val host = manager.host
        val activity = host.activity
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentLeftHidden(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentPreCreated(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val host = manager.host
        val activity = host.activity
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentPaused(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentResumed(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentResumed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentStarted(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentStopped(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentStopped(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    /**
     * Passes the bundle through unchanged, so a null bundle reaches the parent dispatcher as null.
     */
    fun dispatchOnFragmentSaveInstanceState(fragment: BaseFragment, bundle: Bundle?, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, bundle, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    fun dispatchOnFragmentViewDestroyed(fragment: BaseFragment, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
        }
    }

    /**
     * Besides forwarding, this finds each holder whose callback's `primary` is this very fragment.
     * It removes that callback from the owner's dispatcher list and attaches the new view to the
     * callback's container.
     */
    fun dispatchOnFragmentViewCreated(fragment: BaseFragment, view: View, viewCreated: Boolean) {
        val manager = this.primary as MenuActionHelper
        val nav = manager.parent
        if (nav != null) {
            val fm = nav.getParentManager()
            fm.lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        val callbacks = this.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
        for (holder in callbacks) {
            if (viewCreated) {
                continue
            }
            val child = holder.callback
            val owner = this.primary as MenuActionHelper
            // This is an identity comparison, so an equal but distinct fragment does not match.
            if (fragment === child.primary as BaseFragment) {
                // Unregister this callback once, then place the view into its container.
                val dispatcher = owner.lifecycleDispatcher
                // The list is locked while it is scanned by index, and only the first entry
                // holding this callback is removed. If this is the same list being iterated above,
                // that loop is unaffected, because CopyOnWriteArrayList iterators work on a
                // snapshot.
                val holders = dispatcher.secondary as CopyOnWriteArrayList<FragmentCallbackHolder>
                synchronized(holders) {
                    val size = holders.size
                    for (index in 0 until size) {
                        if (holders[index].callback === child) {
                            holders.removeAt(index)
                            break
                        }
                    }
                }
                // Requires the callback's `secondary` to be a FrameLayout.
                ViewContainers.addToContainer(view, child.secondary as FrameLayout)
            }
        }
    }

    /**
     * Double-checked lazy creation under the instance lock. The file is named
     * "PersistedInstallation." plus the persistence key plus ".json", inside the app's files
     * directory, and later calls return the cached File.
     */
    fun getInstallationFile(): java.io.File {
        if (this.primary == null) {
            synchronized(this) {
                if (this.primary == null) {
                    val ctx = this.secondary as InstallationIdentifier
                    // Called before `context` is read, here and in the writer, so the identifier
                    // gets its check before any file path is built.
                    ctx.checkReady()
                    val dir = ctx.context.filesDir
                    val name = "PersistedInstallation." + (this.secondary as InstallationIdentifier).persistenceKey() + ".json"
                    this.primary = java.io.File(dir, name)
                }
            }
        }
        return this.primary as File
    }

    /**
     * Each of the four token methods holds the `secondary` lock for exactly one dao call. That
     * serialises the calls across threads that share this instance.
     */
    fun getWorkInfoById(id: WorkId): WorkInfo? {
        val dao = this.primary as WorkSpecDao
        synchronized(this.secondary!!) {
            return dao.remove(id)
        }
    }

    fun getWorkInfosByWorkSpecId(workSpecId: String): List<*> {
        val dao = this.primary as WorkSpecDao
        synchronized(this.secondary!!) {
            return dao.remove(workSpecId)
        }
    }

    fun getOrCreateWorkInfo(id: WorkId): WorkInfo? {
        val dao = this.primary as WorkSpecDao
        synchronized(this.secondary!!) {
            return dao.tokenFor(id)
        }
    }

    fun hasWorkSpec(id: WorkId): Boolean {
        val dao = this.primary as WorkSpecDao
        synchronized(this.secondary!!) {
            return dao.contains(id)
        }
    }

    /**
     * Uses the same parent and child setup as findViewWithinBounds but a fixed flags constant. It
     * overwrites the shared rect's flags, which is harmless because every caller sets its own
     * flags before matching.
     */
    fun isViewWithinBounds(view: android.view.View): Boolean {
        val boundsRequirements = this.secondary as BoundsRect
        val layoutManager = this.primary as LayoutInfo
        
        val start = layoutManager.getParentStart()
        val end = layoutManager.getParentEnd()
        val childStart = layoutManager.getChildStart(view)
        val childEnd = layoutManager.getChildEnd(view)
        
        boundsRequirements.parentStart = start
        boundsRequirements.parentEnd = end
        boundsRequirements.childStart = childStart
        boundsRequirements.childEnd = childEnd
        boundsRequirements.flags = 24579
        
        return boundsRequirements.matches()
    }

    /**
     * Writes to a temp file and then renames it over the target, so readers never see a
     * half-written JSON file. JSON and I/O failures, including a failed rename, are swallowed, and
     * callers get no signal.
     */
    fun writePersistedInstallation(entry: PersistedInstallationEntry) {
        try {
            val json = JSONObject().apply {
                // org.json's put with a null value removes the key, so null fields are simply
                // absent and read back as null through optString.
                put("Fid", entry.fid)
                // The ordinal is what readPersistedInstallation uses as an index into
                // StatusCodec.values(5), so the two must stay in step.
                put("Status", StatusCodec.ordinal(entry.status))
                put("AuthToken", entry.authToken)
                put("RefreshToken", entry.refreshToken)
                put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
                put("ExpiresInSecs", entry.expiresInSecs)
                put("FisError", entry.fisError)
            }
            val ctx = this.secondary as InstallationIdentifier
            ctx.checkReady()
            // The temp file sits in the same directory as the target, so the rename stays within
            // one filesystem.
            val tempFile = java.io.File.createTempFile("PersistedInstallation", "tmp", ctx.context.filesDir)
            java.io.FileOutputStream(tempFile).use { fos ->
                fos.write(json.toString().toByteArray(charset("UTF-8")))
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // ignore
        } catch (e: IOException) {
            // ignore
        }
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        val callback = this.primary as ActionModeCallback
        val sub = callback.onActionItemClicked(mode, item)
        return sub
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val callback = this.primary as ActionModeCallback
        val sub = callback.onCreateActionMode(mode, menu)
        return sub
    }

    /**
     * The wrapped callback runs first. Then any pending popup show is cancelled, the action-mode
     * view fades out, the mode is cleared, and insets are re-requested before the host refreshes.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        val callback = this.primary as ActionModeCallback
        callback.onDestroyActionMode(mode)
        val handler = this.secondary as ActionModeHost
        val comp = handler.actionModePopup
        if (comp != null) {
            handler.window.decorView.removeCallbacks(handler.showPopupRunnable)
        }
        val comp2 = handler.actionModeView
        if (comp2 != null) {
            // A fade already running is cancelled before the new one starts. The new animator is
            // stored so the next call can cancel it in turn.
            handler.fadeAnimator?.cancel()
            val component = ViewCompat.animate(comp2)
            component.alpha(0f)
            handler.fadeAnimator = component
            component.setListener(FadeEndListener(2, this))
        }
        handler.actionMode = null
        val group = handler.contentRoot
        ViewCompat.requestApplyInsets(group)
        handler.updateAfterActionMode()
    }

    /**
     * Both observer callbacks forward to the `secondary` observer without changing anything.
     */
    override fun onError(e: Throwable) {
        (this.secondary as ResultObserver).onError(e)
    }

    override fun onNext(t: Any?) {
        (this.secondary as ResultObserver).onNext(t)
    }

    /**
     * Insets are requested before delegating, and the wrapped callback's answer is returned
     * unchanged.
     */
    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val handler = this.secondary as ActionModeHost
        val group = handler.contentRoot
        ViewCompat.requestApplyInsets(group)
        val callback = this.primary as ActionModeCallback
        return callback.onPrepareActionMode(mode, menu)
    }

    /**
     * RxJava's DisposableHelper.set stores the new handle and disposes any handle previously held
     * in the reference.
     */
    override fun onSubscribe(disposable: CancelHandle) {
        val reference = this.primary as HandleReference
        HandleSlots.set(reference, disposable)
    }

    // Resolved lazily from the nav host fragment and cached.
    override fun getValue(): Any? {
        // `primary` must be null or a NavigationController. The fragment lookup below casts
        // without a null check, so calling this before the host fragment exists throws.
        val existing = this.primary as NavigationController?
        if (existing != null) {
            return existing
        }
        
        val host = this.secondary as ActivityContext
        val fm = host.supportFragmentManager
        val navFragment = fm.findFragmentById(2131362371) as NavHostFragment
        val controller = navFragment.navController
        // Once cached, later calls return at the first check and never touch the fragment manager
        // again.
        this.primary = controller
        return controller
    }
}
