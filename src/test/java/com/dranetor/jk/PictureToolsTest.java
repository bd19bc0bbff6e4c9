/*
 * Exercises the picture tools under Robolectric with native graphics, so bitmaps are really drawn
 * and their pixels can be read back. Tests build pictures with filled and hand them to screens in
 * one of two ways. One is contentUri, which registers the PNG bytes as a content stream, followed
 * by pick, which answers the screen's picker request. The other calls a screen's public work
 * directly. Results are read from an ImageView through shown, and loading dialog steps and
 * refusals go through LoadingDialogEnd and Views. Every screen starts with an empty intent.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureTextActivity;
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
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.databinding.ActivityPictureColorMakeBinding;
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

import app.util.AppUtils;
import app.util.BitmapUtils;

/**
 * The class has no teardown: uris keeps counting across tests, and the test that needs
 * AppUtils.loadingDialog empty clears it itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    /**
     * Counts the content Uris made so far, so each gets its own path (picture1, picture2, …) and a
     * new stream never replaces an earlier registration.
     */
    private static int uris;

    // ---- helpers: a picked picture, the picker's reply, waiting for background work ----

    /** A content Uri whose stream is the PNG of the bitmap, as the system picker hands it over. */
    private static Uri contentUri(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the picked stream decodes to exactly the bitmap's pixels; the
        // quality argument of 100 has no effect on PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        Uri uri = Uri.parse("content://com.dranetor.jk.test/picture" + (++uris));
        Context context = RuntimeEnvironment.getApplication();
        // The supplier builds a new stream on each call, so the screen can open the Uri more than
        // once.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        return uri;
    }

    private static Bitmap filled(int width, int height, int color) {
        // ARGB_8888 keeps the alpha channel, which the tests read back in some colours.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps the pick button and answers the picker it started with the Uri. */
    private static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Advances the looper by 100 ms, so work the result posts, delayed work included, runs
        // before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Starts the screen with the empty intent ToolLauncher sends. */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        // The view must hold a BitmapDrawable, since a missing drawable makes this call throw; a
        // null result means a bitmap drawable with no bitmap.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // ---- one test per job ----

    @Test
    public void textBecomesAPictureInTheChosenSize() {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        ActivityPictureTextBinding b = activity.binding;
        // Two lines, "AB" and "C", so the picture's height depends on both the line count and the
        // text size.
        b.textInputEditText.setText("AB\nC");
        b.seekbar1.setProgress(10);
        b.button1.performClick();
        Bitmap small = shown(b.img);
        b.seekbar1.setProgress(40);
        b.button1.performClick();
        Bitmap large = shown(b.img);
        // Progress 40 is four times 10, and the test only asks for more than three times the
        // height, leaving room for parts that do not scale with size.
        assertTrue(large.getHeight() > 3 * small.getHeight());
        boolean inked = false;
        for (int y = 0; y < large.getHeight() && !inked; y++) {
            for (int x = 0; x < large.getWidth() && !inked; x++) {
                // The scan stops at the first fully opaque pixel with no red, which shows that ink
                // was drawn.
                inked = Color.alpha(large.getPixel(x, y)) == 255 && Color.red(large.getPixel(x, y)) == 0;
            }
        }
        assertTrue(inked);
    }

    @Test
    public void watermarkWaitsForAPictureWithBarsThatStartAtAVisibleMark() {
        PictureWaterActivity water = start(PictureWaterActivity.class);
        // text size 20, fully opaque, no margin: a picked picture shows the mark as soon as the text is typed
        assertEquals(20, water.binding.seekbar3.getProgress());
        assertEquals(255, water.binding.seekbar2.getProgress());
        assertEquals(0, water.binding.seekbar1.getProgress());
        water.binding.textInputEditText.setText("WM");
        // Moving a bar before a picture is picked must draw nothing, so the view still has no
        // bitmap.
        water.binding.seekbar1.setProgress(10);
        assertNull(shown(water.binding.img));
    }

    @Test
    public void colourMakeFillsTheDraggedSizeWithThePickedColour() {
        PictureColorMakeActivity activity = start(PictureColorMakeActivity.class);
        ActivityPictureColorMakeBinding b = activity.binding;
        // The picture starts 500 pixels wide before any bar is moved.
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
        // 80FF0000 is red at half alpha (0x80 of 0xFF).
        hex.setText("80FF0000");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pixel (0, 499) exists only if the height stayed 500 while the width fell to 1, and it
        // must hold the picked colour with its alpha.
        assertEquals(0x80FF0000, shown(b.img).getPixel(0, 499));
        assertEquals(0x80FF0000, ((ColorDrawable) b.color.getBackground()).getColor());
    }

    @Test
    public void pickedPicturesEndAtTheirHiddenPath() {
        // FileUtils.getPath reads the picked picture's path with hidden names: there is no path, so no picture, and the screen stays
        Uri picked = contentUri(filled(4, 4, Color.RED));
        assertNull(app.util.FileUtils.getPath(RuntimeEnvironment.getApplication(), picked));
        PictureGreyActivity grey = start(PictureGreyActivity.class);
        PictureBlurActivity blur = start(PictureBlurActivity.class);
        PictureSketchActivity sketch = start(PictureSketchActivity.class);
        PictureWaterActivity water = start(PictureWaterActivity.class);
        PictureClarityActivity clarity = start(PictureClarityActivity.class);
        PictureColorActivity colour = start(PictureColorActivity.class);
        PictureCompressActivity compress = start(PictureCompressActivity.class);
        PictureHideActivity hide = start(PictureHideActivity.class);
        PictureNineActivity nine = start(PictureNineActivity.class);
        // Ten screen and button pairs; the hide screen appears twice because it takes two
        // pictures. None may end when the pick yields no path.
        for (Object[] screen : new Object[][]{{grey, grey.binding.button1}, {blur, blur.binding.button1}, {sketch, sketch.binding.button1},
                {water, water.binding.button1}, {clarity, clarity.binding.button1}, {colour, colour.binding.xztp},
                {compress, compress.binding.button1}, {hide, hide.binding.button1}, {hide, hide.binding.button2}, {nine, nine.binding.button1}}) {
            pick((Activity) screen[0], (View) screen[1], picked);
            assertFalse(((Activity) screen[0]).isFinishing());
        }
        // the upload screen shows the path it read, which is empty, and refuses to upload it
        PictureUrlActivity url = start(PictureUrlActivity.class);
        pick(url, url.binding.button1, picked);
        assertEquals(View.VISIBLE, url.binding.card.getVisibility());
        // The path field shows the empty path read from the Uri.
        assertEquals("", url.binding.path.getText().toString());
        url.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // The refused upload never creates a loading dialog.
        assertNull(AppUtils.loadingDialog);
        // copying the link asks for the clipboard by a hidden service name
        assertThrows(NullPointerException.class, url.binding.copy::performClick);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void aRegionPastTheRightEdgeKeepsItsRows() {
        Bitmap picture = filled(2, 2, Color.RED);
        // Red everywhere except (1, 1), which is blue.
        picture.setPixel(1, 1, Color.BLUE);
        // clarity's blocks: a 2x2 region from column 1 holds column 1 of each row, the clipped slots empty
        assertArrayEquals(new int[]{Color.RED, 0, Color.BLUE, 0}, BitmapUtils.readPixelRegion(picture, 1, 0, 2, 2));
    }

    @Test
    public void hiddenPictureShowsOverBlackAndTheSurfaceOverWhite() {
        PictureHideActivity activity = start(PictureHideActivity.class);
        // A 4x4 surface grey of 200 hides a 2x2 grey of 100; the result takes the surface's size.
        Bitmap made = PictureHideActivity.hide(filled(4, 4, Color.rgb(200, 200, 200)), filled(2, 2, Color.rgb(100, 100, 100)), new PictureHideActivity.HideTask(activity));
        assertEquals(4, made.getWidth());
        for (int background : new int[]{Color.BLACK, Color.WHITE}) {
            Bitmap seen = filled(4, 4, background);
            // The result is drawn over each background, as a viewer would see it.
            new Canvas(seen).drawBitmap(made, 0, 0, null);
            // over black: half the hidden grey; over white: the upper half of the scale, from the surface grey
            assertEquals(background == Color.BLACK ? 50 : 228, Color.red(seen.getPixel(3, 3)), 2);
        }
        // The hide task is driven to a full progress bar once hide returns.
        assertEquals(100, activity.binding.progressBar.getProgress());
    }

    @Test
    public void emptyInputsAreRefusedWithAMessage() {
        // Cleared here because an earlier test in this class can leave a dialog behind.
        AppUtils.loadingDialog = null;
        Views.refusedWithAToast(start(PictureBlurActivity.class).binding.button2);
        Views.refusedWithAToast(start(PictureHideActivity.class).binding.fab);
        Views.refusedWithAToast(start(WallpaperSearchActivity.class).binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        Views.refusedWithAToast(start(IconSearchActivity.class).binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        // saving, cutting or copying before a picture is there
        Views.refusedWithAToast(start(PictureGreyActivity.class).binding.button2);
        Views.refusedWithAToast(start(PictureSketchActivity.class).binding.button2);
        Views.refusedWithAToast(start(PictureClarityActivity.class).binding.button2);
        Views.refusedWithAToast(start(PictureCompressActivity.class).binding.button2);
        Views.refusedWithAToast(start(PictureNineActivity.class).binding.button2);
        PictureColorActivity colour = start(PictureColorActivity.class);
        Views.refusedWithAToast(colour.binding.copy);
        Views.refusedWithAToast(colour.binding.mTVc);
        // the lock holds the selector where it is
        colour.binding.suo.performClick();
        // Clicking the lock must set the selector view's locked flag.
        assertTrue(colour.binding.mImageView2.isLocked());
        assertNull(AppUtils.loadingDialog);
    }

    @Test
    public void savesSearchesAndIconExportsReachTheLoadingDialog() {
        PictureColorMakeActivity make = start(PictureColorMakeActivity.class);
        // The colour picture's menu save is started by its item id.
        LoadingDialogEnd.reached(() -> make.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_item, 0));
        PictureTextActivity text = start(PictureTextActivity.class);
        text.binding.textInputEditText.setText("A");
        // A picture is made first, so the save that follows has something to save.
        text.binding.button1.performClick();
        LoadingDialogEnd.reached(() -> text.binding.button2.performClick());

        WallpaperSearchActivity wallpaper = start(WallpaperSearchActivity.class);
        wallpaper.binding.textInputEditText.setText("sea");
        LoadingDialogEnd.reached(() -> Views.tapEndIcon(wallpaper.binding.textInputLayout));

        IconSearchActivity icon = start(IconSearchActivity.class);
        icon.binding.textInputEditText.setText("home");
        LoadingDialogEnd.reached(() -> Views.tapEndIcon(icon.binding.textInputLayout));

        // a tap on an icon of the list (its svg under the hidden key) opens the export, here in the size typed
        HashMap<String, Object> item = new HashMap<>();
        // A 2 by 2 square drawn as SVG under the empty key the list item uses.
        item.put("", "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 2 2\"><rect width=\"2\" height=\"2\"/></svg>");
        // an export without a size closes and makes nothing
        icon.ExportImage(item);
        AlertDialog sizeless = (AlertDialog) ShadowDialog.getLatestDialog();
        sizeless.findViewById(R.id.button2).performClick();
        assertFalse(sizeless.isShowing());
        assertNull(AppUtils.loadingDialog);
        icon.ExportImage(item);
        AlertDialog export = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) export.findViewById(R.id.size)).setText("24");
        LoadingDialogEnd.reached(() -> export.findViewById(R.id.button2).performClick());
        assertFalse(export.isShowing());
    }

    /** Notes how each paging of the layout ends. */
    private static SmartRefreshLayout paging(SmartRefreshLayout srl, List<String> ends) {
        // The listener records each end in order as "load" or "refresh" with its success flag; it
        // replaces any multi listener the screen set.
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
        // Loading more on the wallpaper list sends its request to the hidden address, which fails.
        paging(wallpaper.binding.srl, ends).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IconSearchActivity icon = start(IconSearchActivity.class);
        // The icon list is refreshed and then paged, each given a second of looper time to end.
        paging(icon.binding.srl, ends).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        icon.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // All three endings failed, in the order they were started.
        assertEquals(Arrays.asList("load false", "refresh false", "load false"), ends);
        // No adapter is set, since neither request brought back any data.
        assertNull(icon.binding.rv.getAdapter());
    }
}
