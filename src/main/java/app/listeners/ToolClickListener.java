/*
 * Dispatches a click by kind to a static handler on one of thirteen activities or fragments. Each
 * handler gets the target, cast to its class, plus the clicked view. Kind 11 instead dismisses an
 * AlertDialog held as the target.
 */
package app.listeners;

import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.DecibelActivity;
import com.dranetor.jk.activity.FontSizeActivity;
import com.dranetor.jk.activity.LedActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.fragment.HomeMeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

/** Click listener whose kind selects which screen's handler receives the click. */
public final class ToolClickListener implements android.view.View.OnClickListener {
  public final int kind;
  /**
   * The target is typed as Object because each kind expects a different class; the cast happens at
   * click time, so a wrong pairing with kind only fails then.
   */
  public final Object target;

  public ToolClickListener(Object target, int kind) {
    this.kind = kind; this.target = target;
  }

  @Override
  public final void onClick(android.view.View v) {
    switch (kind) {
      case 0: AppDetailsActivity.onDownloadClick((com.dranetor.jk.activity.AppDetailsActivity) target, v); break;
      case 1: Base64Activity.handleBackClick((com.dranetor.jk.activity.Base64Activity) target, v); break;
      case 2: DecibelActivity.onNavigationClick((com.dranetor.jk.activity.DecibelActivity) target, v); break;
      case 3: FontSizeActivity.onApplyFontScaleClick((com.dranetor.jk.activity.FontSizeActivity) target, v); break;
      case 4: LedActivity.onTextColorClick((com.dranetor.jk.activity.LedActivity) target, v); break;
      case 5: MainActivity.onSettingsClick((com.dranetor.jk.activity.MainActivity) target, v); break;
      case 6: PictureColorActivity.onColorClick((com.dranetor.jk.activity.PictureColorActivity) target, v); break;
      case 7: Rc4Activity.onEncryptClick((com.dranetor.jk.activity.Rc4Activity) target, v); break;
      case 8: TranslationActivity.onLanguageClick((com.dranetor.jk.activity.TranslationActivity) target, v); break;
      case 9: VideoWallpaperActivity.dispatchNavigationClick((com.dranetor.jk.activity.VideoWallpaperActivity) target, v); break;
      case 10: VipActivity.selectOne((com.dranetor.jk.activity.VipActivity) target, v); break;
      // This is the only case with no handler: the target itself is the dialog to close.
      case 11: ((androidx.appcompat.app.AlertDialog) target).dismiss(); break;
      case 12: HomeMeFragment.openConfigUrl((com.dranetor.jk.fragment.HomeMeFragment) target, v); break;
      // Every kind not matched above, from 13 upward and negatives too, routes to
      // HomeToolsFragment.onAvatarClicked.
      default: HomeToolsFragment.onAvatarClicked((com.dranetor.jk.fragment.HomeToolsFragment) target, v); break;
    }
  }
}
