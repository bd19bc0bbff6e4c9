package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.VideoWallpaperTwoActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity$2;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.LanAppListFragment$2$1;
import com.dranetor.jk.widget.KWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callback.CallbackListener;
import app.shape.path.PathConsumer;
import app.util.AppUtils;
import app.util.Callbacks;
import bytetext.CodecRegistry;
import bytetext.StringDecoder;
import dropdown.DropdownChecks;
import dropdown.DropdownHolder;
import extract.TaskTiming;
import extract.TimeSource;
import app.util.StringValueAdapter;
import refresh.api.RefreshPanel;

public final class CallbackHandler implements CodecRegistry.Listener, TaskTiming.Mapper, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ActivityResultCallback, Callbacks.Listener, KWebView.HtmlCallback, PathConsumer, BaseAdapter.ItemClickListener {

    public final Object target;
    public final int type;

    public CallbackHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0: {
                PlayerErrorHolder holder = (PlayerErrorHolder) target;
                ((PlayerEvents.ItemListener) obj).onPlayerErrorChanged(holder.value);
                return;
            }
            case 1: {
                List list = (List) target;
                ((PlayerEvents.ItemListener) obj).onCues(list);
                return;
            }
            default: {
                CallbackListener.Item item = (CallbackListener.Item) target;
                ((CallbackListener) obj).onItem(item);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 5: {
                PictureBlurActivity.onImageSelected((PictureBlurActivity) target, (Uri) obj);
                return;
            }
            default: {
                PictureUrlActivity.onImageUrl((PictureUrlActivity) target, (Uri) obj);
                return;
            }
        }
    }

    @Override
    public final void accept(View view, Object obj, int i) {
        switch (this.type) {
            case 10: {
                WallpaperSearchActivity$2 searchCallback = (WallpaperSearchActivity$2) target;
                HashMap item = (HashMap) obj;
                Context context = searchCallback.this$0.context;
                String text = StringDecoder.decode(new byte[]{}, new byte[]{});
                String extraText = StringDecoder.decode(new byte[]{}, new byte[]{});
                String itemValue = androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{},
                        new byte[]{}, item);
                String detailText = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringBuilder nameBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()));
                AppUtils.saveBitmap(context, text, extraText, itemValue, detailText,
                        androidx.concurrent.futures.ufeddu628u640u642_2.ﺯﺵتﻝ(new byte[]{},
                        new byte[]{}, nameBuilder));
                return;
            }
            default: {
                LanAppListFragment$2$1 fragmentListener = (LanAppListFragment$2$1) target;
                HashMap item = (HashMap) obj;
                Objects.requireNonNull(fragmentListener);
                if (androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{},
                        new byte[]{}, item)
                        .equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        && !androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{},
                        new byte[]{}, item)
                        .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intent.setData(Uri.parse(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                        fragmentListener.this$1.this$0.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent;
                    String positionKey;
                    if (androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{},
                            new byte[]{}, item)
                            .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        intent = new Intent(fragmentListener.this$1.this$0.requireContext(), LanFloderActivity.class);
                        String extraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{}, new byte[]{}, item, intent, extraKey);
                        String linkKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String linkPrefix = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        FragmentActivity activity = fragmentListener.this$1.this$0.context;
                        intent.putExtra(linkKey,
                                linkPrefix + AppUtils.extractBetween(fragmentListener.this$1.this$0.str,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        intent = new Intent(fragmentListener.this$1.this$0.requireContext(), LanAppDetailsActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, item)
                                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        String extraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{},
                                new byte[]{}, item, intent, extraKey);
                        String otherExtraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.ufeddu628u640u642_2.بﺙذن(new byte[]{},
                                new byte[]{}, item, intent, otherExtraKey);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + item.get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        String linkKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String linkPrefix = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        FragmentActivity activity = fragmentListener.this$1.this$0.context;
                        intent.putExtra(linkKey,
                                linkPrefix + AppUtils.extractBetween(fragmentListener.this$1.this$0.str,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) fragmentListener.this$1.this$0.listmap.get(i))
                                .get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new StringValueAdapter().toJson(fragmentListener.this$1.this$0.list));
                        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    intent.putExtra(positionKey, fragmentListener.this$1.this$0.position);
                    fragmentListener.this$1.this$0.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownHolder holder = (DropdownHolder) target;
        AutoCompleteTextView view = holder.view;
        if (view != null && !DropdownChecks.check(view)) {
            ViewCompat.setImportantForAccessibility(holder.iconView, z ? 2 : 1);
        }
    }

    @Override
    public final long apply(long j) {
        return ((TimeSource) target).apply(j);
    }

    @Override
    public final void applyPath(RefreshPanel result) {
        VideoWallpaperTwoActivity.onLoadMore((VideoWallpaperTwoActivity) target, result);
    }

    @Override
    public final boolean shouldHandle(String str) {
        return ShortVideoWebActivity.parseVideoUrl((ShortVideoWebActivity) target, str);
    }
}
