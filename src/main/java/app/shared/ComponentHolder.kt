/*
 * Packs many unrelated roles into one holder. Each constructor sets an integer kind and up to two
 * collaborators in primary and secondary, and each method casts those fields to the types its own
 * role expects, so a holder may only be used through the methods that match the constructor that
 * built it. For example, the kind-18 holder from acquireCrossProcessLock must later be released by
 * releaseCrossProcessLock on that same holder. The kind-8 holder's keyed store and list back
 * putFragmentState, popFragmentInfo, clearAddedFlag and removeFragmentInfo together. Only b and
 * onError branch on kind, and they send kind 14 to different targets; using the wrong method fails
 * at its first cast.
 */
package app.shared

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.realm.internal.OsObjectStore

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.LinkedHashSet

import jp.quavomex.shitaraba.domain.model.board.BoardURL

import E5.F1_2
import F6.D_2
import I0.C0_2
import I0.t0_2
import app.bbs.url.LocalRule
import S.h0_2
import m6.x_2

import app.telemetry.ImageRequest
import app.thread3.ThumbnailClick
import app.thread3.ThumbnailLongClick
import app.thread3.UrlClick
import app.thread3.ResponseAdapter
import colorpicker.ThumbnailListener
import app.thread.domain.Scope
import app.board.BoardFetchBlock

/**
 * Holder whose [kind] selects the role it plays; [primary] and [secondary]
 * hold the two collaborators of that role.
 */
class ComponentHolder : Z1.c_2<Any?>, Z1.f_2<Any?, Any?>, N3.b_2, N3.p_2<Any?>, S.p_2, ThumbnailListener {
    /**
     * Set once by each constructor; b and onError compare it with 14, and no other method reads
     * it.
     */
    @JvmField
    val kind: Int
    /**
     * First collaborator, whose runtime type depends on the constructor: for example the
     * FileChannel for kind 18 or the WorkDatabase_Impl for kind 0.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second collaborator; it is a var because registerSavedStateRecreatable replaces a null value
     * with a new M0.a_2 on first use.
     */
    @JvmField
    var secondary: Any? = null
    // The views that the bindings built on this holder are read by: the rule dialog's web view
    // (kind 1) and the title of the row that inflate makes (kind 4).
    // primary and secondary under the getter names some Java callers use.
    fun getPrimary(): Any? = primary
    fun getSecondary(): Any? = secondary

    @JvmField
    var webView: View? = null
    @JvmField
    var label: TextView? = null

    /**
     * Stores view and scrollChild, and for position 1 also exposes scrollChild as webView; group
     * is not kept.
     */
    constructor(group: android.view.ViewGroup, view: android.view.View, scrollChild: android.view.View, position: Int) {
        this.kind = position
        this.primary = view
        this.secondary = scrollChild
        if (position == 1) {
            webView = scrollChild
        }
    }

    /**
     * General form used by acquireCrossProcessLock as (channel, 18, lock) and by inflate as (root,
     * 4, title); any kind value is accepted.
     */
    constructor(parent: Any?, position: Int, child: Any?) {
        kind = position
        primary = parent
        secondary = child
    }

    /**
     * Fills the same fields as the three-argument form with the arguments in a different order;
     * flag is not read.
     */
    constructor(child: Any?, parent: Any?, position: Int, flag: Boolean) {
        kind = position
        secondary = child
        primary = parent
    }

    /**
     * Kind 21 backs resolveScopeName: primary is a string resource read once here, returned for
     * range ordinal 0, and secondary is a CompositeHandler used for board names; realm must be an
     * io.realm.Realm or the cast throws.
     */
    constructor(application: Application, realm: io.realm.x_2) {
        kind = 21
        primary = application.getString(2131951654)
        secondary = CompositeHandler(realm as io.realm.Realm)
    }

    /** The HTTP client of the kind-22 holder (primary), as the board fetchers read it. */
    val httpClient: D_2
        get() = primary as D_2

    /**
     * Kind 22 keeps the client read by httpClient, and secondary holds u6.d_2.n, which fetchBoard
     * casts to u6.d_2.
     */
    constructor(httpClient: D_2) {
        kind = 22
        primary = httpClient
        secondary = u6.d_2.n
    }

