package task;

import com.dranetor.jk.activity.PictureBlurActivity;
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
        switch (type) {
            case 3:
                PictureBlurActivity.saveImage((PictureBlurActivity) target);
                break;
            default:
                PictureWaterActivity.scanSavedImage((PictureWaterActivity) target);
                break;
        }
    }
}
