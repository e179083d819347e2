// Stand-in: the insertion adapter of androidx.work.impl.model.WorkTagDao_Impl (kind 6: WorkTag rows), under the name
// this app's code calls it by.
package l1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

/**
 * Inserts WorkTag rows, ignoring conflicting ones, and binds a null tag or work spec id as SQL
 * NULL; kind goes unread.
 */
public final class b_2 extends EntityInsertionAdapter<WorkTag> {
    public final int kind;

    public b_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkTag value) {
        if (value.getTag() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTag());
        }
        if (value.getWorkSpecId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getWorkSpecId());
        }
    }
}
