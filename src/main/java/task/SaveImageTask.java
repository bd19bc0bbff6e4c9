/*
 * Runnable that calls one picture screen's static save step with the stored activity. Type 3 goes
 * to PictureBlurActivity, 5 to PictureClarityActivity, 6 to PictureTextActivity, 7 to
 * PictureCompressActivity and 8 to PictureNineActivity, each through saveImage; any other type
 * goes to PictureWaterActivity.scanSavedImage.
 */
package task;

import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.PictureTextActivity;
import com.dranetor.jk.activity.PictureWaterActivity;

/** Background part of a picture screen's save: writes the shown picture to storage. */
public final class SaveImageTask implements Runnable {

    public final int type;
    public final Object target;

    public SaveImageTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch casts the target, so the type must match the target's class; a wrong pairing
        // throws ClassCastException on the thread that runs this task.
        switch (type) {
            case 3:
                PictureBlurActivity.saveImage((PictureBlurActivity) target);
                break;
            case 5:
                PictureClarityActivity.saveImage((PictureClarityActivity) target);
                break;
            case 6:
                PictureTextActivity.saveImage((PictureTextActivity) target);
                break;
            case 7:
                PictureCompressActivity.saveImage((PictureCompressActivity) target);
                break;
            case 8:
                PictureNineActivity.saveImage((PictureNineActivity) target);
                break;
            // Type 4 has no case here, so it also ends up at the water screen.
            default:
                PictureWaterActivity.scanSavedImage((PictureWaterActivity) target);
                break;
        }
    }
}
