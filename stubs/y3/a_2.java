// Stand-in: dagger.Lazy, under the name this app's code calls it by.
package y3;

public interface a_2 extends dagger.Lazy<Object> {
}
