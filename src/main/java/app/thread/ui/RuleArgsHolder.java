/*
 * Abstract holder exposing one shared RuleFactory instance as Companion.
 */
package app.thread.ui;

public abstract class RuleArgsHolder {
    public static final RuleFactory Companion = new RuleFactory();
}
