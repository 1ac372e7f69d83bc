/*
 * Binds an inflated download prompt layout. bind finds five required child views by id under the
 * root and fails fast on the first missing one. It then exposes the close button, download button,
 * filename and title views as final fields. The root is cast to RelativeLayout when the instance
 * is built.
 */
package mozilla.components.feature.downloads.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import mozilla.components.feature.downloads.R;

public final class MozacDownloadsPromptBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView title;

  private MozacDownloadsPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull Button downloadButton,
      @NonNull TextView filename, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.filename = filename;
    this.title = title;
  }

  @NonNull
  public static MozacDownloadsPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order close_button, download_button, filename, icon, title. If filename
    // and title were both absent, the exception would name filename, because it is reached first.
    missingId: {
      id = R.id.close_button;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // of another class under this id would throw ClassCastException rather than break out of the
      // block.
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The constructor is reached only when all five views are non-null, which keeps the @NonNull
      // fields valid. A non-RelativeLayout root fails here with ClassCastException.
      return new MozacDownloadsPromptBinding((RelativeLayout) rootView, closeButton, downloadButton, filename, icon, title);
    }
    // The id left by the break names the missing view, so the message points at the exact layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
