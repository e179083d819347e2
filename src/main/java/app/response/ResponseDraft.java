/*
 * Carries an unsent post for a thread, made of the target thread URL, name, mail and message, and
 * compares drafts field by field.
 */
package app.response;

import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ResponseDraft {
    public final ThreadURL threadURL;
    public final String name;
    public final String mail;
    /**
     * hashCode reads this message's value field, while equals compares whole Message objects.
     */
    public final Message message;

    public ResponseDraft(ThreadURL threadURL, String name, String mail, Message message) {
        this.threadURL = threadURL;
        this.name = name;
        this.mail = mail;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ResponseDraft)) {
            return false;
        }
        if(!Objects.equals(this.threadURL, ((ResponseDraft)other).threadURL)) {
            return false;
        }
        if(!Objects.equals(this.name, ((ResponseDraft)other).name)) {
            return false;
        }
        if(!Objects.equals(this.mail, ((ResponseDraft)other).mail)) {
            return false;
        }
        return Objects.equals(this.message, ((ResponseDraft)other).message);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 as ((threadURL*31 + name)*31 + mail)*31 +
        // message.value, so every field must be non-null here.
        return this.message.value.hashCode() + (this.mail.hashCode() + (this.name.hashCode() + this.threadURL.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ResponseDraft(threadURL=" + this.threadURL + ", name=" + this.name + ", mail=" + this.mail + ", message=" + this.message + ")";
    }
}
