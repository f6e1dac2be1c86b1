/*
 * Holds a keyword selection and renders it with toString(), either as a raw expression passed
 * through unchanged or as a comma list with an optional no-keywords marker.
 */
package com.zendelia.android.adsdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Keywords {

   private final String mExpr;
   private final List<String> mKeywords;
   private final boolean mNoKeyWords;

   /**
    * The expression takes precedence in toString(), so the list is left null.
    */
   public Keywords(String expr) {
      mExpr = expr;
      mKeywords = null;
      mNoKeyWords = false;
   }

   public Keywords(boolean noKeywords) {
      mKeywords = Collections.EMPTY_LIST;
      mNoKeyWords = noKeywords;
      mExpr = null;
   }

   public Keywords(Collection<String> keywords, boolean noKeywords) {
      // The list is copied, so later changes to the caller's collection do not affect this object.
      mKeywords = new ArrayList<String>(keywords);
      mNoKeyWords = noKeywords;
      mExpr = null;
   }

   public Keywords(Collection<String> keywords) {
      mKeywords = new ArrayList<String>(keywords);
      mNoKeyWords = false;
      mExpr = null;
   }

   /**
    * Examples: an empty list without the flag gives ALL; [news, sport] with the flag gives
    * news,sport|NOKEYWORDS; an empty list with the flag gives only |NOKEYWORDS.
    */
   @Override
   public String toString() {
      String result;

      if (mExpr != null) {
         result = mExpr;
      } else {

         StringBuilder stringBuilder = new StringBuilder();

         if (mKeywords.size() == 0 && mNoKeyWords == false) {
            stringBuilder.append("ALL");
         } else if (mKeywords.size() > 0) {
            String separator = "";

            for (String keyword : mKeywords) {
               stringBuilder.append(separator).append(keyword);
               separator = ",";
            }

            if (mNoKeyWords) {
               stringBuilder.append("|NOKEYWORDS");
            }

         } else if (mNoKeyWords) {
            stringBuilder.append("|NOKEYWORDS");
         }

         result = stringBuilder.toString();
      }

      return result;
   }
}
