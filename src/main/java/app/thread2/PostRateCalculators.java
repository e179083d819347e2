/*
 * Holds a shared PostRateCalculator as Companion; its method is static anyway.
 */
package app.thread2;

public abstract class PostRateCalculators {
    public static final PostRateCalculator Companion = new PostRateCalculator();
}
