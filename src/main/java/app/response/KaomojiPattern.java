/*
 * Holds one compiled regex that matches any single character from a fixed set given as Unicode
 * escapes.
 */
package app.response;

import java.util.regex.Pattern;


public abstract class KaomojiPattern  {

    public static final Pattern pattern =
        Pattern.compile( "[\uff89\uff3c\u30fd\u4e36\u309d\u30fe\uff3f\uffe3\uff5c\u2227\u2282\u2229\u222a\u2283\u2200\u0434\u2261\u2312\u2211]" );


}
