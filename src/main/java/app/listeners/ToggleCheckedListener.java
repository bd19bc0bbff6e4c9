/*
 * Passes check changes of a MaterialButtonToggleGroup to NewsActivity for type 0, or to
 * PictureWaterActivity for any other type. The group calls this both when a button is checked and
 * when it is unchecked, and isChecked tells the handlers which one happened. In single-selection
 * mode, switching buttons produces an uncheck call for the old button and a check call for the new
 * one.
 */
package app.listeners;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dranetor.jk.activity.NewsActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.base.BaseActivity;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final int type;
    /**
     * Cast to the concrete screen only inside onButtonChecked, so a mismatch with type fails only
     * when a button changes.
     */
    public final BaseActivity activity;

    public ToggleCheckedListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /** 根据当前页面类型把切换控件的选中事件转发给对应业务逻辑。 */
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (type) {
            case 0:
                NewsActivity.onToggleChecked((NewsActivity) this.activity, group, checkedId, isChecked);
                break;
            default:
                PictureWaterActivity.onToggleChanged((PictureWaterActivity) this.activity, group, checkedId, isChecked);
                break;
        }
    }
}
