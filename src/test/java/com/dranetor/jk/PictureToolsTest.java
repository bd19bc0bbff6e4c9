package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.databinding.ActivityPictureNineBinding;
import com.dranetor.jk.databinding.ActivityPictureSketchBinding;
import com.dranetor.jk.databinding.ActivityPictureWaterBinding;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureTextActivity;
import com.dranetor.jk.databinding.ActivityPictureClarityBinding;
import com.dranetor.jk.databinding.ActivityPictureColorBinding;
import com.dranetor.jk.databinding.ActivityPictureCompressBinding;
import com.dranetor.jk.databinding.ActivityPictureGreyBinding;
import com.dranetor.jk.databinding.ActivityPictureTextBinding;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.IconSearchActivity;
import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureColorMakeActivity;
import com.dranetor.jk.activity.PictureHideActivity;
import com.dranetor.jk.activity.PictureHideActivity$1;
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.databinding.ActivityPictureBlurBinding;
import com.dranetor.jk.databinding.ActivityPictureColorMakeBinding;
import com.dranetor.jk.databinding.ActivityPictureUrlBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

import app.util.AlphaPreservingPixelWriter;
import app.util.AppUtils;
import app.util.BitmapPixelTransform;
import app.util.PixelFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    private static int uris;

    // ---- helpers: a picked picture, the picker's reply, waiting for background work ----

    /** A content Uri whose stream is the PNG of the bitmap, as the system picker hands it over. */
    private static Uri contentUri(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        Uri uri = Uri.parse("content://com.dranetor.jk.test/picture" + (++uris));
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps the pick button and answers the picker it started with the Uri. */
    private static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen with the empty intent ToolLauncher sends. */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // ---- one test per job ----

    @Test
    public void greyTurnsThePickedPictureGrey() {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        ActivityPictureGreyBinding b = activity.binding;
        pick(activity, b.button1, contentUri(filled(4, 4, Color.rgb(200, 100, 50))));
        int grey = (int) (200 * 0.3f + 100 * 0.59f + 50 * 0.11f);
        assertEquals(Color.rgb(grey, grey, grey), shown(b.img).getPixel(1, 1));
    }

    @Test
    public void textBecomesAPictureInTheChosenSize() {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        ActivityPictureTextBinding b = activity.binding;
        b.textInputEditText.setText("AB\nC");
        b.seekbar1.setProgress(10);
        b.button1.performClick();
        Bitmap small = shown(b.img);
        b.seekbar1.setProgress(40);
        b.button1.performClick();
        Bitmap large = shown(b.img);
        assertTrue(large.getHeight() > 3 * small.getHeight());
        boolean inked = false;
        for (int y = 0; y < large.getHeight() && !inked; y++) {
            for (int x = 0; x < large.getWidth() && !inked; x++) {
                inked = Color.alpha(large.getPixel(x, y)) == 255 && Color.red(large.getPixel(x, y)) == 0;
            }
        }
        assertTrue(inked);
    }

    @Test
    public void compressShowsTheJpegOfTheChosenQualityAndItsSize() {
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        ActivityPictureCompressBinding b = activity.binding;
        Bitmap noisy = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(1);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                noisy.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        b.seekbar1.setProgress(10);
        pick(activity, b.button1, contentUri(noisy));
        byte[] jpeg = activity.compressed;
        assertNotNull(jpeg);
        assertTrue(jpeg.length < PictureCompressActivity.compress(noisy, 100).length);
        assertEquals(32, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertEquals(Formatter.formatFileSize(activity, jpeg.length), b.txt2.getText().toString());
    }

    @Test
    public void clarityPushesAnEdgeApart() {
        PictureClarityActivity activity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        ActivityPictureClarityBinding b = activity.binding;
        Bitmap edge = filled(6, 6, Color.rgb(100, 100, 100));
        for (int y = 0; y < 6; y++) {
            for (int x = 3; x < 6; x++) {
                edge.setPixel(x, y, Color.rgb(150, 150, 150));
            }
        }
        pick(activity, b.button1, contentUri(edge));
        Bitmap clear = shown(b.img);
        assertEquals(100, Color.red(clear.getPixel(0, 3)));
        assertTrue(Color.red(clear.getPixel(2, 3)) < 100);
        assertTrue(Color.red(clear.getPixel(3, 3)) > 150);
    }

    @Test
    public void colourPickReadsThePixelUnderTheSelectorAndCopiesIt() {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        ActivityPictureColorBinding b = activity.binding;
        Bitmap picture = filled(4, 4, Color.BLUE);
        picture.setPixel(2, 1, Color.RED);
        pick(activity, b.xztp, contentUri(picture));

        float[] point = {2.4f, 1.4f};
        Matrix matrix = b.mImageView1.getImageMatrix();
        matrix.mapPoints(point);
        b.mImageView2.moveTo(point[0] + b.mImageView1.getLeft(), point[1] + b.mImageView1.getTop());
        assertEquals("#FFFF0000", b.mTVc.getText().toString());

        b.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FFFF0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        b.suo.performClick();
        assertTrue(b.mImageView2.isLocked());
    }

    @Test
    public void sketchDrawsThePickedPictureAsASketch() throws InterruptedException {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        ActivityPictureSketchBinding b = activity.binding;
        Bitmap picture = filled(40, 40, Color.rgb(180, 180, 180));
        for (int y = 0; y < 40; y++) {
            picture.setPixel(20, y, Color.rgb(20, 20, 20));
        }
        pick(activity, b.button1, contentUri(picture));
        await(() -> b.img.getDrawable() instanceof BitmapDrawable);
        Bitmap sketch = shown(b.img);
        assertEquals(Color.WHITE, sketch.getPixel(2, 20));
        assertTrue(Color.red(sketch.getPixel(20, 20)) < 128);
    }

    @Test
    public void watermarkTilesTheTextOverThePicture() {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        ActivityPictureWaterBinding b = activity.binding;
        pick(activity, b.button1, contentUri(filled(200, 200, Color.BLACK)));
        b.seekbar3.setProgress(20);
        b.seekbar2.setProgress(100);
        b.textInputEditText.setText("WM");
        Bitmap marked = shown(b.img);
        int lit = 0;
        for (int y = 0; y < 200; y += 2) {
            for (int x = 0; x < 200; x += 2) {
                if (Color.red(marked.getPixel(x, y)) > 0) {
                    lit++;
                }
            }
        }
        assertTrue(lit > 0);
        // tiled: text shows in the lower right quarter as well
        boolean lowerRight = false;
        for (int y = 100; y < 200 && !lowerRight; y++) {
            for (int x = 100; x < 200 && !lowerRight; x++) {
                lowerRight = Color.red(marked.getPixel(x, y)) > 0;
            }
        }
        assertTrue(lowerRight);
    }

    @Test
    public void nineCutsThePictureIntoAThreeByThreeGrid() throws InterruptedException {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        ActivityPictureNineBinding b = activity.binding;
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, Color.rgb(x * 255 / 299, y * 255 / 299, 0));
            }
        }
        pick(activity, b.button1, contentUri(picture));
        await(() -> activity.lastDesBitmaps != null);
        assertEquals(9, activity.lastDesBitmaps.size());
        // tiles 667/2049 of the side, 24/2049 apart
        Bitmap lastTile = (Bitmap) activity.lastDesBitmaps.get(8);
        assertEquals(97, lastTile.getWidth());
        assertEquals(picture.getPixel(2 * 100 + 5, 2 * 100 + 5), lastTile.getPixel(5, 5));
        assertEquals(lastTile, shown(b.ivImage9));
        assertEquals(View.VISIBLE, b.ivImage9.getVisibility());
    }

    @Test
    public void blurShowsThePickedPictureThroughTheBlurAndRedoesItOnSeek() throws InterruptedException {
        PictureBlurActivity activity = start(PictureBlurActivity.class);
        ActivityPictureBlurBinding b = activity.binding;
        b.seekbar.setProgress(3);
        pick(activity, b.button1, contentUri(filled(8, 8, Color.CYAN)));
        await(() -> b.img.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, b.card.getVisibility());
        // Robolectric's RenderScript leaves pixels as they are; a plain picture stays plain through any blur
        Bitmap first = shown(b.img);
        assertEquals(Color.CYAN, first.getPixel(4, 4));
        b.seekbar.setProgress(20);
        await(() -> shown(b.img) != first);
    }

    @Test
    public void colourMakeFillsTheDraggedSizeWithThePickedColour() {
        PictureColorMakeActivity activity = start(PictureColorMakeActivity.class);
        ActivityPictureColorMakeBinding b = activity.binding;
        assertEquals(500, shown(b.img).getWidth());
        // a drag to the far left of the width bar: the least width
        b.seekbar1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        b.seekbar1.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 5, 0));
        assertEquals(1, shown(b.img).getWidth());

        b.selectColor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = picker.findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
        hex.requestFocus();
        hex.setText("80FF0000");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x80FF0000, shown(b.img).getPixel(0, 499));
        assertEquals(0x80FF0000, ((ColorDrawable) b.color.getBackground()).getColor());
    }

    @Test
    public void urlShowsThePathOfACopyOfThePickedPicture() throws java.io.IOException {
        PictureUrlActivity activity = start(PictureUrlActivity.class);
        ActivityPictureUrlBinding b = activity.binding;
        pick(activity, b.button1, contentUri(filled(3, 3, Color.MAGENTA)));
        assertEquals(View.VISIBLE, b.card.getVisibility());
        try (java.io.FileInputStream in = new java.io.FileInputStream(b.path.getText().toString())) {
            assertEquals(Color.MAGENTA, BitmapFactory.decodeStream(in).getPixel(2, 2));
        }
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void pixelWritersKeepAlphaAndDodge() {
        Bitmap source = filled(2, 1, Color.argb(255, 30, 60, 90));
        Bitmap alphaSource = filled(2, 1, Color.argb(77, 0, 0, 0));
        int[] kept = new int[2];
        PixelFilter.apply(source, new AlphaPreservingPixelWriter(alphaSource, kept, 2));
        assertEquals(Color.argb(77, 30, 60, 90), kept[1]);

        // colour dodge: 255 * base / blend, never past 255
        Bitmap base = filled(2, 1, Color.rgb(50, 100, 200));
        int[] dodged = new int[2];
        PixelFilter.apply(filled(2, 1, Color.rgb(100, 100, 100)), new BitmapPixelTransform(base, dodged, 2));
        assertEquals(Color.rgb(127, 255, 255), dodged[0]);
    }

    @Test
    public void saveWritesThePngUnderExternalStorageAndAnEmptyNameEndsWithoutFile() throws java.io.IOException {
        Bitmap picture = filled(3, 2, Color.GREEN);
        String path = AppUtils.saveBitmap(picture, "/Pictures", "saved.png");
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "Pictures/saved.png").getAbsolutePath(), path);
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            assertEquals(Color.GREEN, BitmapFactory.decodeStream(in).getPixel(2, 1));
        }
        // the hidden folder and file names are empty: the save ends without a file
        assertNull(AppUtils.saveBitmap(picture, "", ""));
    }

    @Test
    public void hiddenPictureShowsOverBlackAndTheSurfaceOverWhite() {
        PictureHideActivity activity = start(PictureHideActivity.class);
        Bitmap made = PictureHideActivity.hide(filled(4, 4, Color.rgb(200, 200, 200)), filled(2, 2, Color.rgb(100, 100, 100)), new PictureHideActivity$1(activity));
        assertEquals(4, made.getWidth());
        for (int background : new int[]{Color.BLACK, Color.WHITE}) {
            Bitmap seen = filled(4, 4, background);
            new Canvas(seen).drawBitmap(made, 0, 0, null);
            // over black: half the hidden grey; over white: the upper half of the scale, from the surface grey
            assertEquals(background == Color.BLACK ? 50 : 228, Color.red(seen.getPixel(3, 3)), 2);
        }
        assertEquals(100, activity.binding.progressBar.getProgress());
    }

    @Test
    public void emptyInputsAreRefusedWithAMessage() {
        AppUtils.loadingDialog = null;
        PictureBlurActivity blur = start(PictureBlurActivity.class);
        blur.binding.button2.performClick();
        PictureHideActivity hide = start(PictureHideActivity.class);
        pick(hide, hide.binding.button1, contentUri(filled(2, 2, Color.RED)));
        hide.binding.fab.performClick();
        PictureUrlActivity url = start(PictureUrlActivity.class);
        url.binding.button2.performClick();
        WallpaperSearchActivity wallpaper = start(WallpaperSearchActivity.class);
        Views.tapEndIcon(wallpaper.binding.textInputLayout);
        IconSearchActivity icon = start(IconSearchActivity.class);
        Views.tapEndIcon(icon.binding.textInputLayout);
        assertEquals(5, ShadowToast.shownToastCount());
        assertNull(AppUtils.loadingDialog);
    }

    @Test
    public void savesUploadsSearchesAndExportsReachTheLoadingDialog() {
        Uri red = contentUri(filled(2, 2, Color.RED));
        PictureBlurActivity blur = start(PictureBlurActivity.class);
        pick(blur, blur.binding.button1, red);
        LoadingDialogEnd.reached(() -> blur.binding.button2.performClick());

        PictureColorMakeActivity make = start(PictureColorMakeActivity.class);
        LoadingDialogEnd.reached(() -> make.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_item, 0));

        PictureHideActivity hide = start(PictureHideActivity.class);
        pick(hide, hide.binding.button1, red);
        pick(hide, hide.binding.button2, red);
        LoadingDialogEnd.reached(() -> hide.binding.fab.performClick());

        PictureUrlActivity url = start(PictureUrlActivity.class);
        pick(url, url.binding.button1, red);
        LoadingDialogEnd.reached(() -> url.binding.button2.performClick());

        WallpaperSearchActivity wallpaper = start(WallpaperSearchActivity.class);
        wallpaper.binding.textInputEditText.setText("sea");
        LoadingDialogEnd.reached(() -> Views.tapEndIcon(wallpaper.binding.textInputLayout));

        IconSearchActivity icon = start(IconSearchActivity.class);
        icon.binding.textInputEditText.setText("home");
        LoadingDialogEnd.reached(() -> Views.tapEndIcon(icon.binding.textInputLayout));

        // a tap on an icon of the list (its svg under the hidden key) opens the export, here in the size typed
        HashMap<String, Object> item = new HashMap<>();
        item.put("", "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 2 2\"><rect width=\"2\" height=\"2\"/></svg>");
        icon.ExportImage(item);
        AlertDialog export = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) export.findViewById(R.id.size)).setText("24");
        LoadingDialogEnd.reached(() -> export.findViewById(R.id.button2).performClick());
        assertFalse(export.isShowing());
    }

    /** Notes how each paging of the layout ends. */
    private static SmartRefreshLayout paging(SmartRefreshLayout srl, List<String> ends) {
        srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                ends.add("load " + success);
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                ends.add("refresh " + success);
            }
        });
        return srl;
    }

    @Test
    public void pagingToTheHiddenAddressEndsInAFailedLoadOrRefresh() {
        List<String> ends = new ArrayList<>();
        WallpaperSearchActivity wallpaper = start(WallpaperSearchActivity.class);
        paging(wallpaper.binding.srl, ends).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IconSearchActivity icon = start(IconSearchActivity.class);
        paging(icon.binding.srl, ends).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        icon.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("load false", "refresh false", "load false"), ends);
        assertNull(icon.binding.rv.getAdapter());
    }
}
