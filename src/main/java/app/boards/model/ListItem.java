package app.boards.model;

/**
 * A row of the response list: a thread header or a response.
 */
public interface ListItem {
}
