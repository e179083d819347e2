/*
 * Declares one call, a, that turns a K6.f_2 request into a J_2.
 */
package F6;

public interface A_2 {
    J_2 a(K6.f_2 request);
}
