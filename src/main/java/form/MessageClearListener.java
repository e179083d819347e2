package form;

/**
 * A form whose message field can be emptied on request, leaving the other fields as they are.
 */
public interface MessageClearListener {
    void onClearMessage();
}
