/*
 * Routes events from five listener interfaces to screen-specific handlers through one object
 * holding a target and a caseId, both set in the constructor. Item clicks and activity results
 * switch on caseId and cast target to the type that case expects. Load-more and menu clicks ignore
 * caseId and always cast target to one fixed activity type. The creator must pair each caseId with
 * a target of the matching type, or the cast fails with a ClassCastException when the event
 * arrives, not at construction.
 */
package app.media;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.dranetor.jk.activity.AbbreviationActivity;
import com.dranetor.jk.activity.AtlasKuaishouActivity;
import com.dranetor.jk.activity.HistoryActivity;
import com.dranetor.jk.activity.IconSearchActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.VideoWallpaperTwoActivity;
import com.dranetor.jk.activity.WallpaperTwoActivity;
import com.dranetor.jk.base.BaseAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

// Shared callback object; caseId selects which owner and action the callback is routed to.
public final class DispatchCallback implements BaseAdapter.ItemClickListener, ActivityResultCallback, Toolbar.OnMenuItemClickListener, BaseAdapter.ItemActionListener, OnLoadMoreListener {
   /**
    * Read by onItemClick and onActivityResult to pick a branch; values those switches do not list
    * fall to their default branch.
    */
   public final int caseId;
   /**
    * Held as Object and cast separately in each branch, so one field serves every owner type.
    */
   public final Object target;

   /**
    * In every branch the clicked item is cast to a HashMap, so the adapter must supply map rows.
    */
   @Override
   public final void onItemClick(View view, Object item, int position) {
      HashMap map;
      switch(this.caseId) {
      // Copies one value from the clicked row to the clipboard via the activity's context, then
      // shows a dialog.
      case 2:
         AbbreviationActivity abbreviation = (AbbreviationActivity)this.target;
         map = (HashMap)item;
         ((ClipboardManager)abbreviation.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
         DialogFactory.create(abbreviation, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
         break;
      // Opens a save-file dialog whose name is a prefix plus the current time formatted with
      // SimpleDateFormat, so repeated saves get time-based names.
      case 3:
         AtlasKuaishouActivity atlas = (AtlasKuaishouActivity)this.target;
         map = (HashMap)item;
         AppUtils.showSaveFileDialog(atlas.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, map), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append((new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date()))));
         break;
      // Reads the row from history.listmap at position rather than from the clicked item, so the
      // list and the adapter's positions must stay aligned; the shown text is trimmed.
      case 4:
         HistoryActivity history = (HistoryActivity)this.target;
         map = (HashMap)item;
         AppUtils.showMessageDialog(history, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(((HashMap)history.listmap.get(position)).get(StringDecoder.decode(new byte[]{}, new byte[]{}))).trim());
         break;
      case 5:
         map = (HashMap)item;
         ((IconSearchActivity)this.target).ExportImage(map);
         break;
      // Same save dialog as case 3, but the target is a PageReply, whose context is reached
      // through its activity.
      default:
         VideoWallpaperTwoActivity.PageReply wallpaper = (VideoWallpaperTwoActivity.PageReply)this.target;
         map = (HashMap)item;
         AppUtils.showSaveFileDialog(wallpaper.activity.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, map), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append((new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date()))));
      }

   }

   public DispatchCallback(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   /**
    * Ignores caseId, so this callback only works when target is a WallpaperTwoActivity.
    */
   @Override
   public final void onLoadMore(RefreshLayout kernel) {
      WallpaperTwoActivity.onApplyPath(((WallpaperTwoActivity)this.target), kernel);
   }

   /**
    * Returns the ToolsActivity handler's boolean, which tells the toolbar whether the click was
    * consumed.
    */
   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return ToolsActivity.dispatchMenuItemClick(((ToolsActivity)this.target), item);
   }

   /**
    * The result is cast to Uri; caseId 6 goes to the color screen and any other value goes to the
    * grey screen.
    */
   @Override
   public final void onActivityResult(Object result) {
      switch(this.caseId) {
      case 6:
         PictureColorActivity.handleImageUri(((PictureColorActivity)this.target), (Uri)result);
         break;
      default:
         PictureGreyActivity.handleImageUri(((PictureGreyActivity)this.target), (Uri)result);
      }
   }
}
