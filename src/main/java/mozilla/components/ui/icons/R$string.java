/*
 * Maps twelve error names to fixed int IDs, numbered consecutively from 2131952487 to 2131952498
 * in the same ASCII order as their names, in a range above every value in R$drawable, so the two
 * sets share no number.
 */
package mozilla.components.ui.icons;

/**
 * All available string resources in this module.
 */
public final class R$string {
    public static final int mozac_error_asleep = 2131952487;
    public static final int mozac_error_confused = 2131952488;
    public static final int mozac_error_eye_roll = 2131952489;
    public static final int mozac_error_hourglass = 2131952490;
    public static final int mozac_error_inspect = 2131952491;
    public static final int mozac_error_lock = 2131952492;
    public static final int mozac_error_no_internet = 2131952493;
    public static final int mozac_error_no_internet_connection = 2131952494;
    public static final int mozac_error_question_file = 2131952495;
    public static final int mozac_error_shred_file = 2131952496;
    public static final int mozac_error_surprised = 2131952497;
    public static final int mozac_error_unplugged = 2131952498;
}
