/*
 * Two filter modes; the view model starts in ALL.
 */
package app.threadsearch;

/**
 * スレッドのフィルタモード
 */
public enum ThreadFilterMode {
    READING,
    ALL
}
