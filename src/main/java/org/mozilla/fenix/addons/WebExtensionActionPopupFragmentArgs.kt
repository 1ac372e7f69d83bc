/*
 * Holds the id and optional title passed to the web extension action popup screen, and rebuilds
 * them from a Bundle. Equality, hashing and text form use both fields. fromBundle checks each key
 * and throws IllegalArgumentException when a key is absent or the id is null.
 */
package org.mozilla.fenix.addons

import android.os.Bundle
import androidx.navigation.NavArgs

class WebExtensionActionPopupFragmentArgs(
  public val webExtensionId: String,
  public val webExtensionTitle: String?
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebExtensionActionPopupFragmentArgs) return false
    if (webExtensionId != other.webExtensionId) return false
    if (webExtensionTitle != other.webExtensionTitle) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = webExtensionId.hashCode()
    // A null title adds 0, so only the id's hash remains, e.g. id "x" with no title hashes to
    // "x".hashCode().
    result = 31 * result + (webExtensionTitle?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "WebExtensionActionPopupFragmentArgs(webExtensionId=$webExtensionId, webExtensionTitle=$webExtensionTitle)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebExtensionActionPopupFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(WebExtensionActionPopupFragmentArgs::class.java.classLoader)
      val __webExtensionId : String?
      if (bundle.containsKey("webExtensionId")) {
        __webExtensionId = bundle.getString("webExtensionId")
        if (__webExtensionId == null) {
          throw IllegalArgumentException("Argument \"webExtensionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webExtensionId\" is missing and does not have an android:defaultValue")
      }
      val __webExtensionTitle : String?
      if (bundle.containsKey("webExtensionTitle")) {
        // A stored null is accepted here, unlike the id.
        __webExtensionTitle = bundle.getString("webExtensionTitle")
      } else {
        // The title may be null, but its key must still be present in the bundle.
        throw IllegalArgumentException("Required argument \"webExtensionTitle\" is missing and does not have an android:defaultValue")
      }
      return WebExtensionActionPopupFragmentArgs(__webExtensionId, __webExtensionTitle)
    }
  }
}
