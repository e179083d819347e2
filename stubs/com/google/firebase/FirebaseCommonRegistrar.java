// Stand-in: com.google.firebase.FirebaseCommonRegistrar (firebase-common; not in the build): a = safeValue, which makes
// a value safe for a user-agent token.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
