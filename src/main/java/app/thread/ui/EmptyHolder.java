package app.thread.ui;

public final class EmptyHolder {
}
