package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the video id out of a YouTube address, for the thumbnail cache key. */
public final class ThumbnailPatterns {
    /** The id after "v=", "youtu.be/", "/shorts/" or "/live/". */
    public static final Pattern pattern = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/|/live/)([\\w-]+)");

    private ThumbnailPatterns() {
    }

    /** The video id in the address (given without scheme), or the address itself when none is found. */
    public static String extractId(String address) {
        Matcher matcher = pattern.matcher(address);
        return matcher.find() ? matcher.group(1) : address;
    }
}
