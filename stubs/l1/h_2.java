// Stand-in: the shared delete statement of androidx.work.impl.model.WorkTagDao_Impl (kind 20: the tags of one work spec),
// under the name this app's code calls it by.
package l1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class h_2 extends SharedSQLiteStatement {
    public final int kind;

    public h_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
