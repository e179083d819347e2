package app.boards.model;

import app.res.ColorRes;

/**
 * A header row that shows a text, such as the relative day of the threads below it. The text is
 * also its key.
 */
public class TextItem extends ThreadIdItem {
    public final ColorRes content;

    public TextItem(ColorRes content) {
        super(content);
        this.content = content;
    }
}
