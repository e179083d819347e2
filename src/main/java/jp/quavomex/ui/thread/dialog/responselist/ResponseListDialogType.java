/*
 * Response list popup kinds; the dialog fragment tests WRITING and ANCHOR by ordinal, so their
 * order matters.
 */
package jp.quavomex.ui.thread.dialog.responselist;

public enum ResponseListDialogType {
    PARENT,
    REPLY,
    WRITING,
    ANCHOR,
    NAME,
    TRIP,
    ID,
    LEVEL,
    SLIP,
    Email,
    BE,
    HOST;

    ResponseListDialogType() {}
}
