/*
 * A stored message row of title, date, body and sender, with plain getters and setters and no
 * conversion of its own.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MessageEntity extends RealmObject {
    public static final MessageEntityCompanion Companion = new MessageEntityCompanion();
    public String title;
    public Date date;
    public String body;
    public String sender;

    public MessageEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every column starts non-null: the strings are empty and the date is the moment of
        // construction. An entity saved without a date therefore records when it was created.
        setTitle("");
        setDate(new Date());
        setBody("");
        setSender("");
    }

    public Date getDate() {
        return this.date;
    }

    public String getSender() {
        return this.sender;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBody() {
        return this.body;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSender(String str) {
        this.sender = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setBody(String str) {
        this.body = str;
    }
}
