/*
 * Immutable record of some text, a selection packed into one long, and the platform
 * TextClassification for it, with equality, hashing and text output built from those three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long selection;
   public final TextClassification textClassification;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextClassificationResult)) {
         return false;
      } else {
         TextClassificationResult result = (TextClassificationResult)other;
         // Text and classification are compared with um1.i, while the packed selection goes
         // through h54.b rather than ==.
         if(!um1.i(this.text, result.text)) {
            return false;
         } else if(!h54.b(this.selection, result.selection)) {
            return false;
         } else if(!um1.i(this.textClassification, result.textClassification)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // hashCode calls text.hashCode() and textClassification.hashCode() directly, so both must be
      // non-null here even though equals hands them to um1.i.
      int textHash = this.text.hashCode() * 31;
      int rangeValue = h54.c;
      return this.textClassification.hashCode() + vy0.c(textHash, 31, this.selection);
   }

   public String toString() {
      return "TextClassificationResult(text=" + this.text + ", selection=" + h54.h(this.selection) + ", textClassification=" + this.textClassification + ")";
   }
}
