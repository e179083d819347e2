/*
 * Formats dates as short labels, either by setting a TextView's text, color and typeface for the
 * thread list, or by appending a styled date to a post header. The constructor takes a snapshot of
 * the current day and time once. Every later call compares dates against that snapshot, so "today"
 * and "recent" stay fixed for the life of the instance. Both setDate and appendPostDate reuse the
 * single calendar field: each sets its time to the given date before reading fields, so calls must
 * not overlap on different threads.
 */
package app.common;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;
import androidx.core.content.ContextCompat;
import app.response.ResponseDateText;
import app.thread.ui.ResDisplayConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateLabelFormatter {
    public static final DateLabelFormatterCompanion Companion = new DateLabelFormatterCompanion();

    /**
     * Reused by both formatting methods, and its time is overwritten on each call. Values read
     * from it belong to the most recent date passed in.
     */
    public final Calendar calendar;
    public final String timeFormat;
    public final String monthDayFormat;
    public final String fullDateFormat;
    public final int todayColor;
    public final int recentColor;
    public final int defaultColor;
    /**
     * currentYear, currentMonth and currentDay hold the constructor's date in a Japanese-locale
     * calendar. A date counts as today only if all three match.
     */
    public final int currentYear;
    public final int currentMonth;
    public final int currentDay;

    /**
     * Construction time in epoch milliseconds. Dates at or after ten minutes before it get the
     * recent color instead of the today color.
     */
    public long startMillis;

    public DateLabelFormatter(@NonNull Context context) {
        this.calendar = Calendar.getInstance(Locale.JAPAN);
        this.startMillis = this.calendar.getTimeInMillis();
        this.currentYear = this.calendar.get(Calendar.YEAR);
        this.currentMonth = this.calendar.get(Calendar.MONTH);
        this.currentDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        // Colors and format patterns are resolved from resources once, here, so theme or locale
        // changes need a new instance.
        this.todayColor = ContextCompat.getColor(context, 2131099685);
        this.recentColor = ContextCompat.getColor(context, 2131099942);
        this.defaultColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText);
        String monthDayFormat = context.getString(2131951758);
        Intrinsics.checkNotNullExpressionValue(monthDayFormat, "getString(...)");
        this.monthDayFormat = monthDayFormat;
        String timeFormat = context.getString(2131951757);
        Intrinsics.checkNotNullExpressionValue(timeFormat, "getString(...)");
        this.timeFormat = timeFormat;
        String fullDateFormat = context.getString(2131951756);
        Intrinsics.checkNotNullExpressionValue(fullDateFormat, "getString(...)");
        this.fullDateFormat = fullDateFormat;
    }

    /** setDate under the name the thread list calls it by. */
    public void bind(@NonNull TextView textView, @Nullable Date date, @NonNull ThreadEvent threadEvent) {
        setDate(textView, date, threadEvent);
    }

    public void setDate(@NonNull TextView textView, @Nullable Date date, @NonNull ThreadEvent threadEvent) {
        Intrinsics.checkNotNullParameter(threadEvent, "threadSetting");
        boolean bold = threadEvent.emphasizeToday;
        // A null date clears the text but leaves the color and typeface set by any earlier call.
        if (date == null) {
            textView.setText((CharSequence) null);
            return;
        }
        Calendar calendar = this.calendar;
        calendar.setTime(date);
        boolean isSameDay = calendar.get(Calendar.YEAR) == this.currentYear &&
                calendar.get(Calendar.MONTH) == this.currentMonth &&
                calendar.get(Calendar.DAY_OF_MONTH) == this.currentDay;
        // Picks the pattern: time only for today when showTimeToday is on, month and day for other
        // dates in the current year, and the full pattern for any other year. Today with
        // showTimeToday off falls to the month-day pattern.
        textView.setText(isSameDay && threadEvent.showTimeToday ? DateFormat.format(this.timeFormat, calendar) : calendar.get(Calendar.YEAR) == this.currentYear ? DateFormat.format(this.monthDayFormat, calendar) : DateFormat.format(this.fullDateFormat, calendar));
        // Emphasis applies only to today's dates with emphasizeToday on. Example: with startMillis
        // at 12:00, a post at 11:55 is at or after 11:50 and gets recentColor, while one at 11:40
        // gets todayColor.
        textView.setTextColor(isSameDay && bold ? this.startMillis - 600000 <= calendar.getTimeInMillis() ? this.recentColor : this.todayColor : this.defaultColor);
        // Set on every non-null date, back to the default when not emphasized, so a reused view
        // does not keep bold from a prior date.
        textView.setTypeface(isSameDay && bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Appends a space and the post's date text to the builder. Only posts from today can be
     * shortened or styled; the rest are appended plain.
     */
    public void appendPostDate(@NonNull SpannableStringBuilder spannableStringBuilder, @Nullable ResponseDateText responseDateText, @NonNull ResDisplayConfig resDisplayConfig) {
        Intrinsics.checkNotNullParameter(resDisplayConfig, "setting");
        // With no date text at all, nothing is appended, not even the space.
        if (responseDateText == null) {
            return;
        }
        String text = responseDateText.text;
        Date date = responseDateText.date;
        // Without a parsed date, the raw text is kept as is.
        if (date == null) {
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(text);
            return;
        }
        Calendar calendar = this.calendar;
        calendar.setTime(date);
        // Other years append the raw text unchanged.
        if (calendar.get(Calendar.YEAR) != this.currentYear) {
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(text);
            return;
        }
        // Other days of the current year are rebuilt as the date string, a space and the id text,
        // instead of the raw text.
        if (calendar.get(Calendar.MONTH) != this.currentMonth || calendar.get(Calendar.DAY_OF_MONTH) != this.currentDay) {
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append((CharSequence) (responseDateText.getDateString() + " " + responseDateText.getIdText()));
            return;
        }
        // Recorded before the leading space, so the spans below also cover that space.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(" ");
        // compactToday drops the date string and shows only the id text for today's posts.
        if (resDisplayConfig.compactToday) {
            spannableStringBuilder.append((CharSequence) responseDateText.getIdText());
        } else {
            spannableStringBuilder.append((CharSequence) (responseDateText.getDateString() + " " + responseDateText.getIdText()));
        }
        if (resDisplayConfig.emphasizeToday) {
            // Same ten-minute rule as setDate. Both spans run from start to the current end, with
            // the bold style applied first and the color second.
            int color = this.startMillis - 600000 <= calendar.getTimeInMillis() ? this.recentColor : this.todayColor;
            spannableStringBuilder.setSpan(new StyleSpan(1), start, spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, spannableStringBuilder.length(), 33);
        }
    }
}
