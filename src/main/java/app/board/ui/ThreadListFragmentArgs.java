/*
 * Holds the arguments of the thread list screen: a required uuid, a required board URL and an
 * optional next-thread title kept as its plain string. fromBundle reads them from a Bundle. It
 * rejects a missing or null uuid or board URL with IllegalArgumentException and unwraps a Title
 * object when one is present. equals, hashCode and toString cover all three fields: a null title
 * equals only another null, hashes as 0 and prints as "null".
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.thread2.TitleFormatter;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.Serializable;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.thread.Title;
import kotlin.jvm.internal.Intrinsics;
import text.BundleStringFormatter;

public final class ThreadListFragmentArgs implements NavArgs {
   public static final ThreadListFragmentArgsCompanion Companion = new ThreadListFragmentArgsCompanion();
   public final UUID uuid;
   public final String boardURL;
   public final String nextThreadTitle;

   public ThreadListFragmentArgs(UUID uuid, String boardURL, String nextThreadTitle) {
      super();
      // The constructor rejects a null uuid or boardURL, so hashCode can hash them directly.
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(boardURL, "boardURL");
      this.uuid = uuid;
      this.boardURL = boardURL;
      this.nextThreadTitle = nextThreadTitle;
   }

   public static final ThreadListFragmentArgs fromBundle(Bundle bundle) {
      Companion.getClass();
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set first so that the UUID and Title values stored in the bundle can
      // be unmarshalled with this app's classes.
      bundle.setClassLoader(ThreadListFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("uuid")) {
         throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
      }
      // UUID implements Serializable, so this check always passes for it.
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
         throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      UUID uuid = (UUID)bundle.get("uuid");
      if (uuid == null) {
         throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("boardURL")) {
         throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
      }
      // getString returns null when the key holds a non-string value, and that is then rejected
      // like an explicit null.
      String boardURL = bundle.getString("boardURL");
      if (boardURL == null) {
         throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
      }
      // A missing nextThreadTitle key, or a null Title under it, leaves the title null. For
      // example, a bundle with only uuid and boardURL yields args whose nextThreadTitle is null.
      boolean containsKey = bundle.containsKey("nextThreadTitle");
      String nextThreadTitle = null;
      if (containsKey) {
         if (!Parcelable.class.isAssignableFrom(Title.class) && !Serializable.class.isAssignableFrom(Title.class)) {
            throw new UnsupportedOperationException(Title.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
         Title title = (Title)bundle.get("nextThreadTitle");
         if (title != null) {
            nextThreadTitle = title.value;
         }
      }
      return new ThreadListFragmentArgs(uuid, boardURL, nextThreadTitle);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadListFragmentArgs)) {
         return false;
      } else {
         ThreadListFragmentArgs that = (ThreadListFragmentArgs)other;
         if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.boardURL, that.boardURL)) {
            return false;
         } else {
            String otherTitle = that.nextThreadTitle;
            String ownTitle = this.nextThreadTitle;
            boolean same;
            if (ownTitle == null) {
               same = otherTitle == null;
            } else if (otherTitle != null) {
               TitleFormatter formatter = Title.Companion;
               same = Intrinsics.areEqual(ownTitle, otherTitle);
            } else {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the uuid hash times 31, is combined with boardURL through y2_2.f, and
      // then has the title hash added, with a null title adding 0.
      int result = this.uuid.hashCode() * 31;
      result = y2_2.f(this.boardURL, result, 31);
      String title = this.nextThreadTitle;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         TitleFormatter formatter = Title.Companion;
         titleHash = title.hashCode();
      }

      return result + titleHash;
   }

   @Override
   public final String toString() {
      String title = this.nextThreadTitle;
      if (title == null) {
         title = "null";
      } else {
         TitleFormatter formatter = Title.Companion;
      }

      return BundleStringFormatter.build(new StringBuilder("ThreadListFragmentArgs(uuid=").append(this.uuid).append(", boardURL=").append(this.boardURL).append(", nextThreadTitle="), title, ")");
   }
}
