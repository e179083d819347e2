// Guess: the owner MultiTaskHandler's mode-18 constructor takes and does not keep; nothing in the tree names a member.
package app.ui2;

public interface HandlerOwner {
}
