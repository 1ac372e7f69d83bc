/*
 * Integer resource ID for the drawer's default elevation dimension value.
 */
package androidx.drawerlayout;

public final class R$dimen {
    public static final int def_drawer_elevation = 2131165328;
}
