/*
 * Compares two PostRecord objects by one field chosen at construction: kinds 0–1 use title, 2–3
 * updatedAt, 4–5 postCount and 6 number, with even kinds ascending and odd kinds descending.
 */
package app.board.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.boards.model.PostRecord;

public final class MessageComparator implements Comparator {
   public final int comparisonKind;

   public MessageComparator(int comparisonKind) {
      super();
      this.comparisonKind = comparisonKind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.comparisonKind) {
         case 0:
            // compareValues orders a null field before any non-null one.
            return ComparisonsKt.compareValues(((PostRecord)first).title, ((PostRecord)second).title);
         case 1:
            // Swapping the arguments reverses the order. With updatedAt values 5 and 9, kind 2
            // returns a negative value and kind 3 a positive one.
            return ComparisonsKt.compareValues(((PostRecord)second).title, ((PostRecord)first).title);
         case 2:
            return ComparisonsKt.compareValues(((PostRecord)first).updatedAt, ((PostRecord)second).updatedAt);
         case 3:
            return ComparisonsKt.compareValues(((PostRecord)second).updatedAt, ((PostRecord)first).updatedAt);
         case 4:
            return ComparisonsKt.compareValues(((PostRecord)first).postCount, ((PostRecord)second).postCount);
         case 5:
            return ComparisonsKt.compareValues(((PostRecord)second).postCount, ((PostRecord)first).postCount);
         case 6:
            return ComparisonsKt.compareValues(((PostRecord)first).number, ((PostRecord)second).number);
         // Any other kind, including 7 and negative values, sorts by number descending.
         default:
            return ComparisonsKt.compareValues(((PostRecord)second).number, ((PostRecord)first).number);
      }
   }
}
