/*
 * Holds one shared ThreadFlowFactory as Companion, created when the class loads.
 */
package app.request;

public abstract class ThreadFlows {
    public static final ThreadFlowFactory Companion = new ThreadFlowFactory();
}
