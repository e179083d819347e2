/*
 * A stored bookmark row that toBbs turns into a MarkedResponse. The constructor fills six string
 * columns with empty strings, and the remaining strings start null. toBbs copies most nullable
 * columns through unchanged; it substitutes a default only for the note and formats the extra only
 * when it is present.
 */
package app.storage;

import app.bbs.url.Address;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.response.MarkedResponse;
import app.response.Message;
import app.response.ResponseDateText;
import app.response.ResponseID;

import app.thread2.TitleFormatter;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public class BbsEntity extends RealmObject {
    public final static BbsEntityCompanion Companion = new BbsEntityCompanion();
    public String extra;
    public String label;
    public String memo;
    public String remark;
    public String host;
    public String bbsType;
    public long id;
    public String name;
    public String address;
    public String email;
    public String description;
    public int sortOrder;
    public String contact;
    public String identifier;
    public String note;
    public long lastModified;

    public BbsEntity() {
        // Only a Realm proxy subclass gets its object context injected here; a plain new BbsEntity
        // skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters, so a proxy subclass that overrides them receives the
        // values too. The extra, label, remark, address, email, description and note columns are
        // left null.
        setBbsType("");
        setHost("");
        setName("");
        setContact("");
        setIdentifier("");
        setMemo("");
    }

    /** The response number of the bookmark (the sortOrder column, as toBbs reads it). */
    public int getNumber() {
        return getSortOrder();
    }

    public final MarkedResponse toBbs() {
        // The stored bbsType text is passed to BBS.valueOf unchanged, including the constructor's
        // empty-string default.
        BBS valueOf = BBS.valueOf(getBbsType());
        String host = getHost();
        Address.validateAddress(host);
        // The response ID combines board type, host, lastModified and sortOrder. For example,
        // lastModified 1700 and sortOrder 12 give a ResponseID carrying 1700 and 12 next to the
        // type and host.
        ResponseID responseID = new ResponseID(valueOf, host, getLastModified(), getSortOrder());
        String name = getName();
        String description = getDescription();
        if (description == null) {
            description = null;
        }
        String address = getAddress();
        if (address == null) {
            address = null;
        }
        String email = getEmail();
        if (email == null) {
            email = null;
        }
        String note = getNote();
        // A null note becomes an empty date text, so ResponseDateText gets a non-null first
        // argument; its second argument is null on every call here.
        ResponseDateText responseDateText = new ResponseDateText(note == null ? "" : note, null);
        String contact = getContact();
        String identifier = getIdentifier();
        Message create = new Message(getMemo());
        String label = getLabel();
        if (label == null) {
            label = null;
        }
        String remark = getRemark();
        if (remark == null) {
            remark = null;
        }
        String extra = getExtra();
        // Only a present extra goes through TitleFormatter.format; a null extra stays null in the
        // result.
        if (extra != null) {
            extra = TitleFormatter.format(extra);
        }
        return new MarkedResponse(responseID, name, description, address, email, responseDateText, contact, identifier, create, label, remark, extra);
    }

    public String getBbsType() {
        return this.bbsType;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getHost() {
        return this.host;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public String getNote() {
        return this.note;
    }

    public String getContact() {
        return this.contact;
    }

    public String getLabel() {
        return this.label;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getName() {
        return this.name;
    }

    public String getAddress() {
        return this.address;
    }

    public long getId() {
        return this.id;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getEmail() {
        return this.email;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setBbsType(String str) {
        this.bbsType = str;
    }

    public void setHost(String str) {
        this.host = str;
    }

    public void setContact(String str) {
        this.contact = str;
    }

    public void setIdentifier(String str) {
        this.identifier = str;
    }

    public void setMemo(String str) {
        this.memo = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
