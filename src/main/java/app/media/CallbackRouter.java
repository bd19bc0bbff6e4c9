package app.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

import bytetext.ListenerGroup;
import bytetext.StringDecoder;

import com.dranetor.jk.activity.IconSearchActivity$2;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.activity.LanFloderActivity$1$1;
import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.WallpaperTwoActivity$2;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.VideoListFragment$2;

import util.function.ValueConsumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import json.Serializer;

import text.Cues;

public final class CallbackRouter implements ListenerGroup.Invocation, BaseAdapter.OnItemClickListener, ValueConsumer, ActivityResultCallback {

    // Selects which of the bundled callback bodies this instance runs.
    public final int route;

    public final Object target;

    @Override
    public final void invoke(Object obj) {
        switch (this.route) {
            case 0:
                ((PlayerCore.Listener) obj).onMediaMetadataChanged((MediaInfo) this.target);
                return;
            default:
                ((PlayerCore.Listener) obj).onCues((Cues) this.target);
                return;
        }
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        switch (this.route) {
            case 2:
                ((IconSearchActivity$2) this.target).outer.ExportImage((HashMap) obj);
                return;
            case 3:
                LanFloderActivity$1$1 folderListener = (LanFloderActivity$1$1) this.target;
                if (androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, (HashMap) obj).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, (HashMap) obj).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Uri uriId = Uri.parse(String.valueOf(((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        intent.setData(uriId);
                        folderListener.parent.outer.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                if (androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, (HashMap) obj).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent2 = new Intent(folderListener.parent.outer.context, com.dranetor.jk.activity.LanFloderActivity.class);
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(folderListener.parent.outer.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folderListener.parent.outer.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                    androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, (HashMap) obj, intent2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    folderListener.parent.outer.startActivity(intent2);
                    return;
                }
                Intent intent3 = new Intent(folderListener.parent.outer.context, com.dranetor.jk.activity.LanAppDetailsActivity.class);
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, (HashMap) obj).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, (HashMap) obj, intent3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, (HashMap) obj, intent3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(folderListener.parent.outer.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) folderListener.parent.outer.listmap.get(i)).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Serializer().serialize(folderListener.parent.outer.list));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folderListener.parent.outer.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                folderListener.parent.outer.startActivity(intent3);
                return;
            case 6:
                WallpaperTwoActivity$2 wallpaperListener = (WallpaperTwoActivity$2) this.target;
                AppUtils.recordEntry(wallpaperListener.outer.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, (HashMap) obj), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.ufeddu628u640u642_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()))));
                return;
            default:
                VideoListFragment$2 videoListener = (VideoListFragment$2) this.target;
                Intent intent4 = new Intent();
                androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, (HashMap) videoListener.outer.listmap.get(i), intent4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, (HashMap) obj, intent4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent4.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                intent4.setClass(videoListener.outer.context, com.dranetor.jk.activity.PlayerActivity.class);
                videoListener.outer.startActivity(intent4);
                return;
        }
    }

    public CallbackRouter(Object obj, int i) {
        this.route = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ShortVideoWebActivity.loadUrlInWebView((ShortVideoWebActivity) this.target, (String) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        TestActivity.setFirstImage((TestActivity) this.target, (Uri) obj);
    }
}
