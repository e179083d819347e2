/*
 * Turns a byte stream of "key=value" lines into a Setting. parse decodes the bytes with the
 * charset given at construction, matches each non-blank line against cookiePattern, and collects
 * the pairs in the order they first appear.
 */
package app.net;

import app.bbs.url.Setting;

import com.google.android.gms.internal.measurement.A1_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class CookieParser {
    public static final CookieParserCompanion Companion = new CookieParserCompanion();

    /**
     * Group 1 is lazy, so the key ends at the first "=" and the value keeps any later ones:
     * "a=b=c" gives key "a" and value "b=c". Lines with no "=" fail to match and are dropped.
     */
    public static final Pattern cookiePattern = Pattern.compile("(.*?)=(.*)");

    @NotNull
    public final Charset charset;

    public CookieParser(@NotNull Charset charSet) {
        this.charset = charSet;
    }

    // Reads "key=value" lines, skipping blank ones.
    @NotNull
    public final Setting parse(@NotNull ByteArrayInputStream byteArrayInputStream) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, this.charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        Setting setting;
        try {
            // A repeated key keeps the position of its first occurrence in this LinkedHashMap but
            // takes the value from its last line.
            Map map = new LinkedHashMap();
            kotlin.sequences.Sequence lines = A1_2.z(bufferedReader);
            for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
                String str = (String) iterator.next();
                if (!i6.n_2.S(str)) {
                    Matcher matcher = cookiePattern.matcher(str);
                    if (matcher.find()) {
                        String group = matcher.group(1);
                        if (group != null) {
                            String group2 = matcher.group(2);
                            if (group2 == null) {
                                group2 = "";
                            }
                            map.put(group, group2);
                        }
                    }
                }
            }

            setting = new Setting(map);
        } catch (Throwable th) {
            a.a_2.c(bufferedReader, th);
            throw th;
        }
        // Closing the BufferedReader also closes the InputStreamReader and the byte stream it
        // wraps.
        bufferedReader.close();
        return setting;
    }
}
