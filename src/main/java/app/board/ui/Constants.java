/*
 * Exposes a single ConstantsCompanion instance, created once when the class is initialised.
 */
package app.board.ui;

public abstract class Constants {
  public static final ConstantsCompanion Companion = new ConstantsCompanion();
}
