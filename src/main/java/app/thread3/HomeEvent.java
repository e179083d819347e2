/*
 * Empty interface that types can implement as a shared marker; it declares no methods.
 */
package app.thread3;

public interface HomeEvent {}
