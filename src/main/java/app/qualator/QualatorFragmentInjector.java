package app.qualator;

/**
 * Hilt member injector for the QualatorFragment screens, carried by the fragment component (app.navigation2.ActivityComponent). The build had nothing
 * left to inject through it, so it has no members.
 */
public interface QualatorFragmentInjector {
}
