/*
 * Pairs an event with its transport context and a numeric id as one stored record. Equality,
 * hashing and the text form all use exactly these three fields, so records compare by value rather
 * than by identity.
 */
package app.eventstore;

import transport.runtime.h_2;
import transport.runtime.i;

public final class PersistedEvent {
   public final h_2 event;
   public final long id;
   public final i transportContext;

   public PersistedEvent(long id, i transportContext, h_2 event) {
      this.id = id;
      this.transportContext = transportContext;
      this.event = event;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PersistedEvent) {
            PersistedEvent persisted = (PersistedEvent)other;
            // The id is compared first, so records with different ids never reach the context and
            // event equals calls.
            if (this.id == persisted.id && this.transportContext.equals(persisted.transportContext) && this.event.equals(persisted.event)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      long id = this.id;
      return (((int)(id ^ id >>> 32) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
   }

   public String toString() {
      return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
   }
}
