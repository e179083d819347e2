/*
 * A memberless subtype of x4.a_2 and the parameter type that DoubleCheck.of wraps.
 */
package injection;

public interface ScopedProvider extends x4.a_2 {

}
