package app.response;

public interface ThreadMarker {
}
