// Stand-in: com.google.firebase.inject.Provider (Firebase is not in the build), under the name this app's code calls it by.
package n3;

public interface b_2 {
    Object get();
}
