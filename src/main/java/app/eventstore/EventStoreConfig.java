/*
 * Immutable value holder for event-store limits: a storage byte cap, a load batch size, a
 * critical-section wait in milliseconds, an event clean-up age and a per-row blob byte cap.
 * DEFAULT supplies a ready instance. equals, hashCode and toString all cover the same five fields,
 * so two configs built from equal arguments compare equal and hash alike.
 */
package app.eventstore;

public final class EventStoreConfig {

   public static final EventStoreConfig DEFAULT;
   public final long eventCleanUpAge;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final int maxBlobByteSizePerRow;
   public final long maxStorageSizeInBytes;

   static {
      // Arguments follow the constructor order, not the field order: 10485760 is the storage cap
      // (10 MiB), 604800000 is the clean-up age and 81920 is the per-row blob cap.
      DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
   }

   public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof EventStoreConfig) {
            EventStoreConfig config = (EventStoreConfig)other;
            if (this.maxStorageSizeInBytes == config.maxStorageSizeInBytes && this.loadBatchSize == config.loadBatchSize && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == config.eventCleanUpAge && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      long size = this.maxStorageSizeInBytes;
      // Folds the 64-bit size into an int by XORing its high half into its low half; for 10485760
      // the high half is zero, so hash starts at 10485760.
      int hash = (int)(size ^ size >>> 32);
      hash = (hash ^ 1000003) * 1000003 ^ this.loadBatchSize;
      hash = (hash * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
      long age = this.eventCleanUpAge;
      hash = (int)(age ^ age >>> 32) ^ hash;
      return hash * 1000003 ^ this.maxBlobByteSizePerRow;
   }

   public String toString() {
      return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
   }
}
