/*
 * Runnable that passes a saved picture's path to the screen that saved it: type 4 calls
 * PictureBlurActivity.showMessage, and any other type calls PictureWaterActivity.showSavedMessage.
 */
package runnable;

import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureWaterActivity;

/** Shows on the main thread where a picture screen saved its picture. */
public final class ResultRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final String path;

    public ResultRunnable(Object target, String path, int type) {
        this.type = type;
        this.target = target;
        this.path = path;
    }

    @Override
    public final void run() {
        // The type chooses both the method and the cast, so the target must be the activity of the
        // matching branch.
        switch (type) {
            case 4:
                PictureBlurActivity.showMessage((PictureBlurActivity) target, path);
                break;
            default:
                PictureWaterActivity.showSavedMessage((PictureWaterActivity) target, path);
                break;
        }
    }
}
