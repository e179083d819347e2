/*
 * Lists the kinds of media a link can be sorted into, and holds the regexes that tell image, video
 * and imgur links apart.
 */
package app.response;

import java.util.regex.Pattern;

public enum MediaType {
    SSSP(),
    IMAGE(),
    VIDEO(),
    BOARD(),
    THREAD(),
    NORMAL(),
    ;

    public static final MediaTypeCompanion Companion =
            new MediaTypeCompanion();

    /**
     * Matches, ignoring case, a link ending in png, jpg, jpeg, gif or webp with an optional query
     * string, or any link containing pbs.twimg.com/media/.
     */
    public static final Pattern imagePattern = Pattern
        .compile(
            "(?:\\.png|\\.jpg|\\.jpeg|\\.gif|\\.webp)(?:\\?.*)?$|pbs\\.twimg\\.com/media/"
            , Pattern.CASE_INSENSITIVE );

    public static final Pattern videoPattern = Pattern
        .compile( "youtu\\.be|(?:www\\.)?youtube\\.com/(?:watch|shorts|live)" +
                "|(?:www\\.|sp\\.)nicovideo.jp/watch/sm\\d+|nico\\.ms/sm\\d+" +
                "|(?:www\\.)xvideos.com/video\\d+|imgur\\.com/(?:a/\\w+|[a-zA-Z0-9]{7})\\.mp4" +
                "|\\.mp4(?:\\?[\\w=]+)??$" );

    /**
     * This regex is case-sensitive and anchored at the end, so a trailing slash or query string
     * stops the match.
     */
    public static final Pattern imgurPattern = Pattern
        .compile( "imgur.com/(?:a/\\w+|[a-zA-Z0-9]{7})$" );
}
