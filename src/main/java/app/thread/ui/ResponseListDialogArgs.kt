/*
 * Describes the navigation action from the response list to the response list dialog. It packs a
 * session UUID, the thread URL, a dialog type and two screen rectangles into the destination
 * bundle. Up to eleven optional strings or values come with them. Some of the strings are wrapped
 * in response-model types (Name, Trip, Level and others) before they are stored, so the receiving
 * side reads typed values. Navigation reads actionId and arguments. equals and hashCode work on
 * the raw constructor values instead of the bundle. Reading arguments throws if any of the first
 * five types can be stored neither as Parcelable nor as Serializable.
 */
package app.thread.ui

import jp.quavomex.R

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID
import jp.quavomex.shitaraba.domain.model.response.BE
import jp.quavomex.shitaraba.domain.model.response.Email
import jp.quavomex.shitaraba.domain.model.response.Host
import jp.quavomex.shitaraba.domain.model.response.ID
import jp.quavomex.shitaraba.domain.model.response.Level
import jp.quavomex.shitaraba.domain.model.response.Name
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.response.SLIP
import jp.quavomex.shitaraba.domain.model.response.Trip
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType

class ResponseListDialogArgs(
    val uuid: UUID,
    val threadURL: ThreadURL,
    val type: ResponseListDialogType,
    val parentRect: Rect,
    val anchorRect: Rect,
    val defaultName: String? = null,
    val responseNumber: ResponseNumber? = null,
    val anchor: String? = null,
    val name: String? = null,
    val trip: String? = null,
    val level: String? = null,
    val slip: String? = null,
    val email: String? = null,
    val id: String? = null,
    val be: String? = null,
    val host: String? = null
) : NavDirections {
    /**
     * The result is rebuilt on each access, so the returned Bundle belongs to the caller. The five
     * required values come first, and each of them throws if its type cannot be stored.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // java.util.UUID implements Serializable but not Parcelable, so this always falls through
        // to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("uuid", uuid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("uuid", uuid as Serializable)
        } else {
            throw UnsupportedOperationException(
                UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // ThreadURL's type fixes which branch runs, so the same key is written the same way on
        // every read.
        if (Parcelable::class.java.isAssignableFrom(ThreadURL::class.java)) {
            result.putParcelable("threadURL", this.threadURL as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThreadURL::class.java)) {
            result.putSerializable("threadURL", this.threadURL as Serializable)
        } else {
            throw UnsupportedOperationException(
                ThreadURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ResponseListDialogType::class.java)) {
            result.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResponseListDialogType::class.java)) {
            result.putSerializable("type", type as Serializable)
        } else {
            throw UnsupportedOperationException(
                ResponseListDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // android.graphics.Rect implements Parcelable, so the first branch runs and no cast is
        // needed. The Serializable branch below it is never reached.
        if (Parcelable::class.java.isAssignableFrom(Rect::class.java)) {
            result.putParcelable("parentRect", parentRect)
        } else if (Serializable::class.java.isAssignableFrom(Rect::class.java)) {
            result.putSerializable("parentRect", parentRect as Serializable)
        } else {
            throw UnsupportedOperationException(
                Rect::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Rect::class.java)) {
            result.putParcelable("anchorRect", anchorRect)
        } else if (Serializable::class.java.isAssignableFrom(Rect::class.java)) {
            result.putSerializable("anchorRect", anchorRect as Serializable)
        } else {
            throw UnsupportedOperationException(
                Rect::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null defaultName still writes the key, with a null value.
        result.putString("defaultName", defaultName)
        // Unlike the required values, the optional ones have no else branch. If the type can be
        // stored neither way, the key is left out instead of throwing. If responseNumber is null,
        // null is stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ResponseNumber::class.java)) {
            result.putParcelable("responseNumber", responseNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResponseNumber::class.java)) {
            result.putSerializable("responseNumber", responseNumber as Serializable?)
        }
        result.putString("anchor", anchor)
        // Each optional string is wrapped in its model type only when it is present. For example,
        // name = "abc" stores Name("abc") under "name", and name = null stores null under that
        // key. Trip, level, slip, email, id, be and host below follow the same pattern.
        if (Parcelable::class.java.isAssignableFrom(Name::class.java)) {
            result.putParcelable("name", (name?.let { Name(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Name::class.java)) {
            result.putSerializable("name", (name?.let { Name(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip", (trip?.let { Trip(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip", (trip?.let { Trip(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Level::class.java)) {
            result.putParcelable("level", (level?.let { Level(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Level::class.java)) {
            result.putSerializable("level", (level?.let { Level(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SLIP::class.java)) {
            result.putParcelable("slip", (slip?.let { SLIP(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SLIP::class.java)) {
            result.putSerializable("slip", (slip?.let { SLIP(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Email::class.java)) {
            result.putParcelable("email", (email?.let { Email(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Email::class.java)) {
            result.putSerializable("email", (email?.let { Email(it) }) as Serializable?)
        }
        // The "id" key holds the ID wrapper here. It has nothing to do with the numeric id that
        // the NG dialog actions write.
        if (Parcelable::class.java.isAssignableFrom(ID::class.java)) {
            result.putParcelable("id", (id?.let { ID(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ID::class.java)) {
            result.putSerializable("id", (id?.let { ID(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BE::class.java)) {
            result.putParcelable("be", (be?.let { BE(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BE::class.java)) {
            result.putSerializable("be", (be?.let { BE(it) }) as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Host::class.java)) {
            result.putParcelable("host", (host?.let { Host(it) }) as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Host::class.java)) {
            result.putSerializable("host", (host?.let { Host(it) }) as Serializable?)
        }

        return result
    }

    /**
     * Selects the response list to dialog action. Navigation pairs it with the bundle built above.
     */
    override val actionId: Int get() {
        return R.id.action_ActionResponseListFragment_to_ResponseListDialogFragment
    }

    /**
     * Prints the raw strings, not the wrapped model objects, and writes absent optional values as
     * the text null.
     */
    override fun toString(): String {
        return "ActionResponseListFragmentToResponseListDialogFragment(uuid=$uuid, threadURL=$threadURL, type=$type" +
                ", parentRect=$parentRect, anchorRect=$anchorRect, defaultName=$defaultName" +
                ", responseNumber=$responseNumber, anchor=$anchor" +
                ", name=${name ?: "null"}, trip=${trip ?: "null"}, level=${level ?: "null"}, slip=${slip ?: "null"}" +
                ", email=${email ?: "null"}, id=${id ?: "null"}, be=${be ?: "null"}, host=${host ?: "null"})"
    }

    /**
     * Compares the unwrapped strings and fields one by one, and stops at the first difference. Two
     * instances with equal values are equal even though each arguments read builds a new Bundle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseListDialogArgs) return false
        if (uuid != other.uuid) return false
        if (threadURL != other.threadURL) return false
        if (type != other.type) return false
        if (parentRect != other.parentRect) return false
        if (anchorRect != other.anchorRect) return false
        if (defaultName != other.defaultName) return false
        if (responseNumber != other.responseNumber) return false
        if (anchor != other.anchor) return false
        if (name != other.name) return false
        if (trip != other.trip) return false
        if (level != other.level) return false
        if (slip != other.slip) return false
        if (email != other.email) return false
        if (id != other.id) return false
        if (be != other.be) return false
        if (host != other.host) return false

        return true
    }

    /**
     * Folds each field into the hash in declaration order with the usual multiply-by-31 step,
     * allowing Int overflow.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + threadURL.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + parentRect.hashCode()
        result = 31 * result + anchorRect.hashCode()
        // An absent optional value adds 0. If all eleven optional values are null, the result is
        // the hash of the five required fields times 31 to the eleventh power, wrapped to Int.
        result = 31 * result + (defaultName?.hashCode() ?: 0)
        // Mixes in the response number's value instead of the object's own hash, and 0 when it is
        // absent.
        result = 31 * result + (responseNumber?.value ?: 0)
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (trip?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (slip?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (be?.hashCode() ?: 0)
        result = 31 * result + (host?.hashCode() ?: 0)
        return result
    }
}
