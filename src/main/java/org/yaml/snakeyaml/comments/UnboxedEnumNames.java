/*
 * Maps small integer codes to fixed name strings through two independent static lookups that share
 * no state.
 */
package org.yaml.snakeyaml.comments;

public final class UnboxedEnumNames {
   /**
    * Codes 1 to 5 return a name; zero, negative and larger codes return the text "null", not a
    * null reference.
    */
   public static String stringValueOf(int ordinal) {
      switch(ordinal) {
         case 1:
            return "Initializing";
         case 2:
            return "BeginningAuthentication";
         case 3:
            return "CompletingAuthentication";
         case 4:
            return "RecoveringFromAuthProblem";
         case 5:
            return "LoggingOut";
         default:
            return "null";
      }
   }

   /**
    * Same scheme with codes 1 to 3: 2 returns "BLOCK", while 4 returns "null".
    */
   public static String commentTypeValueOf(int ordinal) {
      switch(ordinal) {
         case 1:
            return "BLANK_LINE";
         case 2:
            return "BLOCK";
         case 3:
            return "IN_LINE";
         default:
            return "null";
      }
   }
}
