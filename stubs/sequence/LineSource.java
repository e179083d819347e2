// Stand-in: kotlin.sequences.Sequence (of a reader's lines), under the name this app's code calls it by.
package sequence;

public interface LineSource extends kotlin.sequences.Sequence<String> {
}
