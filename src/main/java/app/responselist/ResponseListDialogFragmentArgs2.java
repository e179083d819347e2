/*
 * Carries the arguments of a navigation action that opens a response list dialog and converts them
 * into a Bundle for the Navigation component. The constructor only stores its sixteen values.
 * getArguments writes each value under a fixed key, choosing putParcelable or putSerializable by
 * testing the declared class at run time. It wraps the eight plain-string profile fields, name
 * through host, in their domain types only while building that Bundle. equals, hashCode and
 * toString are all derived from the stored fields, so two instances with the same values count as
 * the same action.
 */
package app.responselist;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.response.BE;
import jp.quavomex.shitaraba.domain.model.response.Email;
import jp.quavomex.shitaraba.domain.model.response.Host;
import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.response.Level;
import jp.quavomex.shitaraba.domain.model.response.Name;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.response.SLIP;
import jp.quavomex.shitaraba.domain.model.response.Trip;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseListDialogFragmentArgs2 implements NavDirections {
    /**
     * Must be non-null, because hashCode calls uuid.hashCode() without a check.
     */
    public final UUID uuid;

    /**
     * Must be non-null for hashCode, and getArguments throws if ThreadURL is neither Parcelable
     * nor Serializable.
     */
    public final ThreadURL threadURL;

    /**
     * equals compares this field by reference, and hashCode dereferences it, so it must be
     * non-null.
     */
    public final ResponseListDialogType type;

    /**
     * Must be non-null for hashCode; it is stored in the Bundle as a Parcelable under parentRect.
     */
    public final Rect parentRect;

    /**
     * Must be non-null for hashCode, for the same reason as parentRect.
     */
    public final Rect anchorRect;

    /**
     * Optional; putString stores a null value under the key when it is null.
     */
    public final String defaultName;

    /**
     * Nulled by mask bit 64 in the factory; hashCode uses its int value rather than its own
     * hashCode.
     */
    public final ResponseNumber responseNumber;

    /**
     * Written as a plain string under anchor, with no wrapper type.
     */
    public final String anchor;

    /**
     * Kept as a raw string and wrapped in Name only when getArguments builds the Bundle.
     */
    public final String name;

    /**
     * This and the following profile fields through host follow the same pattern as name, each
     * with its own wrapper type.
     */
    public final String trip;

    public final String level;

    public final String slip;

    public final String email;

    public final String id;

    public final String be;

    public final String host;

    public ResponseListDialogFragmentArgs2(
            UUID uuid,
            ThreadURL threadURL,
            ResponseListDialogType responseListDialogType,
            Rect parentRect,
            Rect anchorRect,
            String defaultName,
            ResponseNumber responseNumber,
            String anchor,
            String name,
            String trip,
            String level,
            String slip,
            String email,
            String id,
            String be,
            String host) {
        this.uuid = uuid;
        this.threadURL = threadURL;
        this.type = responseListDialogType;
        this.parentRect = parentRect;
        this.anchorRect = anchorRect;
        this.defaultName = defaultName;
        this.responseNumber = responseNumber;
        this.anchor = anchor;
        this.name = name;
        this.trip = trip;
        this.level = level;
        this.slip = slip;
        this.email = email;
        this.id = id;
        this.be = be;
        this.host = host;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle, so callers can change the result without affecting this
        // object.
        Bundle result = new Bundle();
        // java.util.UUID implements Serializable and not Parcelable, so the putSerializable branch
        // is the one that runs here.
        if (Parcelable.class.isAssignableFrom(UUID.class)) {
            result.putParcelable(
                    "uuid", (Parcelable) (Object) this.uuid);
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
            result.putSerializable(
                    "uuid", this.uuid);
        } else {
            // Only the required arguments throw when their type is neither Parcelable nor
            // Serializable; optional ones fall through without writing a key.
            throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            result.putParcelable(
                    "threadURL", (Parcelable) this.threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            result.putSerializable(
                    "threadURL", this.threadURL);
        } else {
            throw new UnsupportedOperationException(
                    ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(ResponseListDialogType.class)) {
            result.putParcelable(
                    "type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(ResponseListDialogType.class)) {
            result.putSerializable(
                    "type", this.type);
        } else {
            throw new UnsupportedOperationException(
                    ResponseListDialogType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // android.graphics.Rect implements Parcelable, so both rectangles are written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Rect.class)) {
            result.putParcelable(
                    "parentRect", this.parentRect);
        } else if (Serializable.class.isAssignableFrom(Rect.class)) {
            result.putSerializable(
                    "parentRect", (Serializable) (Object) this.parentRect);
        } else {
            throw new UnsupportedOperationException(
                    Rect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Rect.class)) {
            result.putParcelable(
                    "anchorRect", this.anchorRect);
        } else if (Serializable.class.isAssignableFrom(Rect.class)) {
            result.putSerializable(
                    "anchorRect", (Serializable) (Object) this.anchorRect);
        } else {
            throw new UnsupportedOperationException(
                    Rect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Plain strings need no type test; a null defaultName is stored as a null value.
        result.putString(
                "defaultName", this.defaultName);
        // Unlike the required arguments, this branch has no else, so an unsupported type would
        // leave the responseNumber key out rather than throw.
        if (Parcelable.class.isAssignableFrom(ResponseNumber.class)) {
            result.putParcelable(
                    "responseNumber", (Parcelable) (Object) this.responseNumber);
        } else if (Serializable.class.isAssignableFrom(ResponseNumber.class)) {
            result.putSerializable(
                    "responseNumber", this.responseNumber);
        }
        result.putString(
                "anchor", this.anchor);
        // A null name is written as a null value under the key rather than being skipped, so the
        // key is always present when Name is Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(Name.class)) {
            result.putParcelable(
                    "name", (Parcelable) (Object) (name != null ? new Name(name) : null));
        } else if (Serializable.class.isAssignableFrom(Name.class)) {
            result.putSerializable(
                    "name", (Serializable) (name != null ? new Name(name) : null));
        }
        if (Parcelable.class.isAssignableFrom(Trip.class)) {
            result.putParcelable(
                    "trip", (Parcelable) (Object) (trip != null ? new Trip(trip) : null));
        } else if (Serializable.class.isAssignableFrom(Trip.class)) {
            result.putSerializable(
                    "trip", (Serializable) (trip != null ? new Trip(trip) : null));
        }
        if (Parcelable.class.isAssignableFrom(Level.class)) {
            result.putParcelable(
                    "level", (Parcelable) (Object) (level != null ? new Level(level) : null));
        } else if (Serializable.class.isAssignableFrom(Level.class)) {
            result.putSerializable(
                    "level", (Serializable) (level != null ? new Level(level) : null));
        }
        if (Parcelable.class.isAssignableFrom(SLIP.class)) {
            result.putParcelable(
                    "slip", (Parcelable) (Object) (slip != null ? new SLIP(slip) : null));
        } else if (Serializable.class.isAssignableFrom(SLIP.class)) {
            result.putSerializable(
                    "slip", (Serializable) (slip != null ? new SLIP(slip) : null));
        }
        if (Parcelable.class.isAssignableFrom(Email.class)) {
            result.putParcelable(
                    "email", (Parcelable) (Object) (email != null ? new Email(email) : null));
        } else if (Serializable.class.isAssignableFrom(Email.class)) {
            result.putSerializable(
                    "email", (Serializable) (email != null ? new Email(email) : null));
        }
        if (Parcelable.class.isAssignableFrom(ID.class)) {
            result.putParcelable(
                    "id", (Parcelable) (Object) (id != null ? new ID(id) : null));
        } else if (Serializable.class.isAssignableFrom(ID.class)) {
            result.putSerializable(
                    "id", (Serializable) (id != null ? new ID(id) : null));
        }
        if (Parcelable.class.isAssignableFrom(BE.class)) {
            result.putParcelable(
                    "be", (Parcelable) (Object) (be != null ? new BE(be) : null));
        } else if (Serializable.class.isAssignableFrom(BE.class)) {
            result.putSerializable(
                    "be", (Serializable) (be != null ? new BE(be) : null));
        }
        // host is the last key written, and it is wrapped in Host in the same way as the other
        // profile fields.
        if (Parcelable.class.isAssignableFrom(Host.class)) {
            result.putParcelable(
                    "host", (Parcelable) (Object) (host != null ? new Host(host) : null));
        } else if (Serializable.class.isAssignableFrom(Host.class)) {
            result.putSerializable(
                    "host", (Serializable) (host != null ? new Host(host) : null));
        }
        return result;
    }

    @Override
    public int getActionId() {
        // NavController finds the action to run by this id, so it must match the action declared
        // in the navigation graph.
        return 2131361943;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null before any field is read.
        if (!(other instanceof ResponseListDialogFragmentArgs2)) {
            return false;
        }
        ResponseListDialogFragmentArgs2 that = (ResponseListDialogFragmentArgs2)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadURL, that.threadURL)) {
            return false;
        }
        // The type field is compared by reference, not with equals.
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentRect, that.parentRect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchorRect, that.anchorRect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultName, that.defaultName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseNumber, that.responseNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchor, that.anchor)) {
            return false;
        }
        // A null on only one side makes the instances unequal, while both null counts as equal.
        if (this.name == null ? that.name != null : !Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.trip == null ? that.trip != null : !Intrinsics.areEqual(this.trip, that.trip)) {
            return false;
        }
        if (this.level == null ? that.level != null : !Intrinsics.areEqual(this.level, that.level)) {
            return false;
        }
        if (this.slip == null ? that.slip != null : !Intrinsics.areEqual(this.slip, that.slip)) {
            return false;
        }
        if (this.email == null ? that.email != null : !Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (this.id == null ? that.id != null : !Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.be == null ? that.be != null : !Intrinsics.areEqual(this.be, that.be)) {
            return false;
        }
        if (this.host == null ? that.host != null : !Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        // All sixteen fields matched, in the same set that hashCode combines.
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold, with wraparound on overflow. The first five fields
        // are dereferenced directly and throw NullPointerException if null, while optional fields
        // contribute 0 when null.
        return ((((((((((((((this.uuid.hashCode() * 31 + this.threadURL.hashCode()) * 31
                + this.type.hashCode()) * 31
                + this.parentRect.hashCode()) * 31
                + this.anchorRect.hashCode()) * 31
                + (this.defaultName != null ? this.defaultName.hashCode() : 0)) * 31
                + (this.responseNumber != null ? this.responseNumber.value : 0)) * 31
                + (this.anchor != null ? this.anchor.hashCode() : 0)) * 31
                + (this.name != null ? this.name.hashCode() : 0)) * 31
                + (this.trip != null ? this.trip.hashCode() : 0)) * 31
                + (this.level != null ? this.level.hashCode() : 0)) * 31
                + (this.slip != null ? this.slip.hashCode() : 0)) * 31
                + (this.email != null ? this.email.hashCode() : 0)) * 31
                + (this.id != null ? this.id.hashCode() : 0)) * 31
                + (this.be != null ? this.be.hashCode() : 0)) * 31
                + (this.host != null ? this.host.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is ActionResponseListDialogFragmentSelf rather than the class name,
        // and a null field prints as the text null.
        return "ActionResponseListDialogFragmentSelf(uuid=" +
                uuid +
                ", threadURL=" +
                threadURL +
                ", type=" +
                type +
                ", parentRect=" +
                parentRect +
                ", anchorRect=" +
                anchorRect +
                ", defaultName=" +
                defaultName +
                ", responseNumber=" +
                responseNumber +
                ", anchor=" +
                anchor +
                ", name=" +
                (this.name != null ? this.name : "null") +
                ", trip=" +
                (this.trip != null ? this.trip : "null") +
                ", level=" +
                (this.level != null ? this.level : "null") +
                ", slip=" +
                (this.slip != null ? this.slip : "null") +
                ", email=" +
                (this.email != null ? this.email : "null") +
                ", id=" +
                (this.id != null ? this.id : "null") +
                ", be=" +
                (this.be != null ? this.be : "null") +
                ", host=" +
                (this.host != null ? this.host : "null") +
                ")";
    }
}
