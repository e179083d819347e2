/*
 * Member-free interface; types implement it without adding any methods.
 */
package app.thread.ui;

public interface Tagged {
}
