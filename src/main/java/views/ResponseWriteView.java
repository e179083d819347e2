package views;

// The reply form as its holders see it: the one member it adds to Fragment.
public interface ResponseWriteView {
    void clearInput();
}
