/*
 * Integer resource IDs for the drawer layout's style and elevation attributes.
 */
package androidx.drawerlayout;

public final class R$attr {
    public static final int drawerLayoutStyle = 2130969041;
    public static final int elevation = 2130969052;
}
