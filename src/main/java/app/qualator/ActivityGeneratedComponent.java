package app.qualator;

/**
 * Hilt member injector of QualatorBaseActivity, carried by the activity component
 * (app.navigation2.ViewModelComponent); nothing is injected through it, only the component's type
 * is checked.
 */
public interface ActivityGeneratedComponent {
}
