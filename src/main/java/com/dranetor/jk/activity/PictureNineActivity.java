/*
 * Cuts a chosen picture into nine tiles, shows them in nine image views and saves them as separate
 * files. The chosen Uri reaches slice through MediaPlayerCallback and setImage. slice gives a
 * mutable copy to bitmapSlicer and starts the cut with two dispatchers built around the slicer.
 * CutReceiver, set once as the slicer's token, handles a cut with no result. Saving reads the
 * tiles from lastDesBitmaps, which must hold Bitmaps; saveImage writes each on a worker thread and
 * starts one media scan for all files written.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener3;
import app.listeners.MediaScanResultListener;
import app.listeners.PictureLaunchClickListener;
import app.media.CallbackDispatcher;
import app.media.MediaPlayerCallback;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.PixelWriterBase;
import app.util.PixelWriterRoot;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureNineBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import task.SaveImageTask;

/** Cuts a picked picture into a 3x3 grid, previews it as a nine-picture post and saves the nine tiles. */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {

    /**
     * Performs the cut; its token is set once in initActivity and its bitmap on each pick.
     */
    public final PixelWriterRoot bitmapSlicer = new PixelWriterBase();
    public ImageView[] ninePicImageViews;
    public List currentImageViewList;
    /**
     * Raw list read as Bitmaps by saveImage; null means no tiles yet, which saveTiles checks.
     */
    public List lastDesBitmaps = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The preview views are kept both as an array and as a separate mutable list copy.
        ninePicImageViews = new ImageView[]{binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4, binding.ivImage5, binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9};
        currentImageViewList = new ArrayList<>(Arrays.asList(ninePicImageViews));
        // The token must be in place before any cut starts, since a failed cut reports to it.
        bitmapSlicer.token = new CutReceiver(this);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MediaPlayerCallback(this, 4));
        binding.button1.setOnClickListener(new PictureLaunchClickListener(launcher, 1));
        binding.button2.setOnClickListener(new ActivityClickListener3(this, 7));
    }

    private void slice(Uri uri) {
        if (uri != null) {
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            Bitmap picked = decoded.copy(Bitmap.Config.ARGB_8888, true);
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            // Shown before the cut starts; CutReceiver.onEmpty hides it again when the cut fails.
            binding.layoutProgress.setVisibility(View.VISIBLE);
            bitmapSlicer.bitmap = picked;
            bitmapSlicer.slice(new androidx.core.view.inputmethod.ListenerDispatcher(bitmapSlicer, 0), new CallbackDispatcher(bitmapSlicer, 0));
        }
    }

    private void saveTiles() {
        // Nothing has been cut yet, so there is nothing to save.
        if (lastDesBitmaps == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        new Thread(new SaveImageTask(this, 8)).start();
    }

    // Entry point of the save thread (SaveImageTask): the scan reports through MediaScanResultListener
    public static void saveImage(PictureNineActivity self) {
        // One timestamp for the whole batch, so the files differ only by the 1-based index after
        // it: the tile at index 0 gets 1.
        String stamp = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < self.lastDesBitmaps.size(); i++) {
            String path = AppUtils.saveBitmap((Bitmap) self.lastDesBitmaps.get(i), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stamp + (i + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A tile that fails to save is skipped; the others are still scanned.
            if (path != null) {
                paths.add(path);
            }
        }
        if (!paths.isEmpty()) {
            // the listener reports once the last tile is scanned
            MediaScannerConnection.scanFile(self.context, paths.toArray(new String[0]), null, new MediaScanResultListener(self, paths.get(paths.size() - 1), 3));
        } else {
            // With no file written there is no scan to report back, so the dialog is closed here.
            AppUtils.loadingDialog.dismiss();
        }
    }

    // Entry points called by the listener classes.
    public static void setImage(PictureNineActivity self, Uri uri) {
        self.slice(uri);
    }

    public static void onSplitClick(PictureNineActivity self, View v) {
        self.saveTiles();
    }

    public static void onPickClick(ActivityResultLauncher launcher, View v) {
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** PictureNineActivity's receiver of a cut: the tiles go to the preview (CallbackDispatcher), a failed cut ends here. */
    public static final class CutReceiver implements PixelWriterRoot.Token {

        public final PictureNineActivity activity;

        public CutReceiver(PictureNineActivity activity) {
            this.activity = activity;
        }

        /**
         * Hides the progress layout that slice showed and tells the user that no tiles came back.
         */
        public void onEmpty() {
            activity.binding.layoutProgress.setVisibility(View.GONE);
            DialogFactory.create(activity, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        }
    }
}