    /**
     * Kind 10 wraps the registry read by consumeRestoredState, findSavedStateProvider,
     * registerSavedStateProvider and registerSavedStateRecreatable; secondary starts null.
     */
    constructor(registry: N0.b_2) {
        kind = 10
        primary = registry
    }

    /**
     * Kind 0 backs queryTagsForWorkSpec; besides storing the database it puts l1.b_2(database, 6)
     * into secondary and calls l1.h_2(database, 20) only for its effect, discarding the result.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = l1.b_2(database, 6)
        l1.h_2(database, 20)
    }

    /**
     * Only position 8 fills the fields: the keyed store used by the fragment-info methods goes in
     * primary and the list searched by removeFragmentInfo goes in secondary; any other position
     * leaves both null.
     */
    constructor(position: Int) {
        this.kind = position
        when (position) {
            8 -> {
                primary = v.i<t0_2, C0_2>(0)
                secondary = v.g_2<t0_2>()
            }
        }
    }

    /**
     * Kind 16 backs enqueueWorkSpec, which passes processor to a StopWorkRunnable run on
     * workTaskExecutor.
     */
    constructor(processor: d1.d_2, workTaskExecutor: androidx.work.impl.utils.taskexecutor.TaskExecutor) {
        kind = 16
        primary = processor
        secondary = workTaskExecutor
    }

