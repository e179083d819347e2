// Stand-in: the measurement event listeners of com.google.firebase.analytics.connector.internal (kind 0 for in-app
// messaging, 1 for Crashlytics), merged under one name as in the build: they would hand measurement events to owner;
// GMS measurement is not in this build, so no event comes.
package app.components;

public final class ComponentCallback {
    public final int kind;
    public final Object owner;

    public ComponentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
