package app.qualator;

/**
 * Hilt member injector of QualatorBaseFragment, carried by the fragment component
 * (app.navigation2.ActivityComponent); nothing is injected through it, only the component's type
 * is checked.
 */
public interface FragmentGeneratedComponent {
}
