/*
 * Rebuilds the arguments of a response-list dialog from a navigation Bundle and holds them as
 * final public fields. fromBundle is the entry point: it reads five required non-null values, one
 * required key whose string may be null, two optional values, and eight optional wrapped values
 * that it unwraps to plain strings. A missing required key or a null required value throws
 * IllegalArgumentException before any object is built. equals, hashCode and toString all walk the
 * sixteen fields in the same order as the constructor.
 */
package app.responselist;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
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

/**
 * Implements NavArgs so the navigation library can treat it as a destination's typed arguments;
 * instances are only read after construction, since every field is final.
 */
public final class ResponseListDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * Declares no members; the static Companion instance gives Kotlin-style access to the class
     * and carries no state.
     */
    public static final class Companion {
    }

    /**
     * uuid through anchorRect are non-null when built by fromBundle; hashCode dereferences them
     * without a null check, so a direct constructor call with any of them null makes hashCode
     * throw NullPointerException.
     */
    public final UUID uuid;
    public final ThreadURL threadURL;
    public final ResponseListDialogType type;
    public final Rect parentRect;
    public final Rect anchorRect;
    /**
     * The defaultName key must be present in the Bundle, but its string value may still be null.
     */
    public final String defaultName;
    /**
     * responseNumber and anchor are null whenever their keys are absent from the Bundle.
     */
    public final ResponseNumber responseNumber;
    public final String anchor;
    /**
     * name through host hold the raw strings taken from boxed wrapper objects; null means the key
     * was absent or the stored wrapper was null.
     */
    public final String name;
    public final String trip;
    public final String level;
    public final String slip;
    public final String email;
    public final String id;
    public final String be;
    public final String host;

    /**
     * Stores each argument as given, with no validation; the two Rect references are kept, so
     * later changes to those Rect objects show through this instance.
     */
    public ResponseListDialogFragmentArgs(UUID uuid, ThreadURL threadURL, ResponseListDialogType type, Rect parentRect, Rect anchorRect, String defaultName, ResponseNumber responseNumber, String anchor, String name, String trip, String level, String slip, String email, String id, String be, String host) {
        this.uuid = uuid;
        this.threadURL = threadURL;
        this.type = type;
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

    /**
     * Reads required arguments in field order, so when several are missing the exception names the
     * first one, e.g. a Bundle lacking both "type" and "anchorRect" reports "type".
     */
    public static final ResponseListDialogFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any get call so the Bundle can unmarshal app-defined
        // Parcelable or Serializable classes such as ThreadURL; without it those reads could fail
        // to find the class.
        bundle.setClassLoader(ResponseListDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        // The assignability test depends only on the class, not the Bundle contents, so it gives
        // the same outcome on every call; it throws UnsupportedOperationException only if the type
        // implements neither interface.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the "uuid" key holds an object of another type; a
        // present key holding null is caught on the next line instead.
        UUID uuid = (UUID) bundle.get("uuid");
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
        if (threadURL == null) {
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResponseListDialogType.class) && !Serializable.class.isAssignableFrom(ResponseListDialogType.class)) {
            throw new UnsupportedOperationException(ResponseListDialogType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ResponseListDialogType type = (ResponseListDialogType) bundle.get("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("parentRect")) {
            throw new IllegalArgumentException("Required argument \"parentRect\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Rect.class) && !Serializable.class.isAssignableFrom(Rect.class)) {
            throw new UnsupportedOperationException(Rect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // parentRect and anchorRect go through the same check separately, so each needs its own
        // key; one Rect cannot stand in for both.
        Rect parentRect = (Rect) bundle.get("parentRect");
        if (parentRect == null) {
            throw new IllegalArgumentException("Argument \"parentRect\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("anchorRect")) {
            throw new IllegalArgumentException("Required argument \"anchorRect\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Rect.class) && !Serializable.class.isAssignableFrom(Rect.class)) {
            throw new UnsupportedOperationException(Rect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Rect anchorRect = (Rect) bundle.get("anchorRect");
        if (anchorRect == null) {
            throw new IllegalArgumentException("Argument \"anchorRect\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("defaultName")) {
            throw new IllegalArgumentException("Required argument \"defaultName\" is missing and does not have an android:defaultValue");
        }
        // Unlike the five values above, a null here is accepted: only the key's presence is
        // enforced.
        String defaultName = bundle.getString("defaultName");
        ResponseNumber responseNumber;
        // An absent key and a key mapped to null both leave responseNumber null, so the two cases
        // cannot be told apart afterwards.
        if (bundle.containsKey("responseNumber")) {
            if (!Parcelable.class.isAssignableFrom(ResponseNumber.class) && !Serializable.class.isAssignableFrom(ResponseNumber.class)) {
                throw new UnsupportedOperationException(ResponseNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            responseNumber = (ResponseNumber) bundle.get("responseNumber");
        } else {
            responseNumber = null;
        }
        // getString is used directly, so "anchor" must hold a String; no wrapper type is involved.
        String anchor = bundle.containsKey("anchor") ? bundle.getString("anchor") : null;
        // Optional wrapped values are stored boxed and passed on as their raw strings
        String name;
        // The Bundle must hold a Name object under "name", not a bare String; a String there fails
        // the cast with ClassCastException. Only the wrapper's value field reaches the new object.
        if (bundle.containsKey("name")) {
            if (!Parcelable.class.isAssignableFrom(Name.class) && !Serializable.class.isAssignableFrom(Name.class)) {
                throw new UnsupportedOperationException(Name.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Name boxedName = (Name) bundle.get("name");
            name = boxedName != null ? boxedName.value : null;
        } else {
            name = null;
        }
        String trip;
        // Follows the same pattern as name: the Trip wrapper is unwrapped to its string, and both
        // a missing key and a null wrapper give null.
        if (bundle.containsKey("trip")) {
            if (!Parcelable.class.isAssignableFrom(Trip.class) && !Serializable.class.isAssignableFrom(Trip.class)) {
                throw new UnsupportedOperationException(Trip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Trip boxedTrip = (Trip) bundle.get("trip");
            trip = boxedTrip != null ? boxedTrip.value : null;
        } else {
            trip = null;
        }
        String level;
        if (bundle.containsKey("level")) {
            if (!Parcelable.class.isAssignableFrom(Level.class) && !Serializable.class.isAssignableFrom(Level.class)) {
                throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Level boxedLevel = (Level) bundle.get("level");
            level = boxedLevel != null ? boxedLevel.value : null;
        } else {
            level = null;
        }
        String slip;
        // SLIP is read the same way; the field keeps only the unwrapped string.
        if (bundle.containsKey("slip")) {
            if (!Parcelable.class.isAssignableFrom(SLIP.class) && !Serializable.class.isAssignableFrom(SLIP.class)) {
                throw new UnsupportedOperationException(SLIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SLIP boxedSlip = (SLIP) bundle.get("slip");
            slip = boxedSlip != null ? boxedSlip.value : null;
        } else {
            slip = null;
        }
        String email;
        if (bundle.containsKey("email")) {
            if (!Parcelable.class.isAssignableFrom(Email.class) && !Serializable.class.isAssignableFrom(Email.class)) {
                throw new UnsupportedOperationException(Email.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Email boxedEmail = (Email) bundle.get("email");
            email = boxedEmail != null ? boxedEmail.value : null;
        } else {
            email = null;
        }
        String id;
        // The key "id" holds an ID wrapper object; as with the others, only its value string is
        // kept.
        if (bundle.containsKey("id")) {
            if (!Parcelable.class.isAssignableFrom(ID.class) && !Serializable.class.isAssignableFrom(ID.class)) {
                throw new UnsupportedOperationException(ID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ID boxedId = (ID) bundle.get("id");
            id = boxedId != null ? boxedId.value : null;
        } else {
            id = null;
        }
        String be;
        if (bundle.containsKey("be")) {
            if (!Parcelable.class.isAssignableFrom(BE.class) && !Serializable.class.isAssignableFrom(BE.class)) {
                throw new UnsupportedOperationException(BE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BE boxedBe = (BE) bundle.get("be");
            be = boxedBe != null ? boxedBe.value : null;
        } else {
            be = null;
        }
        // Starts as null and is overwritten only when a non-null Host wrapper is found, which
        // gives the same outcome as the ternary form used for the other seven wrapped values.
        String host = null;
        if (bundle.containsKey("host")) {
            if (!Parcelable.class.isAssignableFrom(Host.class) && !Serializable.class.isAssignableFrom(Host.class)) {
                throw new UnsupportedOperationException(Host.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Host boxedHost = (Host) bundle.get("host");
            if (boxedHost != null) {
                host = boxedHost.value;
            }
        }
        // Every check has passed at this point, so the constructor receives non-null values for
        // the first five parameters.
        return new ResponseListDialogFragmentArgs(uuid, threadURL, type, parentRect, anchorRect, defaultName, responseNumber, anchor, name, trip, level, slip, email, id, be, host);
    }

    /**
     * Checks identity first, then rejects any object that is not this class, then compares the
     * fields in declaration order and stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseListDialogFragmentArgs)) {
            return false;
        }
        ResponseListDialogFragmentArgs that = (ResponseListDialogFragmentArgs) obj;
        // type is compared by reference with !=, while every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.uuid, that.uuid) || !Intrinsics.areEqual(this.threadURL, that.threadURL) || this.type != that.type || !Intrinsics.areEqual(this.parentRect, that.parentRect) || !Intrinsics.areEqual(this.anchorRect, that.anchorRect) || !Intrinsics.areEqual(this.defaultName, that.defaultName) || !Intrinsics.areEqual(this.responseNumber, that.responseNumber) || !Intrinsics.areEqual(this.anchor, that.anchor) || !Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.trip, that.trip) || !Intrinsics.areEqual(this.level, that.level) || !Intrinsics.areEqual(this.slip, that.slip) || !Intrinsics.areEqual(this.email, that.email) || !Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.be, that.be) || !Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as result = result * 31 + fieldHash, with 0 for each
     * null optional field; e.g. uuid hash 1 and threadURL hash 2 give 1 * 31 + 2 = 33 before
     * type's hash is folded in.
     */
    public int hashCode() {
        int result = this.uuid.hashCode();
        // responseNumber adds its value field directly instead of calling hashCode, and int
        // overflow simply wraps around, which Java integer arithmetic allows.
        return (((((((((((((((((((((((((((((result * 31) + this.threadURL.hashCode()) * 31) + this.type.hashCode()) * 31) + this.parentRect.hashCode()) * 31) + this.anchorRect.hashCode()) * 31) + (this.defaultName == null ? 0 : this.defaultName.hashCode())) * 31) + (this.responseNumber == null ? 0 : this.responseNumber.value)) * 31) + (this.anchor == null ? 0 : this.anchor.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.trip == null ? 0 : this.trip.hashCode())) * 31) + (this.level == null ? 0 : this.level.hashCode())) * 31) + (this.slip == null ? 0 : this.slip.hashCode())) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.be == null ? 0 : this.be.hashCode())) * 31) + (this.host != null ? this.host.hashCode() : 0);
    }

    /**
     * Prints the fields in declaration order as "ResponseListDialogFragmentArgs(uuid=..., ...,
     * host=...)"; the eight wrapped strings are first replaced by the text "null" when null, which
     * matches what append prints for a null String anyway.
     */
    public String toString() {
        String str = this.name;
        String valueOf = str == null ? "null" : str;
        String str2 = this.trip;
        String valueOf2 = str2 == null ? "null" : str2;
        String str3 = this.level;
        String valueOf3 = str3 == null ? "null" : str3;
        String str4 = this.slip;
        String valueOf4 = str4 == null ? "null" : str4;
        String str5 = this.email;
        String valueOf5 = str5 == null ? "null" : str5;
        String str6 = this.id;
        String valueOf6 = str6 == null ? "null" : str6;
        String str7 = this.be;
        String valueOf7 = str7 == null ? "null" : str7;
        String str8 = this.host;
        String valueOf8 = str8 == null ? "null" : str8;
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseListDialogFragmentArgs(uuid=").append(this.uuid).append(", threadURL=").append(this.threadURL).append(", type=").append(this.type).append(", parentRect=").append(this.parentRect).append(", anchorRect=").append(this.anchorRect).append(", defaultName=").append(this.defaultName).append(", responseNumber=").append(this.responseNumber).append(", anchor=").append(this.anchor).append(", name=").append(valueOf).append(", trip=").append(valueOf2).append(", level=").append(valueOf3).append(", slip=").append(valueOf4).append(", email=").append(valueOf5).append(", id=").append(valueOf6).append(", be=").append(valueOf7).append(", host=");
        // The output ends with the host value and a closing parenthesis, e.g. "..., be=null,
        // host=null)" when both are absent.
        sb.append(valueOf8).append(')');
        return sb.toString();
    }
}
