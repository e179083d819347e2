package app.boards.model;

/**
 * A header row that shows a text, such as the relative day of the threads below it. The text is
 * also its key.
 */
public class TextItem extends ThreadIdItem {
    public final J2.b_2 content;

    public TextItem(J2.b_2 content) {
        super(content);
        this.content = content;
    }
}
