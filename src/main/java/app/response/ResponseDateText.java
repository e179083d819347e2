/*
 * Holds a response's date line text with its parsed Date. It cuts the date part and the ID part
 * out of the text at fixed positions, chosen by whether the third character is a slash.
 */
package app.response;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class ResponseDateText implements Serializable {
    public final String text;
    public final Date date;

    public ResponseDateText(String text, Date date) {
        this.text = text;
        this.date = date;
    }

    /**
     * Returns null when no Date is set; otherwise text[3,11) if the third character is '/', else
     * text[5,13), eight characters either way, and a shorter text makes charAt or substring throw.
     */
    public final String getDateString() {
        if(this.date != null) {
            int pos = this.text.charAt(2) == '/' ? 3 : 5;
            int range = this.text.charAt(2) == '/' ? 11 : 13;
            return this.text.substring(pos, range);
        }
        return null;
    }

    public final String getIdText() {
        if(this.date != null) {
            String text = this.text;
            // The ID starts just after the date part: index 11 in the slash form, otherwise 14
            // when index 13 is a space and 13 when it is not.
            int start = text.charAt(2) == '/' ? 11 : (text.charAt(13) == ' ' ? 14 : 13);
            return text.substring(start);
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ResponseDateText)) {
            return false;
        }
        if(!Objects.equals(this.text, ((ResponseDateText)other).text)) {
            return false;
        }
        return Objects.equals(this.date, ((ResponseDateText)other).date);
    }

    @Override
    public int hashCode() {
        // Requires non-null text; a null date adds 0.
        int result = this.text.hashCode() * 31;
        return result + (this.date == null ? 0 : this.date.hashCode());
    }

    @Override
    public String toString() {
        return this.text;
    }
}
