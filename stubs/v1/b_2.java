// Stand-in: com.google.android.datatransport.runtime.dagger.internal.Factory (Firebase datatransport, not in the
// build): an unscoped provider, under the name this app's code calls it by.
package v1;

public interface b_2 extends x4.a_2 {
}
