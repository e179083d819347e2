// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
// under the made-up name this app's code calls it by (R8 inlined its builder method into J3.f_2).
package app.inject.entry;

public interface ViewEntryPoint {
}
