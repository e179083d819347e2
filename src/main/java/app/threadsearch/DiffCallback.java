/*
 * Compares pairs of list items of one of eight model types, chosen by kind, in three ways. d
 * decides whether two items are the same entry by their id or key fields, b whether the fields it
 * compares are all equal, and j builds a payload naming which fields changed. The three methods
 * branch on kind in parallel, so a new item type needs a case in each. j's reports mostly follow
 * the fields b compares. Subtypes of ListEntry and BoardListItem are told apart with instanceof,
 * and an unknown ListEntry subtype raises NoWhenBranchMatchedException in b and d.
 */
package app.threadsearch;

import app.boards.model.BBSItem;
import app.boards.model.BbsPayload;
import app.boards.model.BoardChange;
import app.boards.model.BoardItem;
import app.boards.model.BoardListItem;
import app.boards.model.BoardNameChange;
import app.boards.model.BoardNamePayload;
import app.boards.model.BoardStatusPayload;
import app.boards.model.BoardTitlePayload;
import app.boards.model.CategoryItem;
import app.boards.model.CategoryPayload;
import app.boards.model.CountChange;
import app.boards.model.ExtraChange;
import app.boards.model.FlagChange;
import app.boards.model.GroupChange;
import app.boards.model.HistoryItem;
import app.boards.model.HistoryStatusChange;
import app.boards.model.LastReadingChange;
import app.boards.model.ListEntry;
import app.boards.model.MarkItem;
import app.boards.model.NameChange;
import app.boards.model.NewPostCountChange;
import app.boards.model.PostCountChange;
import app.boards.model.QueryMarkPayload;
import app.boards.model.QueryPatternPayload;
import app.boards.model.QueryTextPayload;
import app.boards.model.RatingChange;
import app.boards.model.ReadCountChange;
import app.boards.model.ResponseChange;
import app.boards.model.ResponseCountChange;
import app.boards.model.ResponseRecord;
import app.boards.model.StateChange;
import app.boards.model.StatusChange;
import app.boards.model.ThreadCreationInfo;
import app.boards.model.ThreadIdItem;
import app.boards.model.ThreadRecordItem;
import app.boards.model.ThreadSearchAction;
import app.boards.model.ThreadSearchItem;
import app.boards.model.ThreadSearchQuery;
import app.boards.model.UrlChange;
import app.thread.domain.HistoryRecord;
import app.imageupload.data.UploadedImage;
import app.storage.ThreadEntity;
import app.thread.domain.ThreadRecord;

