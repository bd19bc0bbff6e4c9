/*
 * A single click listener that routes taps to static handlers on several activities and fragments.
 * The kind passed at construction selects the handler, and target is cast to that handler's owner
 * type when the click happens.
 */
package app.click;

import android.view.View;

import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.activity.ScreenActivity;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.fragment.HomeThreeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class ExtractClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The arguments are (target, kind); the target must be an instance of the type the chosen case
     * casts to.
     */
    public ExtractClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 4, 5, 6, 7, 9 and 10 each map to one handler. Any other value, including 8, falls
        // to the default and is cast to HomeToolsFragment.
        switch (kind) {
            case 4:
                PictureWaterActivity.onSaveClicked((PictureWaterActivity) target, view);
                return;
            case 5:
                ScreenActivity.onScreenClick((ScreenActivity) target, view);
                return;
            case 6:
                SpecialActivity.handleConvertClick((SpecialActivity) target, view);
                return;
            case 7:
                // Kinds 7 and 9 both target ToolsActivity but call different toggle handlers.
                ToolsActivity.dispatchTwoToggleClick((ToolsActivity) target, view);
                return;
            case 9:
                ToolsActivity.dispatchFourToggleClick((ToolsActivity) target, view);
                return;
            case 10:
                HomeThreeFragment.showConfirmDialog((HomeThreeFragment) target, view);
                return;
            default:
                HomeToolsFragment.onWebClicked((HomeToolsFragment) target, view);
                return;
        }
    }
}
