package app.common;

/** Companion of UrlMatcher; it has no members. */
public final class UrlMatcherCompanion {
}