    companion object {
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): ComponentHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return ComponentHolder(channel, 18, lock)
            } catch (e: Throwable) {
                // Only I/O errors, errors and overlapping locks are ignored; anything else propagates.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Which of the two is non-null depends on where the failure happened; the lock is
                // released before its channel is closed, and errors from either cleanup step are
                // swallowed.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): ComponentHolder {
            val view = inflater.inflate(2131558539, group, false)
            val textView = N1.a_2.P(view, 2131362643) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(2131362643)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return ComponentHolder(view as ConstraintLayout, 4, textView).also { it.label = textView }
        }
    }

    /**
     * Always delegates to the N3.b_2 in secondary, whatever the kind.
     */
    override fun a() = (secondary as N3.b_2).a()

    /**
     * Kind 14 passes the disposable to S3.a_2.c together with primary; every other kind forwards
     * it to the N3.p_2 in primary.
     */
    override fun b(disposable: P3.b_2) {
        when (kind) {
            14 -> S3.a_2.c(primary as V3.d_2, disposable)
            else -> (primary as N3.p_2<*>).b(disposable)
        }
    }

    /**
     * Maps t through the function in secondary and forwards the result to the N3.p_2 in primary. A
     * null t, or anything thrown by the mapper or by the T3.c_2.b check, goes to O6.d_2.y and then
     * to onError, and the value is dropped. The early return keeps primary from also receiving c
     * after that error.
     */
    override fun c(t: Any?) {
        val u = try {
            @Suppress("UNCHECKED_CAST")
            val mapped = (secondary as B5.f_2<Any?, Any?>).apply(t!!)
            T3.c_2.b(mapped, "The mapper function returned a null value.")
            mapped
        } catch (ex: Throwable) {
            O6.d_2.y(ex)
            onError(ex)
            return
        }
        @Suppress("UNCHECKED_CAST")
        (primary as N3.p_2<Any?>).c(u)
    }

    /**
     * Kind 14 reports to the N3.b_2 in secondary, the same target as a(); other kinds report to
     * primary, the same target as b and c.
     */
    override fun onError(value: Throwable) {
        when (kind) {
            14 -> (secondary as N3.b_2).onError(value)
            else -> (primary as N3.p_2<*>).onError(value)
        }
    }

    /**
     * Ignores task and removes primary as a key from the map in field n of secondary; an absent
     * key leaves the map unchanged.
     */
    override fun d(task: Z1.n_2<Any?>) {
        @Suppress("UNCHECKED_CAST")
        ((secondary as l1.c_2).n as MutableMap<Any?, Any?>).remove(primary as Z1.g_2<*>)
    }

    /**
     * Finds the record for viewHolder in the kind-8 store, creating it with C0_2.a() and inserting
     * it if none exists. It then stores effectInfo in c and sets bit 8 of a. popFragmentInfo with
     * flag 8 later returns this c and clears the bit; calling this again before that overwrites c.
     */
    fun putFragmentState(viewHolder: t0_2, effectInfo: F1_2?) {
        @Suppress("UNCHECKED_CAST")
        val operations = primary as v.i<t0_2, C0_2>
        var fragmentInfo = operations.get(viewHolder)
        if (fragmentInfo == null) {
            fragmentInfo = C0_2.a()
            operations.put(viewHolder, fragmentInfo)
        }
        fragmentInfo.c = effectInfo
        fragmentInfo.a = fragmentInfo.a or 8
    }

    /**
     * Hands out the bundle saved under key at most once: the key is removed after it is read, so a
     * second call returns null. The registry flag g must be true, or check throws
     * IllegalStateException. A missing key or a null restored map gives null, but a key whose
     * value getBundle cannot return as a bundle reaches I1_2.m and then a NullPointerException.
     * Consuming the last key sets the restored map itself to null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = primary as N0.b_2
        check(registry.g) {
            "You can 'consumeRestoredStateForKey' only after " +
                "the corresponding component has moved to the 'CREATED' state"
        }
        var result: Bundle? = null
        val restoredState = registry.f
        if (restoredState != null) {
            if (restoredState.containsKey(key)) {
                result = restoredState.getBundle(key)
                if (result == null) {
                    I1_2.m(key)
                    throw NullPointerException()
                }
            }
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                registry.f = null
            }
        }
        return result
    }

    /**
     * Sends a ThumbnailLongClick carrying the tapped image's URL, its video flag, and the URLs of
     * every image in the secondary list in list order, videos included. The list's initial
     * capacity comes from O5.l_2.F(images, 10).
     */
    override fun onThumbnailClick(image: ImageRequest) {
        val component = primary as ResponseAdapter
        val eventListener = component.eventListener
        val imageInfo = image.url
        val imageUri = imageInfo.url
        val isAnimated = imageInfo.isVideo
        @Suppress("UNCHECKED_CAST")
        val images = secondary as ArrayList<ImageRequest>
        val imageUrls: MutableList<Uri> = ArrayList(O5.l_2.F(images, 10))
        var index = 0
        val size = images.size
        while (index < size) {
            val imageInfo2 = images[index].url
            imageUrls.add(imageInfo2.url)
            index++
        }
        eventListener.h(ThumbnailLongClick(imageUri, isAnimated, imageUrls as ArrayList<Uri>))
    }

    /**
     * Suspends until the block completes; the result must be a LocalRule, whose text is returned,
     * or the cast throws.
     */
    suspend fun fetchBoard(url: BoardURL): Any? {
        // Runs the fetch on the dispatcher held in secondary and unwraps the boxed result.
        val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { x_2.v(secondary as u6.d_2, BoardFetchBlock(this, url, null), it) }
        return (result as LocalRule).text
    }

    /**
     * Applies window insets to the bottom sheet's view. It records the top inset in behavior.r,
     * and for each edge flag the behaviour enables, it sets that padding to the inset plus the
     * initial padding captured in secondary, swapping start and end in right-to-left layouts.
     * Example: in RTL with a left inset of 24, start 8 and end 16, the left padding becomes 24 +
     * 16 = 40. Top padding is kept, and insets are returned unchanged.
     */
    override fun j(view: View, insets: h0_2): h0_2 {
        val bottomSheetDialog = this.primary as C6.g_2
        val initialPadding = this.secondary as com.google.android.material.internal.ViewUtils.RelativePadding
        val initialPaddingStart = initialPadding.start
        val initialPaddingEnd = initialPadding.end
        val initialPaddingBottom = initialPadding.bottom
        val isShownAndNotConsumed = bottomSheetDialog.m
        val behavior = bottomSheetDialog.n as BottomSheetBehavior<*>
        behavior.r = insets.systemWindowInsetTop
        // 1 is View.LAYOUT_DIRECTION_RTL.
        val isLayoutRtl = view.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val addBottomInset = behavior.m
        if (addBottomInset) {
            behavior.q = insets.systemWindowInsetBottom
            paddingBottom = behavior.q + initialPaddingBottom
        }
        if (behavior.n) {
            paddingLeft = insets.systemWindowInsetLeft + (if (isLayoutRtl) initialPaddingEnd else initialPaddingStart)
        }
        if (behavior.o) {
            paddingRight = insets.systemWindowInsetRight + (if (isLayoutRtl) initialPaddingStart else initialPaddingEnd)
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // When the dialog's m flag is set, the bottom mandatory gesture inset is stored in
        // behavior.k as well; J() runs once if either the bottom inset or this value was written.
        if (isShownAndNotConsumed) {
            behavior.k = insets.mandatorySystemGestureInsets.bottom
        }
        if (addBottomInset || isShownAndNotConsumed) {
            behavior.J()
        }
        return insets
    }

    /**
     * Receives the boxed decision about cached crash reports. False deletes each report file that
     * matches filter, empties the three report directories, passes null to controller.q.b and
     * returns d2_2.l(null). True passes null to controller.b.q and chains the task in primary onto
     * the executor controller.e.a.
     */
    override fun k(maybeFlush: Any?): Z1.n_2<Any?> {
        val bool = maybeFlush as Boolean
        val controller = secondary as U2.l_2
        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.g
            val filter = U2.l_2.r
            @Suppress("UNCHECKED_CAST")
            val reportFiles = a3.c_2.e((fileStore.c as File).listFiles(filter)) as List<File>
            for (file in reportFiles) {
                file.delete()
            }
            val reportStore = (controller.m.b as a3.a_2).b
            a3.a_2.a(a3.c_2.e((reportStore.e as File).listFiles()))
            a3.a_2.a(a3.c_2.e((reportStore.f as File).listFiles()))
            a3.a_2.a(a3.c_2.e((reportStore.g as File).listFiles()))
            controller.q.b(null)
            return d2_2.l(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollectionToken = bool
        val currentDataCollectionEnabled = controller.b
        if (!dataCollectionToken) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        @Suppress("UNCHECKED_CAST")
        (currentDataCollectionEnabled.q as Z1.g_2<Any?>).b(null)
        @Suppress("UNCHECKED_CAST")
        val handleCrashPreference = primary as Z1.n_2<Any?>
        return handleCrashPreference.h(controller.e.a, S.s_2(9, this))
    }

    /**
     * Scans the provider map under the registry lock registry.c for the entry keyed by the
     * SavedStateHandlesProvider name and returns its value, or null if there is none. It holds the
     * same lock registerSavedStateProvider takes, so it never sees a half-finished registration.
     */
    fun findSavedStateProvider(): M0.d_2? {
        val registry = primary as N0.b_2
        synchronized(registry.c) {
            var provider: M0.d_2? = null
            val components = registry.d.iterator()
            while (components.hasNext()) {
                val entry = components.next()
                if (entry.key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    provider = entry.value as M0.d_2?
                    if (provider != null) {
                        break
                    }
                }
            }
            return provider
        }
    }

    /**
     * Returns the distinct tags of one work spec from the worktag table, with the id bound as a
     * parameter and rows kept in cursor order; an unknown id gives an empty list.
     * assertNotSuspendingTransaction rejects calls made inside a suspending transaction. The
     * finally block closes the cursor and releases the pooled statement even when reading throws.
     */
    fun queryTagsForWorkSpec(workSpecId: String): ArrayList<String> {
        val query = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val argCount = 1
        val statement = androidx.room.RoomSQLiteQuery.acquire(query, argCount)
        statement.bindString(1, workSpecId)
        val workDatabase: WorkDatabase = this.primary as WorkDatabase_Impl
        workDatabase.assertNotSuspendingTransaction()
        val cursor = O6.d_2.r(workDatabase, statement, false)
        try {
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Picks a label by the ordinal of the scope's range. Ordinal 0 gives the string stored by the
     * kind-21 constructor, 1 gives the bbs name, and 2 gives the board name looked up in the
     * CompositeHandler by board id; any higher ordinal falls back to scope.toString(). For ordinal
     * 1 the bbs must be non-null, or !! throws.
     */
    fun resolveScopeName(scope: Scope): String {
        val range = scope.getRange()
        return when (range.ordinal) {
            0 -> {
                val context = this.primary as String
                context
            }

            1 -> {
                val bbs = scope.getBbs()
                bbs!!.name
            }

            2 -> {
                val store = this.secondary as CompositeHandler
                val boardId = scope.getBoardId()
                val boardName = store.getBoardName(boardId)
                boardName
            }

            else -> scope.toString()
        }
    }

    /**
     * For a video, emits only a UrlClick with its URL. Otherwise it emits a ThumbnailClick with
     * the URLs of the non-video images in list order and the position of the pressed image among
     * them. Example: for [image A, video B, image C] pressed on C, the list is [A, C] and the
     * index is 1. indexOf compares Uri values and gives -1 if the URL is absent.
     */
    override fun onThumbnailLongClick(image: ImageRequest) {
        val component = primary as ResponseAdapter
        val eventListener = component.eventListener
        val imageInfo = image.url
        val isVideo = imageInfo.isVideo
        val imageUri = imageInfo.url
        if (isVideo) {
            eventListener.h(UrlClick(imageUri))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val images = secondary as ArrayList<ImageRequest>
        val filteredImages: MutableList<ImageRequest> = ArrayList()
        var index = 0
        val size = images.size
        while (index < size) {
            val element = images[index]
            index++
            if (!element.url.isVideo) {
                filteredImages.add(element)
            }
        }
        val imageUrls: MutableList<Uri> = ArrayList(O5.l_2.F(filteredImages, 10))
        var urlIndex = 0
        val filteredSize = filteredImages.size
        while (urlIndex < filteredSize) {
            val element = filteredImages[urlIndex]
            urlIndex++
            imageUrls.add(element.url.url)
        }
        eventListener.h(ThumbnailClick(imageUrls as ArrayList<Uri>, imageUrls.indexOf(imageUri)))
    }

    /**
     * Acts only when attempts is zero or less and OsObjectStore.c returns -1 for op.p. It then
     * begins a transaction and checks the same condition again inside it, so the value read within
     * the transaction decides whether OsObjectStore.e runs before the commit. Positive attempts do
     * nothing.
     */
    fun initRealmObjectStore(attempts: Int) {
        val op: io.realm.e_2 = secondary as io.realm.h_2
        if (attempts <= 0) {
            if (OsObjectStore.c(op.p) == -1L) {
                op.p.beginTransaction()
                if (OsObjectStore.c(op.p) == -1L) {
                    OsObjectStore.e(op.p)
                }
                op.p.commitTransaction()
                return
            }
        }
    }

    /**
     * Posts the outcome to the executor in secondary rather than calling the wrapper directly:
     * result 0 runs an I2.c_2 task with event.a, and any other value runs an H1.i task with that
     * result code.
     */
    fun notifyTypefaceResult(event: P.h_2) {
        val executor = secondary as java.util.concurrent.Executor
        val typefaceWrapper = primary as u3.c_2
        val result = event.b
        if (result == 0) {
            executor.execute(I2.c_2(typefaceWrapper, 11, event.a))
        } else {
            executor.execute(H1.i(result, 1, typefaceWrapper))
        }
    }

    /**
     * Returns one stage of the record for viewHolder and clears it: flag 4 gives b, and flag 8
     * gives c, the value putFragmentState stored. It returns null when there is no record or that
     * bit is not set. Once neither bit 4 nor bit 8 remains, the record is removed, reset and
     * released to the C0_2.d pool. Example: with a = 12, flag 8 leaves a = 4, returns c and keeps
     * the record. Any other flag that matches a bit clears it before the exception is thrown.
     */
    fun popFragmentInfo(viewHolder: t0_2, flag: Int): F1_2? {
        @Suppress("UNCHECKED_CAST")
        val operations = primary as v.i<t0_2, C0_2>
        val index = operations.indexOfKey(viewHolder)
        if (index >= 0) {
            val operation = operations.valueAt(index)
            if ((operation != null) && ((operation.a and flag) != 0)) {
                operation.a = operation.a and flag.inv()
                val type = flag
                val effectInfo: F1_2?
                if (type == 4) {
                    effectInfo = operation.b
                } else if (type == 8) {
                    effectInfo = operation.c
                } else {
                    throw IllegalArgumentException("Must provide flag PRE or POST")
                }
                if ((operation.a and (4 or 8)) == 0) {
                    operations.removeAt(index)
                    operation.a = 0
                    operation.b = null
                    operation.c = null
                    C0_2.d.release(operation)
                }
                return effectInfo
            }
            return null
        }
        return null
    }

    /**
     * Adds provider under key while holding the registry lock; a key that is already present
     * throws IllegalArgumentException and leaves the existing provider in place.
     */
    fun registerSavedStateProvider(key: String, provider: M0.d_2) {
        val registry = primary as N0.b_2
        synchronized(registry.c) {
            require(!registry.d.containsKey(key)) { "SavedStateProvider with the given key is already registered" }
            registry.d.put(key, provider)
        }
    }

    /**
     * For the kind-18 holder, releases the lock before closing its channel. If release throws, the
     * close is skipped and the error is only logged.
     */
    fun releaseCrossProcessLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Clears only bit 1 of the record's flags, leaving bits 4 and 8, so the record is never
     * removed here; a missing record is ignored.
     */
    fun clearAddedFlag(viewHolder: t0_2) {
        @Suppress("UNCHECKED_CAST")
        val operations = primary as v.i<t0_2, C0_2>
        var info = operations.get(viewHolder)
        if (info == null) {
            return
        }
        info.a = info.a and 1.inv()
    }

    /**
     * Removes viewHolder from both kind-8 structures. From the secondary list it drops the last
     * entry that is this very object, searching from the end by identity; from primary it removes
     * the record, which is then reset and returned to the C0_2.d pool. A holder in neither
     * structure is ignored.
     */
    fun removeFragmentInfo(viewHolder: t0_2) {
        val keysToIgnore = secondary as v.g_2<*>
        var index = keysToIgnore.size() - 1
        while (index >= 0) {
            if (viewHolder !== keysToIgnore.valueAt(index)) {
                index--
                continue
            }
            // Mark the slot as deleted instead of compacting the array.
            keysToIgnore.removeAt(index)
            break
        }

        @Suppress("UNCHECKED_CAST")
        val operations = primary as v.i<t0_2, C0_2>
        val operation = operations.remove(viewHolder)
        if (operation != null) {
            operation.a = 0
            operation.b = null
            operation.c = null
            C0_2.d.release(operation)
        }
    }

    /**
     * Requires the registry flag h, or throws IllegalStateException, and creates the M0.a_2
     * recreator in secondary once, reusing it on later calls. It throws IllegalArgumentException
     * unless r0.o_2 has a no-argument constructor, then records that class name in the recreator's
     * set. The set ignores duplicates, so repeated calls add the name only once.
     */
    fun registerSavedStateRecreatable() {
        val registry = primary as N0.b_2
        check(registry.h) { "Can not perform this action after onSaveInstanceState" }
        secondary = (secondary as M0.a_2?) ?: M0.a_2(this)
        try {
            r0.o_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + r0.o_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }
        val recreator = secondary as M0.a_2?
        if (recreator != null) {
            @Suppress("UNCHECKED_CAST")
            (recreator.b as LinkedHashSet<String>).add(r0.o_2::class.java.name)
        }
    }

    /**
     * Posts a StopWorkRunnable built from the processor in primary, the work spec id and startId
     * to the executor's task thread instead of running it inline.
     */
    fun enqueueWorkSpec(workSpecId: d1.i, startId: Int) {
        val taskExecutor = secondary as androidx.work.impl.utils.taskexecutor.TaskExecutor
        val workSpecId2 = workSpecId
        val startId2 = startId
        val onExecuted = false
        taskExecutor.executeOnTaskThread(androidx.work.impl.utils.StopWorkRunnable(primary as d1.d_2, workSpecId2, onExecuted, startId2))
    }

}
