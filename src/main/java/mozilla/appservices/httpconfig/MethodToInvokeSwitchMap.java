/*
 * Holds a lookup table for switching over GeneratedMessageLite.MethodToInvoke: one int slot per
 * enum constant, indexed by ordinal, each holding a case label.
 */
package mozilla.appservices.httpconfig;

import com.google.protobuf.GeneratedMessageLite;

class MethodToInvokeSwitchMap {
    // Maps MethodToInvoke ordinals to switch case labels.
    static final int[] CASE_LABELS = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each block sets one slot, e.g. ordinal 3 gets label 1; any slot never set stays 0.
        try {
            CASE_LABELS[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_LABELS[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
