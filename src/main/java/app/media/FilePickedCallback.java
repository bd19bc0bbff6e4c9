/*
 * One object that can serve as a web page callback, an activity result callback or an item-click
 * listener. Which code runs depends on which interface the caller invokes, and each method casts
 * target to the type it needs.
 */
package app.media;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.AvatarFragament;
import com.dranetor.jk.widget.KWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.util.AppUtils;
import bytetext.StringDecoder;

/** kind 2: the page of GameSearchActivity's web view; 5: the picture picked in PictureWaterActivity; 6: a tap on an avatar. */
public final class FilePickedCallback implements KWebView.HtmlCallback, ActivityResultCallback<Uri>, BaseAdapter.ItemClickListener {
    public final int kind;
    public final Object target;

    public FilePickedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns GameSearchActivity's result for the page HTML, so the web view's decision follows
     * that method.
     */
    @Override
    public final boolean shouldHandle(String html) {
        return GameSearchActivity.callQuerySubmit((GameSearchActivity) target, html);
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // The picked Uri is passed through as-is to PictureWaterActivity.
        PictureWaterActivity.onImagePicked((PictureWaterActivity) target, uri);
    }

    /**
     * Opens the save dialog for a tapped avatar, using the fragment's context and the row map's
     * value as the source.
     */
    @Override
    public final void onItemClick(View view, Object item, int position) {
        AvatarFragament fragment = (AvatarFragament) target;
        HashMap map = (HashMap) item;
        // The file name is a decoded prefix plus the current time, formatted by SimpleDateFormat
        // in the default locale. Two taps in the same time unit of that pattern produce the same
        // name.
        AppUtils.showSaveFileDialog(fragment.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, map), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()))));
    }
}
