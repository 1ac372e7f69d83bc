/*
 * Maps each GeckoResult value, a GeckoBundle, through a static
 * TranslationsController.RuntimeTranslation helper and returns what that helper gives back.
 */
package androidx.core.app;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class NotificationCompatBuilder$Api26Impl$$ExternalSyntheticApiModelOutline7 implements GeckoResult.OnValueMapper {
    public static void m() {}

    @Override
    public final Object onValue(Object obj) {
        // A value that is not a GeckoBundle makes this cast throw ClassCastException.
        return TranslationsController.RuntimeTranslation.$r8$lambda$zN7QClpn64BsadCdQiY9p22vpyU((GeckoBundle) obj);
    }
}
