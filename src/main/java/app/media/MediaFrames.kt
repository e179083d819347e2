package app.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The frame nearest the sync frame before timeUs, scaled to fit within width by height with its
 * aspect ratio kept. A negative timeUs lets the retriever choose a representative frame.
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
fun MediaMetadataRetriever.getScaledFrame(timeUs: Long, width: Int, height: Int): Bitmap? =
    getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC, width, height)
