// Stand-in: the font request client of androidx.core.provider that the result callback reports to:
// h(typeface, result) hands a result on, t() gives it, p is the listener for failures.
package I1;

public abstract class e_2 {
    public c_2 p;

    public abstract void h(Object typeface, Object result);

    public abstract Object t();
}
