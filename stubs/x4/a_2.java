// Stand-in: javax.inject.Provider, under the name this app's code calls it by.
package x4;

public interface a_2 extends javax.inject.Provider<Object> {
}
