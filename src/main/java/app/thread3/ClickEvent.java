/*
 * Empty abstract base that the package's click event classes extend.
 */
package app.thread3;

public abstract class ClickEvent {}