import b6.i;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class DiffCallback extends I0.c_2 {
    // Selects which item type this callback compares.
    public final int kind;

    /**
     * Kind 0 expects ThreadSearchItem, 1 BoardListItem, 2 ThreadSearchQuery, 3 ListEntry, 4
     * UploadedImage, 5 ThreadCreationInfo, 6 HistoryItem, and 7 or any other value
     * ThreadRecordItem. Passing another type fails with ClassCastException at the first cast.
     */
    public DiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true only when every field this kind compares is equal. Reference fields such as
     * boardName and lastReadingTime go through i.a and the rest through ==. Identity is left to d.
     */
    @Override
    public final boolean b(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                ThreadSearchItem oldItem = (ThreadSearchItem) a;
                ThreadSearchItem newItem = (ThreadSearchItem) b;

                // Uses the same six fields, with the same comparisons, that j reports for kind 0,
                // so b is false exactly when j's list is non-empty.
                return i.a(oldItem.boardName, newItem.boardName)
                        && oldItem.count == newItem.count
                        && oldItem.unreadCount == newItem.unreadCount
                        && i.a(oldItem.lastReadingTime, newItem.lastReadingTime)
                        && oldItem.state == newItem.state
                        && oldItem.rating == newItem.rating;
            }
            case 1: {
                BoardListItem oldItem = (BoardListItem) a;
                BoardListItem newItem = (BoardListItem) b;

                // The nested conditional tests subtypes in the order BBSItem, CategoryItem,
                // BoardItem. A pair of different subtypes, say a BBSItem and a CategoryItem, fails
                // all three tests and returns true. For BoardItem, title and count are compared
                // here but j reports neither, so a title-only change gives b false and a null
                // payload.
                return !(oldItem instanceof BBSItem && newItem instanceof BBSItem) ?
                        (!(oldItem instanceof CategoryItem && newItem instanceof CategoryItem) ?
                                !(oldItem instanceof BoardItem && newItem instanceof BoardItem) ||
                                        i.a(((BoardItem) oldItem).title, ((BoardItem) newItem).title) &&
                                        ((BoardItem) oldItem).name.equals(((BoardItem) newItem).name) &&
                                        ((BoardItem) oldItem).mark == ((BoardItem) newItem).mark &&
                                        ((BoardItem) oldItem).count == ((BoardItem) newItem).count &&
                                        i.a(((BoardItem) oldItem).highlightPattern, ((BoardItem) newItem).highlightPattern) :
                                ((CategoryItem) oldItem).count == ((CategoryItem) newItem).count) :
                        ((BBSItem) oldItem).count == ((BBSItem) newItem).count;
            }
            case 2: {
                ThreadSearchQuery oldItem = (ThreadSearchQuery) a;
                ThreadSearchQuery newItem = (ThreadSearchQuery) b;

                // Compares title and count as well as the pattern, text and mark that j reports.
                return i.a(oldItem.title, newItem.title)
                        && oldItem.text.equals(newItem.text)
                        && oldItem.mark == newItem.mark
                        && oldItem.count == newItem.count
                        && i.a(oldItem.highlightPattern, newItem.highlightPattern);
            }
            case 3: {
                ListEntry oldItem = (ListEntry) a;
                ListEntry newItem = (ListEntry) b;

                // The ThreadEntity, MarkItem and ResponseRecord branches require newItem to have
                // oldItem's subtype and return false otherwise.
                if (oldItem instanceof ThreadEntity) {
                    return newItem instanceof ThreadEntity &&
                            ((ThreadEntity) oldItem).getPostCount() == ((ThreadEntity) newItem).getPostCount() &&
                            ((ThreadEntity) oldItem).getReadCount() == ((ThreadEntity) newItem).getReadCount() &&
                            ((ThreadEntity) oldItem).getStatus() == ((ThreadEntity) newItem).getStatus() &&
                            ((ThreadEntity) oldItem).getNewPostCount() == ((ThreadEntity) newItem).getNewPostCount();
                }
                // A ThreadIdItem counts as unchanged whatever newItem is, because no field or type
                // check follows.
                if (oldItem instanceof ThreadIdItem) {
                    return true;
                }
                if (oldItem instanceof MarkItem) {
                    return newItem instanceof MarkItem &&
                            ((MarkItem) oldItem).mark == ((MarkItem) newItem).mark;
                }
                if (oldItem instanceof ResponseRecord) {
                    return newItem instanceof ResponseRecord &&
                            ((ResponseRecord) oldItem).count == ((ResponseRecord) newItem).count;
                }
                // A new ListEntry subtype must be added here and in d, which throws the same
                // exception; j returns null for it instead.
                throw new NoWhenBranchMatchedException();
            }
            // Uploaded images never differ in content, so for kind 4 only d's id match matters.
            case 4:
                return true;
            case 5:
                // Relies on ThreadCreationInfo.equals, so the fields compared are whatever that
                // method checks, not a fixed list.
                return ((ThreadCreationInfo) a).equals((ThreadCreationInfo) b);
            case 6: {
                HistoryItem oldItem = (HistoryItem) a;
                HistoryItem newItem = (HistoryItem) b;

                HistoryRecord oldRec = oldItem.record;
                HistoryRecord newRec = newItem.record;

                // Null-safe label equality: two nulls match, a single null does not, and otherwise
                // equals decides.
                boolean urlMatch = (oldRec.label == null && newRec.label == null)
                        || (oldRec.label != null && newRec.label != null
                        && oldRec.label.equals(newRec.label));

                // extra is not compared here, though j reports ExtraChange for it.
                return urlMatch
                        && i.a(oldRec.scope, newRec.scope)
                        && i.a(oldRec.rule, newRec.rule)
                        && oldRec.enable == newRec.enable;
            }
            // Reached for kind 7 and for any other value not listed above.
            default: {
                ThreadRecordItem oldItem = (ThreadRecordItem) a;
                ThreadRecordItem newItem = (ThreadRecordItem) b;

                ThreadRecord oldRec = oldItem.record;
                ThreadRecord newRec = newItem.record;

                // flag is left out here, while j reports it as FlagChange.
                return i.a(oldRec.scope, newRec.scope)
                        && i.a(oldRec.name, newRec.name)
                        && oldRec.flagged == newRec.flagged
                        && oldRec.prefixed == newRec.prefixed;
            }
        }
    }

    /**
     * Decides whether a and b are the same entry, mostly by id fields compared with equals, i.a or
     * ==, depending on the field.
     */
    @Override
    public final boolean d(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                ThreadSearchItem oldItem = (ThreadSearchItem) a;
                ThreadSearchItem newItem = (ThreadSearchItem) b;
                return oldItem.threadId.equals(newItem.threadId);
            }
            case 1: {
                BoardListItem oldItem = (BoardListItem) a;
                BoardListItem newItem = (BoardListItem) b;

                if (oldItem instanceof BBSItem && newItem instanceof BBSItem) {
                    // BBS entries match on bbs.id and categories on the category value itself,
                    // while boards use id.
                    return i.a(((BBSItem) oldItem).bbs.id, ((BBSItem) newItem).bbs.id);
                }
                if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
                    return i.a(((CategoryItem) oldItem).category, ((CategoryItem) newItem).category);
                }
                if (oldItem instanceof BoardItem && newItem instanceof BoardItem) {
                    return ((BoardItem) oldItem).id.equals(((BoardItem) newItem).id);
                }
                // Pairs of different subtypes fall back to reference identity, which is false for
                // two distinct objects.
                return oldItem == newItem;
            }
            case 2: {
                ThreadSearchQuery oldItem = (ThreadSearchQuery) a;
                ThreadSearchQuery newItem = (ThreadSearchQuery) b;
                return oldItem.id.equals(newItem.id);
            }
            case 3: {
                ListEntry oldItem = (ListEntry) a;
                ListEntry newItem = (ListEntry) b;

                // ThreadEntity pairs match through getStatusHolder rather than a plain id field.
                if (oldItem instanceof ThreadEntity) {
                    return newItem instanceof ThreadEntity &&
                            i.a(((ThreadEntity) oldItem).getStatusHolder(), ((ThreadEntity) newItem).getStatusHolder());
                }
                if (oldItem instanceof ThreadIdItem) {
                    return newItem instanceof ThreadIdItem &&
                            ((ThreadIdItem) oldItem).threadId.equals(((ThreadIdItem) newItem).threadId);
                }
                // For MarkItem the mark is both the identity and the only compared content, so b
                // and d agree for these pairs.
                if (oldItem instanceof MarkItem) {
                    return newItem instanceof MarkItem &&
                            ((MarkItem) oldItem).mark == ((MarkItem) newItem).mark;
                }
                if (oldItem instanceof ResponseRecord) {
                    return newItem instanceof ResponseRecord &&
                            ((ResponseRecord) oldItem).id.equals(((ResponseRecord) newItem).id);
                }
                throw new NoWhenBranchMatchedException();
            }
            case 4: {
                UploadedImage oldItem = (UploadedImage) a;
                UploadedImage newItem = (UploadedImage) b;
                return i.a(oldItem.id, newItem.id);
            }
            case 5: {
                ThreadCreationInfo oldItem = (ThreadCreationInfo) a;
                ThreadCreationInfo newItem = (ThreadCreationInfo) b;
                return i.a(oldItem.id, newItem.id);
            }
            case 6: {
                HistoryItem oldItem = (HistoryItem) a;
                HistoryItem newItem = (HistoryItem) b;
                return oldItem.record.id == newItem.record.id;
            }
            default: {
                ThreadRecordItem oldItem = (ThreadRecordItem) a;
                ThreadRecordItem newItem = (ThreadRecordItem) b;
                return oldItem.record.id == newItem.record.id;
            }
        }
    }

    /**
     * Returns a payload describing what changed between two items, or null when the kind has
     * nothing to report. The shape differs by kind: a list of change markers for 0, 5, 6 and 7, a
     * single object or null for 1 and 2, and the result of d2_2.f for kind 3.
     */
    @Override
    public Object j(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                ThreadSearchItem oldItem = (ThreadSearchItem) a;
                ThreadSearchItem newItem = (ThreadSearchItem) b;

                // Each differing field adds one ThreadSearchAction in a fixed order; equal items
                // give an empty list, not null.
                ArrayList<ThreadSearchAction> list = new ArrayList<>();
                if (!i.a(oldItem.boardName, newItem.boardName)) list.add(ThreadSearchAction.BOARD_NAME);
                if (oldItem.count != newItem.count) list.add(ThreadSearchAction.COUNT);
                if (oldItem.unreadCount != newItem.unreadCount) list.add(ThreadSearchAction.UNREAD_COUNT);
                if (!i.a(oldItem.lastReadingTime, newItem.lastReadingTime)) list.add(ThreadSearchAction.LAST_READING_TIME);
                if (oldItem.state != newItem.state) list.add(ThreadSearchAction.STATE);
                if (oldItem.rating != newItem.rating) list.add(ThreadSearchAction.RATING);
                return list;
            }
            case 1: {
                BoardListItem oldItem = (BoardListItem) a;
                BoardListItem newItem = (BoardListItem) b;

                // BBS and category items report only a count change, as their Count constant.
                if (oldItem instanceof BBSItem && newItem instanceof BBSItem) {
                    return ((BBSItem) oldItem).count != ((BBSItem) newItem).count
                            ? BbsPayload.Count : null;
                }
                if (oldItem instanceof CategoryItem && newItem instanceof CategoryItem) {
                    return ((CategoryItem) oldItem).count != ((CategoryItem) newItem).count
                            ? CategoryPayload.Count : null;
                }
                // Returns only the first difference, checked in the order highlightPattern, name,
                // mark. When both the pattern and the mark change, only a BoardTitlePayload with
                // the new pattern comes back and the mark change is not reported.
                if (oldItem instanceof BoardItem && newItem instanceof BoardItem) {
                    if (!i.a(((BoardItem) oldItem).highlightPattern, ((BoardItem) newItem).highlightPattern)) {
                        return new BoardTitlePayload(((BoardItem) newItem).highlightPattern);
                    }
                    if (!((BoardItem) oldItem).name.equals(((BoardItem) newItem).name)) {
                        return new BoardNamePayload(((BoardItem) newItem).name);
                    }
                    if (((BoardItem) oldItem).mark != ((BoardItem) newItem).mark) {
                        return new BoardStatusPayload(((BoardItem) newItem).mark);
                    }
                }
                return null;
            }
            case 2: {
                ThreadSearchQuery oldItem = (ThreadSearchQuery) a;
                ThreadSearchQuery newItem = (ThreadSearchQuery) b;

                // The same first-difference rule applies: pattern, then text, then mark. A change
                // only to title or count yields null.
                if (!i.a(oldItem.highlightPattern, newItem.highlightPattern)) {
                    return new QueryPatternPayload(newItem.highlightPattern);
                }
                if (!oldItem.text.equals(newItem.text)) {
                    return new QueryTextPayload(newItem.text);
                }
                if (oldItem.mark != newItem.mark) {
                    return new QueryMarkPayload(newItem.mark);
                }
                return null;
            }
            case 3: {
                ListEntry oldItem = (ListEntry) a;
                ListEntry newItem = (ListEntry) b;

                // Both items must be ThreadEntity. Each changed counter or status adds its
                // singleton marker to the object d2_2.j returns, and that object goes through
                // d2_2.f even when nothing was added.
                if (oldItem instanceof ThreadEntity && newItem instanceof ThreadEntity) {
                    P5.c_2 set = d2_2.j();
                    if (((ThreadEntity) oldItem).getPostCount() != ((ThreadEntity) newItem).getPostCount()) {
                        set.add(PostCountChange.INSTANCE);
                    }
                    if (((ThreadEntity) oldItem).getReadCount() != ((ThreadEntity) newItem).getReadCount()) {
                        set.add(ReadCountChange.INSTANCE);
                    }
                    if (((ThreadEntity) oldItem).getStatus() != ((ThreadEntity) newItem).getStatus()) {
                        set.add(StatusChange.INSTANCE);
                    }
                    if (((ThreadEntity) oldItem).getNewPostCount() != ((ThreadEntity) newItem).getNewPostCount()) {
                        set.add(NewPostCountChange.INSTANCE);
                    }
                    return d2_2.f(set);
                }
                if (oldItem instanceof ResponseRecord && newItem instanceof ResponseRecord) {
                    P5.c_2 set = d2_2.j();
                    if (((ResponseRecord) oldItem).count != ((ResponseRecord) newItem).count) {
                        set.add(ResponseCountChange.INSTANCE);
                    }
                    return d2_2.f(set);
                }
                // ThreadIdItem, MarkItem and mixed-type pairs get no payload.
                return null;
            }
            case 5: {
                ThreadCreationInfo oldItem = (ThreadCreationInfo) a;
                ThreadCreationInfo newItem = (ThreadCreationInfo) b;

                // Checks boardName, lastReading, rating, count, group and state in that order;
                // only rating goes through i.a, and the others use !=.
                ArrayList<Object> list = new ArrayList<>();
                if (newItem.boardName != oldItem.boardName) {
                    list.add(BoardNameChange.INSTANCE);
                }
                if (newItem.lastReading != oldItem.lastReading) {
                    list.add(LastReadingChange.INSTANCE);
                }
                if (!i.a(newItem.rating, oldItem.rating)) {
                    list.add(RatingChange.INSTANCE);
                }
                if (newItem.count != oldItem.count) {
                    list.add(CountChange.INSTANCE);
                }
                if (newItem.group != oldItem.group) {
                    list.add(GroupChange.INSTANCE);
                }
                if (newItem.state != oldItem.state) {
                    list.add(StateChange.INSTANCE);
                }
                return list;
            }
            case 6: {
                HistoryItem oldItem = (HistoryItem) a;
                HistoryItem newItem = (HistoryItem) b;

                // Four checks feed the list: label adds UrlChange, rule.pattern adds BoardChange,
                // enable or rule.flags adds HistoryStatusChange, and extra adds ExtraChange. A
                // change to both enable and flags still adds only one marker.
                ArrayList<Object> list = new ArrayList<>();

                boolean urlMatch = (oldItem.record.label == null && newItem.record.label == null)
                        || (oldItem.record.label != null && newItem.record.label != null
                        && oldItem.record.label.equals(newItem.record.label));

                if (!urlMatch) list.add(UrlChange.INSTANCE);
                // Reads record.rule.pattern and record.rule.flags directly, so record.rule must
                // be non-null for kind 6 here.
                if (!i.a(oldItem.record.rule.pattern, newItem.record.rule.pattern)) list.add(BoardChange.INSTANCE);
                if (oldItem.record.enable != newItem.record.enable
                        || !oldItem.record.rule.flags.equals(newItem.record.rule.flags)) list.add(HistoryStatusChange.INSTANCE);
                if (!i.a(oldItem.extra, newItem.extra)) list.add(ExtraChange.INSTANCE);
                return list;
            }
            case 7: {
                ThreadRecordItem oldItem = (ThreadRecordItem) a;
                ThreadRecordItem newItem = (ThreadRecordItem) b;

                ArrayList<Object> list = new ArrayList<>();
                if (!i.a(oldItem.record.name, newItem.record.name)) list.add(NameChange.INSTANCE);
                // flagged and prefixed share one ResponseChange marker, so changing both adds it
                // once.
                if (oldItem.record.flagged != newItem.record.flagged
                        || oldItem.record.prefixed != newItem.record.prefixed) list.add(ResponseChange.INSTANCE);
                if (!i.a(oldItem.flag, newItem.flag)) list.add(FlagChange.INSTANCE);
                return list;
            }
            // Kind 4 and any kind outside 0 to 7 defer to the superclass's j.
            default:
                return super.j(a, b);
        }
    }
}
