package coroutine;

/** Something that takes text one line at a time; LinePrinter writes it to a stream or writer. */
public abstract class CoroutineAwait {
    public abstract void writeLine(String message);
}
