/*
 * A stored board row, converted to a Board by toBoard or to a list item by toThreadListItem;
 * BoardMapper.toEntity writes the reverse. Both conversions read the sortOrder column as a Mark
 * value. toBoard reads the count column as the board's order, matching how BoardMapper fills these
 * columns.
 */
package app.storage;

import boards.BBSLoaderArgs;
import app.bbs.url.Board;
import app.bbs.url.BoardIdParser;
import app.bbs.url.BoardUrlParser;
import app.bbs.url.LastUpdatedDate;
import app.bbs.url.StringUtils;

import app.dranetra.HtmlEntityDecoder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.boards.model.BoardItem;

import ordering.BoardDefaults;

import app.thread2.Mark;
import threads.MarkCompanion;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;

public class BoardEntity extends RealmObject {
    public static final BoardMapper Companion = new BoardMapper();
    public int count;
    public Date readDate;
    public String categoryName;
    public String id;
    public int sortOrder;
    public String title;
    public String url;

    public BoardEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are an empty id and URL, a null title, read date and category, and zero for
        // sortOrder and count. The context injection is run both before and after these setters.
        setId("");
        setUrl("");
        setTitle(null);
        setReadDate(null);
        setSortOrder(0);
        setCount(0);
        setCategoryName(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getId() {
        return this.id;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCount() {
        return this.count;
    }

    public Date getReadDate() {
        return this.readDate;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCategoryName(String str) {
        this.categoryName = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setSortOrder(int i) {
        this.sortOrder = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setReadDate(Date date) {
        this.readDate = date;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public final Board toBoard() {
        List urlPatterns = BoardUrlParser.handlers;
        BoardURL boardUrl = BoardUrlParser.parseBoardUrl(getUrl());
        String orEmpty = getTitle();
        if (orEmpty == null) {
            orEmpty = "";
        }
        String nonEmptyOrNull = StringUtils.nonEmptyOrNull(getCategoryName());
        // A missing read date stays null instead of being wrapped, so a board that was never read
        // carries no LastUpdatedDate.
        LastUpdatedDate readDate = getReadDate() == null ? null : new LastUpdatedDate(getReadDate());
        int sortOrder = getSortOrder();
        // Example: a sortOrder of 2 yields MarkCompanion.fromValue(2), which is the mark whose
        // value BoardMapper stored.
        Mark fromValue = MarkCompanion.fromValue(sortOrder);
        int count = getCount();
        // count is checked by BoardDefaults.validate before it becomes the Board's order, the
        // argument that follows the mark.
        BoardDefaults.validate(count);
        return new Board(boardUrl, orEmpty, nonEmptyOrNull, readDate, fromValue, count);
    }

    public final BoardItem toThreadListItem(Pattern regex) {
        String id = getId();
        // The id column holds the BoardID key written by BoardMapper, and it is parsed back here
        // instead of being derived from the URL.
        BoardID parseBoardId = BoardIdParser.parseBoardId(id);
        String url = getUrl();
        Object obj = HtmlEntityDecoder.decoder;
        String title = getTitle();
        // The title is HTML-entity decoded; a null title is decoded from the empty string.
        String orEmpty = HtmlEntityDecoder.decode(title == null ? "" : title);
        int sortOrder = getSortOrder();
        Mark fromValue = MarkCompanion.fromValue(sortOrder);
        // a board counts as read once it has a read date
        BBSLoaderArgs bBSLoaderArgs = getReadDate() != null ? BBSLoaderArgs.READ : BBSLoaderArgs.UNREAD;
        // regex is passed through to the item unchanged.
        return new BoardItem(parseBoardId, url, orEmpty, fromValue, bBSLoaderArgs, regex);
    }
}
