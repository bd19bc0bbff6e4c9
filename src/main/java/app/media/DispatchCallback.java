package app.media;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.dranetor.jk.activity.AbbreviationActivity$1;
import com.dranetor.jk.activity.AtlasKuaishouActivity$1;
import com.dranetor.jk.activity.HistoryActivity$1;
import com.dranetor.jk.activity.IconSearchActivity$4;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.VideoWallpaperTwoActivity$2;
import com.dranetor.jk.activity.WallpaperTwoActivity;
import com.dranetor.jk.base.BaseAdapter;

import app.shape.path.PathConsumer;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.Callbacks;
import bytetext.Log2;
import bytetext.StringDecoder;
import dialog.DialogFactory;
import refresh.api.RefreshKernel;
import video.VideoFrameReleaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

// Shared callback object; caseId selects which owner and action the callback is routed to.
public final class DispatchCallback implements Callbacks.Consumer, VideoFrameReleaseHelper.FrameCallbacks.Consumer, BaseAdapter.ItemClickListener, ActivityResultCallback, Toolbar.OnMenuItemClickListener, BaseAdapter.ItemActionListener, PathConsumer {
   public final int caseId;
   public final Object target;

   @Override
   public final void onItemClick(View view, Object item, int position) {
      StringValueAdapter adapter;
      HashMap map;
      switch(this.caseId) {
      case 2:
         adapter = (AbbreviationActivity$1)this.target;
         map = (HashMap)item;
         ((ClipboardManager)adapter.this$0.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
         DialogFactory.createDialog(adapter.this$0, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
         break;
      case 3:
         adapter = (AtlasKuaishouActivity$1)this.target;
         map = (HashMap)item;
         AppUtils.shareFile(adapter.this$0.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, map), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeddu628u640u642_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append((new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date()))));
         break;
      case 4:
         StringValueAdapter historyAdapter = (HistoryActivity$1)this.target;
         map = (HashMap)item;
         AppUtils.showMessageDialog(historyAdapter.this$0, StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(((HashMap)historyAdapter.this$0.listmap.get(position)).get(StringDecoder.decode(new byte[]{}, new byte[]{}))).trim());
         break;
      case 5:
         adapter = (IconSearchActivity$4)this.target;
         map = (HashMap)item;
         adapter.this$0.ExportImage(map);
         break;
      default:
         adapter = (VideoWallpaperTwoActivity$2)this.target;
         map = (HashMap)item;
         AppUtils.shareFile(adapter.this$0.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, map), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeddu628u640u642_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append((new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date()))));
      }

   }

   public DispatchCallback(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void applyPath(RefreshKernel kernel) {
      WallpaperTwoActivity.onApplyPath(((WallpaperTwoActivity)this.target), kernel);
   }

   @Override
   public final void invoke(Object listener) {
      TrackHolder holder = (TrackHolder)this.target;
      ((Player.EventListener)listener).onTracksChanged(holder.selectorResult.tracks);
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return ToolsActivity.onMenuItemClick(((ToolsActivity)this.target), item);
   }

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

   public final void updateDisplayRefreshRate(Display display) {
      VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper)this.target;
      Objects.requireNonNull(helper);
      long frameReleaseTime;
      long refreshPeriod;
      if (display != null) {
         refreshPeriod = (long)(1.0E9D / (double)display.getRefreshRate());
         helper.refreshPeriodNs = refreshPeriod;
         frameReleaseTime = refreshPeriod * 80L / 100L;
      } else {
         Log2.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
         // Without a refresh rate both values fall back to the "unset" time.
         frameReleaseTime = -9223372036854775807L;
         helper.refreshPeriodNs = -9223372036854775807L;
      }

      helper.frameReleaseTimeNs = frameReleaseTime;
   }
}
