/*
 * Downloads one thumbnail for an image or video URL, writes it to a disk cache, and returns a
 * decoded bitmap that may be mosaicked and is kept in an in-memory cache. subscribe starts fetch
 * once, on an observable that delivers to a ThumbnailObserver. fetch checks the sensitive-content
 * and network settings, publishes LoadEvent progress on dispatcher.subject, and records refused
 * loads in the state store. writeResponseToFile checks the HTTP status, content type and size
 * before it streams the body into the disk cache, and uses downloadVideoFrame for DirectSource
 * URLs. thumbnailSize turns preferences into a mosaic strength, which both builds the bitmap and
 * forms part of the memory-cache key.
 */
package app.imagecache

import jp.quavomex.R

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.events.LoadEvent
import app.logging.reportError
import app.media.getScaledFrame
import app.network.ProgressResponseBody
import app.prefs.SyncMode
import app.response.MosaicMode
import app.response.NgStrength
import app.telemetry.DirectSource
import app.telemetry.ImageUrl
import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.shitaraba.port.adapter.HttpException
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailDeletedException
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailSizeLimitExceeded
import jp.quavomex.thumbnail.port.adapter.task.ThumbnailUnknownSizeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.rxObservable
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

internal class ThumbnailFetcher(
    @JvmField val mURL: ImageUrl,
    @JvmField val dispatcher: ImageLoaderState,
    private val downloadMode: SizeMode?,
    private val sensitiveAllowed: Boolean
) {
    /**
     * Null until the first subscribe; once set, later subscribe calls do not start another load.
     */
    @JvmField var subscription: ThumbnailObserver? = null
    /**
     * Counts every subscribe call, including calls made after the load has already started.
     */
    @JvmField var attempts = 0

    /**
     * Returns null when the load is skipped (sensitive block, network policy, unknown size or size
     * limit). Throws IOException when the format is unrecognised or the thumbnail cannot be built.
     */
    suspend fun fetch(): Bitmap? {
        val diskCache = dispatcher.bottomRightCorner
        // The sensitive-download block applies only to automatic loads, so a request with any
        // other SizeMode goes past this check.
        if (sensitiveAllowed &&
            dispatcher.topLeftCorner.settings.getBooleanPreference(
                R.bool.thumbnail_disable_sensitive_download,
                "thumbnail_disable_sensitive_download"
            ) &&
            downloadMode == SizeMode.Automatic
        ) {
            dispatcher.topRightCorner.saveState(mURL.url, LoadState.Sensitive)
            dispatcher.subject.onNext(LoadEvent(mURL.url, LoadState.Sensitive))
            return null
        }

        val imageCache = dispatcher.topLeftCorner
        val context = imageCache.context
        val activeNetworkInfo = ContextCompat.getSystemService(
            context,
            ConnectivityManager::class.java
        )?.activeNetworkInfo

        // With no connected network, allowed stays false.
        val allowed = if (activeNetworkInfo?.isConnected == true) {
            val value = imageCache.settings.getStringPreference(
                R.string.thumbnail_download_network_type_key,
                R.string.thumbnail_download_network_type_default
            ).toInt()

            // A preference value of 1 maps to OnlyWifi, 2 to Automatic, and anything else to
            // Manual. The result is then switched by ordinal: 0 allows the download, 1 allows it
            // only on Wi-Fi, 2 refuses it. A non-numeric preference makes toInt throw.
            when (
                when (value) {
                    1 -> SyncMode.OnlyWifi
                    2 -> SyncMode.Automatic
                    else -> SyncMode.Manual
                }.ordinal
            ) {
                0 -> true
                1 -> {
                    val info = ContextCompat.getSystemService(
                        context,
                        ConnectivityManager::class.java
                    )?.activeNetworkInfo
                    info?.type == ConnectivityManager.TYPE_WIFI
                }
                2 -> false
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            false
        }

        // Only automatic loads follow the network policy; any other mode downloads even when the
        // policy refuses or the device is offline.
        if (!allowed && downloadMode == SizeMode.Automatic) {
            return null
        }

        // The cast throws if fetch returns anything other than a Uri.
        val uri = mURL.fetch(dispatcher.topLeftCornerSize!!) as Uri

        dispatcher.subject.onNext(LoadEvent(mURL.url, LoadState.Downloading))
        // The Downloading event goes out 200 ms before the request is made.
        delay(200)

        // The temporary download is always removed, whatever the outcome.
        try {
            val response = d2_2.e(
                dispatcher.topLeftCornerSize!!.newCall(buildRequest(uri))
            )
            val file = writeResponseToFile(response)

            // An unrecognised header raises an IOException that is not caught here, so it reaches
            // the caller after the finally block has run.
            if (ImageFormatDetector.readType(file) == ImageFormat.Unknown) {
                throw IOException("unknown image type:$mURL")
            }

            DiskCache.renameToTemp(file)
        } catch (e: ThumbnailUnknownSizeException) {
            dispatcher.subject.onNext(LoadEvent(mURL.url, LoadState.UnknownSize))
            return null
        } catch (e: ThumbnailSizeLimitExceeded) {
            // Saves the state and the size carried by the exception, which writeResponseToFile
            // fills with the response's content length. The size is stored under the URL's size
            // key.
            dispatcher.topRightCorner.saveState(
                mURL.url,
                LoadState.SizeLimitExceeded
            )
            dispatcher.topRightCorner.preferences.edit()
                .putLong(LoadStateStore.sizeKey(mURL.url), e.sizeLimit)
                .apply()
            dispatcher.subject.onNext(LoadEvent(mURL.url, LoadState.SizeLimitExceeded))
            return null
        } finally {
            diskCache.delete(mURL)
        }

        // Trim the disk cache on roughly one load in eight.
        val random = Random
        // nextInt(8) returns 0 with probability 1/8. A failed trim is only reported and does not
        // fail the load.
        if (random.nextInt(8) == 0) {
            try {
                diskCache.trim()
            } catch (e: Exception) {
                e.reportError()
            }
        }

        dispatcher.subject.onNext(LoadEvent(mURL.url, LoadState.Decoding))

        val url = mURL.url
        // The cached file is turned into a bitmap at the configured mosaic strength; a null result
        // becomes an IOException.
        val mosaic = diskCache.getMosaic(mURL, thumbnailSize())
        return cacheBitmap(
            bitmap = mosaic ?: throw IOException("Failed to create thumbnail:$url")
        )
    }

    /**
     * The URI string is percent-decoded before OkHttp parses it. Tagging with mURL lets code that
     * handles the Request get the ImageUrl back.
     */
    private fun buildRequest(uri: Uri): Request {
        return Request.Builder()
            .url(Uri.decode(uri.toString()))
            .headers(mURL.createHeaders())
            .tag(mURL)
            .build()
    }

    /**
     * Reads a frame straight from the URL with MediaMetadataRetriever, sending a User-Agent
     * header, instead of reading the HTTP body. The retriever is released even when frame
     * extraction throws.
     */
    private fun downloadVideoFrame(): File {
        val retriever = MediaMetadataRetriever()
        val frame = try {
            retriever.setDataSource(
                mURL.url.toString(),
                mapOf("User-Agent" to "Mozilla/5.0")
            )

            val durationMilliseconds = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )?.toLong()

            // A duration (in milliseconds) of 5 seconds or more takes the frame at 2 seconds
            // (2,000,000 µs). A shorter or unknown duration passes -1, which lets the retriever
            // return any representative frame.
            val positionUs = if (durationMilliseconds != null && durationMilliseconds >= 5.seconds.inWholeMilliseconds) {
                2.seconds.inWholeMicroseconds
            } else {
                -1L
            }

            // On API 27 and above the frame is bounded to six times the thumbnail_size dimension;
            // for example, 100 px gives a 600×600 bound. Older versions get a full-size frame at
            // the previous sync point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                val size = dispatcher.topLeftCorner.context.resources
                    .getDimensionPixelSize(R.dimen.thumbnail_size) * 6

                retriever.getScaledFrame(positionUs, size, size)
            } else {
                retriever.getFrameAtTime(positionUs, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC)
            } ?: throw IllegalStateException("Failed to get frame")
        } finally {
            retriever.release()
        }

        val stream = ByteArrayOutputStream()
        // The frame is re-encoded as JPEG at quality 100, so fetch's format check and getMosaic
        // read a normal image file.
        frame.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            stream
        )

        dispatcher.bottomRightCorner.write(
            mURL,
            stream.toByteArray().inputStream()
        )

        return dispatcher.bottomRightCorner.getTempFile(mURL)
    }

    /**
     * Chooses the mosaic strength used for decoding and for the memory-cache key.
     */
    private fun thumbnailSize(): NgStrength {
        val state = dispatcher.topLeftCorner
        val settings = dispatcher.topLeftCorner

        // A preference index outside MosaicMode's range falls back to MOSAIC_ON_SENSITIVE.
        val mosaicMode = MosaicMode.values().getOrNull(
            state.settings.getStringPreference(
                R.string.thumbnail_sensitive_mode_key,
                R.string.thumbnail_sensitive_mode_default
            ).toInt()
        ) ?: MosaicMode.MOSAIC_ON_SENSITIVE

        // Ordinal 0 never mosaics, ordinal 1 mosaics only when sensitiveAllowed is true, and
        // ordinal 2 always mosaics.
        return when (mosaicMode.ordinal) {
            0 -> NgStrength.NONE
            1 -> {
                if (sensitiveAllowed) {
                    // The stored strength is offset by one: a value of 0 selects
                    // NgStrength.values()[1]. An index out of range gives MEDIUM.
                    settings.settings.getStringPreference(
                        R.string.thumbnail_sensitive_strength_key,
                        R.string.thumbnail_sensitive_strength_default
                    ).toInt().let { NgStrength.values().getOrNull(it + 1) }
                        ?: NgStrength.MEDIUM
                } else {
                    NgStrength.NONE
                }
            }
            2 -> {
                settings.settings.getStringPreference(
                    R.string.thumbnail_sensitive_strength_key,
                    R.string.thumbnail_sensitive_strength_default
                ).toInt().let { NgStrength.values().getOrNull(it + 1) }
                    ?: NgStrength.MEDIUM
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The response is closed when this returns or throws, after the body has been fully written.
     */
    private fun writeResponseToFile(response: Response): File {
        response.use { response ->
            val responseCode = response.code
            val body = response.body

            if (responseCode !in 200..299) {
                // Any 4xx status is treated as a deleted thumbnail; other non-2xx statuses throw
                // HttpException with the body text.
                if (responseCode in 400..499) {
                    throw ThumbnailDeletedException()
                }

                throw HttpException(
                    responseCode,
                    body!!.string()
                )
            }

            // For DirectSource the HTTP body is ignored and the frame is fetched separately.
            if (mURL is DirectSource) {
                return downloadVideoFrame()
            } else {
                // A missing Content-Type is accepted; only a declared non-image type is rejected.
                body!!.contentType()?.let { contentType ->
                    if (!contentType.type.equals("image", ignoreCase = true)) {
                        throw ThumbnailDeletedException()
                    }
                }
            }

            val imageCache = dispatcher.topLeftCorner
            val isUnknownSizeAllowed = imageCache.settings.getBooleanPreference(
                R.bool.thumbnail_unknown_size_default,
                imageCache.settings.appContext.getString(R.string.thumbnail_unknown_size_key)
            )

            if (
                isUnknownSizeAllowed &&
                downloadMode == SizeMode.Automatic &&
                body.contentLength() == -1L
            ) {
                throw ThumbnailUnknownSizeException()
            }

            // The threshold preference is in megabytes.
            if (body.contentLength() != -1L &&
                dispatcher.topLeftCorner.settings.getStringPreference(
                    R.string.thumbnail_threshold_key,
                    R.string.thumbnail_threshold_default
                ).toInt() * 1048576 <= body.contentLength() &&
                downloadMode == SizeMode.Automatic
            ) {
                // The threshold in megabytes is multiplied by 1,048,576. For example, 5 gives
                // 5,242,880 bytes, and because the comparison is <=, a body of exactly that length
                // is rejected.
                throw ThumbnailSizeLimitExceeded(
                    body.contentLength()
                )
            }

            // The body is wrapped in ProgressResponseBody, which receives the URL and
            // dispatcher.leftEdge, while it is streamed into the disk cache.
            dispatcher.bottomRightCorner.write(
                mURL,
                ProgressResponseBody(mURL.url, body, dispatcher.leftEdge).source().inputStream()
            )

            return dispatcher.bottomRightCorner.getTempFile(mURL)
        }
    }

    /**
     * When an entry for this URL and strength already exists, the cached instance is returned and
     * the new bitmap is not stored. Different strengths are cached separately.
     */
    private fun cacheBitmap(bitmap: Bitmap): Bitmap {
        return dispatcher.bottomLeftCorner.bitmapCache[
            mURL.url.toString() to thumbnailSize()
        ] ?: run {
            dispatcher.bottomLeftCorner.bitmapCache.put(
                mURL.url.toString() to thumbnailSize(),
                bitmap
            )

            bitmap
        }
    }

    // Every call is counted; the load itself is started only once.
    fun subscribe() {
        attempts++
        if (subscription != null) {
            return
        }
        // An item is sent only when fetch returns a bitmap, so a skipped load completes with no
        // emission. Subscription starts 100 ms late.
        subscription = rxObservable(Dispatchers.IO) {
            fetch()?.let { send(it) }
        }
            .delaySubscription(100, TimeUnit.MILLISECONDS, l4.e_2.a)
            .subscribeOn(l4.e_2.b)
            .subscribeWith(ThumbnailObserver(this))
    }

    companion object
}
