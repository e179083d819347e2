/*
 * Describes one navigation step that carries a board URL and an email string as its arguments. b()
 * returns a fixed integer id, and a() packs both values into a new Bundle under the keys
 * "boardURL" and "email". equals, hashCode and toString all work on the same two fields, so two
 * actions built from equal values compare equal and hash alike.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.Email;

public final class NavigationEmailAction implements w0.A_2 {
    public final BoardURL boardURL;
    public final String email;

    public NavigationEmailAction(BoardURL boardURL, String email) {
        b6.i.e(email, "email");
        this.boardURL = boardURL;
        this.email = email;
    }

    @Override
    public final int b() {
        return 2131361898;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Class boardUrlClass = BoardURL.class;
        // The class checks pick the Bundle put method at run time: Parcelable is tried first, then
        // Serializable, and a type that is neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(boardUrlClass)) {
            bundle.putParcelable("boardURL", (Parcelable) this.boardURL);
        } else {
            if (!Serializable.class.isAssignableFrom(boardUrlClass)) {
                throw new UnsupportedOperationException(boardUrlClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("boardURL", (Serializable) this.boardURL);
        }
        Class emailClass = Email.class;
        if (Parcelable.class.isAssignableFrom(emailClass)) {
            // The email string is wrapped in a new Email on every call, so the Bundle holds an
            // Email object under "email", not the raw string.
            bundle.putParcelable("email", (Parcelable) (Object) new Email(this.email));
        } else if (Serializable.class.isAssignableFrom(emailClass)) {
            bundle.putSerializable("email", new Email(this.email));
        } else {
            throw new UnsupportedOperationException(emailClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationEmailAction)) {
            return false;
        }
        NavigationEmailAction navigationEmailAction = (NavigationEmailAction) obj;
        if (b6.i.a(this.boardURL, navigationEmailAction.boardURL) && b6.i.a(this.email, navigationEmailAction.email)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the boardURL hash plus the email hash; for example, hashes 2 and 5
        // give 67.
        return this.email.hashCode() + (this.boardURL.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionGlobalNavigationEmail2(boardURL=" + this.boardURL + ", email=" + this.email + ")";
    }
}
