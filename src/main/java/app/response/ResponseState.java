/*
 * Marks a response as normal, broken or deleted. ThreadIndex uses Deleted for placeholders that
 * fill gaps in the numbering.
 */
package app.response;


public enum ResponseState {
    Normal,
    Broken,
    Deleted,
}
