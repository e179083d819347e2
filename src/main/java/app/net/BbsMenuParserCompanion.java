/*
 * Empty class with no fields, methods or state; nothing runs here.
 */
package app.net;

public final class BbsMenuParserCompanion {
}
