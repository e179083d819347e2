/*
 * A stored log row that toLog converts to a ThreadRecord. It passes the id and both flags through
 * and turns the text into a Scope.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.thread.domain.BoardIdHelperCompanion;

import app.thread.domain.ThreadRecord;

public class NgLogEntity extends RealmObject {
    public static final NgLogEntityCompanion Companion = new NgLogEntityCompanion();
    public long id;
    public boolean isDeleted;
    public boolean isRead;
    public String name;
    public String text;

    /**
     * No defaults are set, so name and text stay null until assigned; the booleans start false and
     * the id zero.
     */
    public NgLogEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public long getId() {
        return this.id;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public String getText() {
        return this.text;
    }

    public String getName() {
        return this.name;
    }

    public final ThreadRecord toLog() {
        long id = getId();
        String name = getName();
        // A null name becomes an empty string, while text is handed to
        // BoardIdHelperCompanion.toScope even when null.
        String orEmpty = name == null ? "" : name;
        return new ThreadRecord(id, orEmpty, isDeleted(), isRead(), BoardIdHelperCompanion.toScope(getText()));
    }
}
