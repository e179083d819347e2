// Stand-in: androidx.lifecycle.AndroidViewModel, under the name this app's code calls it by. The app's subclasses call super() with no Application, so this is a plain r0.h0_2 (ViewModel).
package r0;

public abstract class a_2 extends h0_2 {
}
