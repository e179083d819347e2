package app.thread3;

/**
 * Common base for the click events that act on one response (plain, anchor and long clicks, and the
 * long clicks on its header fields). Each subclass defines equality over its own fields.
 */
public abstract class ResponseAction extends ClickEvent {}
