// Stand-in: kotlinx.coroutines.flow.Flow, under the name this app's code calls it by (b = collect, as p6.i).
package app.flow.coroutines;

public interface i extends p6.i {
}
