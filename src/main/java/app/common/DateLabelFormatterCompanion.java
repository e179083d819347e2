package app.common;

/**
 * The companion object of DateLabelFormatter; it holds nothing.
 */
public final class DateLabelFormatterCompanion {
}
