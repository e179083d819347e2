/*
 * Turns the date text of a response into a ResponseDateText, which pairs the original text with a
 * Date, or with null when the text does not match. The format field is fixed at construction and
 * picks one of two scanners that check characters at set positions. Format 0 uses parseFormat0,
 * and any other value uses parseFormat1. Both scanners check each digit and separator before they
 * read it, then pass the numbers to the inherited toDate.
 */
package app.dranetra;

import app.response.ResponseDateText;

public final class DateFormatParser extends DateParser {
    public final int format;
    // 0: "yyyy/MM/dd" or "yy/MM/dd", then after the first space "HH:mm", optionally ":ss" and ".SSS"
    // 1: "yyyy/MM/dd(E) HH:mm", optionally ":ss"

    public DateFormatParser(int format) {
        this.format = format;
    }

    /**
     * Returns true only if each of the length chars starting at offset is an ASCII digit (48 to
     * 57), and length 0 gives true; the caller must keep the range inside the string, or charAt
     * throws.
     */
    public static boolean areDigitsAt(String s, int offset, int length) {
        int i = 0;
        while (i < length) {
            int c = s.charAt(offset + i);
            if (c >= 48 && c <= 57) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check as areDigitsAt for exactly two chars at i and i+1, but the index comes first
     * here; the bound 58 is exclusive, so this is the same 48 to 57 range.
     */
    public static boolean isTwoDigitsAt(int i, String s) {
        int c1 = s.charAt(i);
        int c2 = s.charAt(i + 1);
        return c1 >= 48 && c1 < 58 && c2 >= 48 && c2 < 58;
    }

    @Override
    public final ResponseDateText parse(String dateString) {
        switch (format) {
            case 0:
                return parseFormat0(dateString);
            default:
                return parseFormat1(dateString);
        }
    }

    // "yyyy/MM/dd(E) HH:mm" with optional ":ss"
    // ex. "2017/04/05(水) 22:01:23"
    private ResponseDateText parseFormat1(String dateString) {
        int length = dateString.length();
        // 19 is the length of "yyyy/MM/dd(E) HH:mm", for example "2017/04/05(水) 22:01", so every
        // fixed offset checked below is inside the string.
        if (length < 19) {
            return new ResponseDateText(dateString, null);
        }

        // The year is checked as two digit pairs at 0 and 2, and the weekday char at 11 is not
        // checked, so any single char between the parentheses is accepted.
        if (

                !isTwoDigitsAt(0, dateString) ||
                        !isTwoDigitsAt(2, dateString) ||
                        dateString.charAt(4) != '/' ||
                        !isTwoDigitsAt(5, dateString) ||
                        dateString.charAt(7) != '/' ||
                        !isTwoDigitsAt(8, dateString) ||


                        dateString.charAt(10) != '(' ||
                        dateString.charAt(12) != ')' ||

                        dateString.charAt(13) != ' ' ||

                        !isTwoDigitsAt(14, dateString) ||
                        dateString.charAt(16) != ':' ||
                        !isTwoDigitsAt(17, dateString)

        ) {
            return new ResponseDateText(dateString, null);
        }

        // Each char minus 48 is its digit value, so "2017" gives 2000 + 0 + 10 + 7 = 2017.
        int year = 1000 * (dateString.charAt(0) - 48) + 100 * (dateString.charAt(1) - 48) + 10 * (dateString.charAt(2) - 48) + 1 * (dateString.charAt(3) - 48);
        int month = 10 * (dateString.charAt(5) - 48) + 1 * (dateString.charAt(6) - 48);
        int day = 10 * (dateString.charAt(8) - 48) + 1 * (dateString.charAt(9) - 48);
        int hour = 10 * (dateString.charAt(14) - 48) + 1 * (dateString.charAt(15) - 48);
        int minute = 10 * (dateString.charAt(17) - 48) + 1 * (dateString.charAt(18) - 48);

        int second = 0;

        // Seconds are read only if the string has at least 22 chars and ":ss" sits at 19;
        // otherwise second stays 0 with no error, so "22:01:2" still parses with second 0.
        if (length >= 22) {
            if (dateString.charAt(19) == ':' && isTwoDigitsAt(20, dateString)) {
                second = 10 * (dateString.charAt(20) - 48) + 1 * (dateString.charAt(21) - 48);
            }
        }

        // This format never carries milliseconds, so 0 is passed.
        return new ResponseDateText(dateString, toDate(year, month, day, hour, minute, second, 0));
    }

    private ResponseDateText parseFormat0(String dateString) {
        // Empty input gives a result with no date before any charAt is tried.
        if (dateString.length() == 0) {
            return new ResponseDateText(dateString, null);
        }
        int length = dateString.length();
        int year;
        int index;
        // With a four-digit year and a slash at 4, the month starts at index 5.
        if (areDigitsAt(dateString, 0, 4) && dateString.charAt(4) == '/') {
            year = 1000 * (dateString.charAt(0) - 48) + 100 * (dateString.charAt(1) - 48)
                    + 10 * (dateString.charAt(2) - 48) + (dateString.charAt(3) - 48);
            index = 5;
        } else {
            // Otherwise the year is two digits plus 2000, so "17/04/05" gives 2017, and the month
            // starts at index 3.
            if (!areDigitsAt(dateString, 0, 2) || dateString.charAt(2) != '/') {
                return new ResponseDateText(dateString, null);
            }
            // two-digit year
            year = 10 * (dateString.charAt(0) - 48) + (dateString.charAt(1) - 48) + 2000;
            index = 3;
        }

        int monthEnd = index + 2;
        // The month needs two digits followed by '/', and the monthEnd check keeps that slash
        // inside the string; for a four-digit year monthEnd is 7.
        if (monthEnd >= length || !areDigitsAt(dateString, index, 2) || dateString.charAt(monthEnd) != '/') {
            return new ResponseDateText(dateString, null);
        }
        int month = 10 * (dateString.charAt(index) - 48) + (dateString.charAt(index + 1) - 48);
        int dayStart = index + 3;
        // pos is the first char after the two day digits, and it must exist, so a bare date with
        // no time after it gives null.
        int pos = index + 5;
        if (pos >= length || !areDigitsAt(dateString, dayStart, 2)) {
            return new ResponseDateText(dateString, null);
        }
        // The day digits are at index+3 and index+4, for example 8 and 9 for "2017/04/05".
        int day = 10 * (dateString.charAt(dayStart) - 48) + (dateString.charAt(index + 4) - 48);

        // skip to the first space, then past all spaces
        while (pos < length && dateString.charAt(pos) != ' ') {
            pos++;
        }
        // Whatever sits between the day and the first space, such as a weekday in parentheses, is
        // skipped without a check; if no space is found, the result is null.
        if (pos >= length) {
            return new ResponseDateText(dateString, null);
        }
        while (pos < length && dateString.charAt(pos) == ' ') {
            pos++;
        }

        // If the spaces run to the end, next is out of range and the method falls through to the
        // null result at the end.
        int next = pos + 1;
        if (next < length && Character.isDigit(dateString.charAt(pos)) && Character.isDigit(dateString.charAt(next))) {
            int hour = 10 * (dateString.charAt(pos) - 48) + (dateString.charAt(next) - 48);
            int colon = pos + 2;
            // A ':' must follow the two hour digits.
            if (colon >= length || dateString.charAt(colon) != ':') {
                return new ResponseDateText(dateString, null);
            }
            int minuteStart = pos + 3;
            int minuteEnd = pos + 4;
            int minute;
            if (minuteEnd < length && Character.isDigit(dateString.charAt(minuteStart)) && Character.isDigit(dateString.charAt(minuteEnd))) {
                minute = 10 * (dateString.charAt(minuteStart) - 48) + (dateString.charAt(minuteEnd) - 48);
            } else {
                // "AN" in place of the minutes
                if (minuteEnd >= length || dateString.charAt(minuteStart) != 'A' || dateString.charAt(minuteEnd) != 'N') {
                    return new ResponseDateText(dateString, null);
                }
                minute = 0;
            }
            // Moves pos past "HH:mm", that is 2 hour chars, the colon and 2 minute chars, onto an
            // optional ':' for seconds.
            pos += 5;

            int second = 0;
            int millisecond = 0;
            // Seconds are optional; after ':' either two digits are read or "NY" is accepted, and
            // "NY" leaves second at 0.
            if (pos < length && dateString.charAt(pos) == ':') {
                int secondStart = pos + 1;
                int secondEnd = pos + 2;
                if (secondEnd < length && Character.isDigit(dateString.charAt(secondStart)) && Character.isDigit(dateString.charAt(secondEnd))) {
                    second = 10 * (dateString.charAt(secondStart) - 48) + (dateString.charAt(secondEnd) - 48);
                } else if (secondEnd >= length || dateString.charAt(secondStart) != 'N' || dateString.charAt(secondEnd) != 'Y') {
                    // only "NY" is accepted in place of the seconds
                    return new ResponseDateText(dateString, null);
                }
                // Reads up to three digits after '.' and scales them to milliseconds: ".5" gives
                // 500, ".25" gives 250, ".123" gives 123, and any fourth digit is ignored; this is
                // checked even when the seconds were "NY".
                int fraction = pos + 3;
                if (fraction < length && dateString.charAt(fraction) == '.') {
                    int digitCount = 0;
                    for (int j = fraction + 1; digitCount < 3 && j < length
                            && Character.isDigit(dateString.charAt(j)); j++, digitCount++) {
                        millisecond = (10 * millisecond) + dateString.charAt(j) - 48;
                    }
                    if (digitCount == 1) {
                        millisecond *= 100;
                    } else if (digitCount == 2) {
                        millisecond *= 10;
                    }
                }
            }
            return new ResponseDateText(dateString, toDate(year, month, day, hour, minute, second, millisecond));
        }
        // "NY" in place of the time
        if (next < length && dateString.charAt(pos) == 'N' && dateString.charAt(next) == 'Y') {
            return new ResponseDateText(dateString, toDate(year, month, day, 0, 0, 0, 0));
        }
        return new ResponseDateText(dateString, null);
    }
}
