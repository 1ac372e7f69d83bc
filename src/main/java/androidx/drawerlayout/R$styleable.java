package androidx.drawerlayout;

/**
 * Index constants into the DrawerLayout attribute array; each index must stay aligned with the
 * array order.
 */
public final class R$styleable {
    /**
     * <p>This symbol is the offset where the {@link androidx.drawerlayout.R.attr#elevation}
     * attribute's value can be found in the {@link #DrawerLayout} array.
     *
     * @see androidx.drawerlayout.R.attr#elevation
     */
    public static final int DrawerLayout_elevation = 0;
    /**
     * Attributes that can be used with a DrawerLayout.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th></tr>
     * <tr><td><code>{@link #DrawerLayout_elevation androidx.drawerlayout:elevation}</code></td></tr>
     * </table>
     * @see #DrawerLayout_elevation
     */
    public static final int[] DrawerLayout = { 0x7f0401dc };
}
