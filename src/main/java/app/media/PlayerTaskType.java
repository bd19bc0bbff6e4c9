/*
 * Bundles many single-method callbacks into one class whose shared constant instances differ only
 * in the int type. Most methods ignore type: they cast their argument and act on it, releasing a
 * holder's cache, reporting a fixed player error, ranking codecs by name or rewriting a string.
 * Only create and tasks branch on type, and load delegates to tasks, so type decides which tasks
 * or click listener are produced. Arguments are cast without checks, so each caller must pass the
 * object its interface expects.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.dranetor.jk.widget.CompassServantView;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import bytetext.BundleLists;
import bytetext.CodecRegistry;
import bytetext.ItemKernel;
import bytetext.Platform;
import bytetext.StringDecoder;
import codec.CodecInfo;
import codec.CodecSelector;
import collect.ArrayFixedList;
import collect.FixedList;
import disk.cache.CacheKeys;
import extract.Task;
import extract.TaskConst;
import extract.TaskSource;
import itemkeys.ItemKeys;
import resources.ResourcePool;
import special.SpecialTask;
import standard.StandardTask;

public final class PlayerTaskType implements CodecRegistry.Listener, PositiveClickListener.Listener, TaskSource, CodecSelector.CodecFilter, ItemKernel, CacheKeys, CompassServantView.ServantListener, ItemKeys {

    /**
     * Only create (1 versus any other value) and tasks (3 versus any other value) read this field.
     */
    public final int type;

    public static final PlayerTaskType TYPE_0 = new PlayerTaskType(0);
    public static final PlayerTaskType TYPE_1 = new PlayerTaskType(1);
    public static final PlayerTaskType TYPE_3 = new PlayerTaskType(3);
    public static final PlayerTaskType TYPE_4 = new PlayerTaskType(4);
    public static final PlayerTaskType TYPE_5 = new PlayerTaskType(5);
    public static final PlayerTaskType TYPE_6 = new PlayerTaskType(6);
    public static final PlayerTaskType TYPE_7 = new PlayerTaskType(7);
    public static final PlayerTaskType TYPE_8 = new PlayerTaskType(8);
    public static final PlayerTaskType TYPE_9 = new PlayerTaskType(9);

    @Override
    public final void accept(Object o) {
        ResourcePool.Holder holder = (ResourcePool.Holder) o;
        // Anything other than a ResourcePool.Holder throws ClassCastException before any release
        // happens.
        holder.cache.release();
    }

    @Override
    public final void invoke(Object o) {
        PlayerEvents.ItemListener listener = (PlayerEvents.ItemListener) o;
        int i = Status.TYPE_2;
        // A new error with code 1003, built from PlayerErrorInfo(1), is created on each call, so
        // listeners never share one error object.
        listener.onPlayerError(PlayerError.create(new PlayerErrorInfo(1), 1003));
    }

    // Google/Android software codecs rank highest; the raw MTK decoder ranks lowest before API 26.
    @Override
    public final int check(Object o) {
        CodecInfo info = (CodecInfo) o;
        Pattern pattern = CodecSelector.PATTERN;
        String s = info.name;
        // For example, "c2.android.aac.decoder" scores 1; "OMX.MTK.AUDIO.DECODER.RAW" scores -1
        // when SDK_INT is 25 but 0 from 26 on; any other name scores 0.
        return !s.startsWith("OMX.google") && !s.startsWith("c2.android")
                ? Platform.SDK_INT < 26 && s.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0
                : 1;
    }

    @Override
    public final Task[] load(Uri uri, Map map) {
        // The uri and map arguments are not read; the returned tasks depend only on type, through
        // tasks().
        switch (this.type) {
            default: {
                int i2 = TaskConst.VALUE;
                return tasks();
            }
        }
    }

    @Override
    public final String decode(String s) {
        // String.replace rewrites every occurrence in s, not only the first.
        return s.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final PositiveClickListener create(Bundle bundle) {
        switch (this.type) {
            case 1: {
                return new PlayerTaskArgs(bundle);
            }
            default: {
                PlayerTask emptyTask = PlayerTask.EMPTY;
                // Integer.toString(0, 36) is "0", so the list is read from the bundle under the
                // key "0".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                FixedList items;
                // A missing list produces a PlayerTask over the empty list rather than null or an
                // exception.
                if (parcelableArrayList == null) {
                    FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
                    items = ArrayFixedList.EMPTY;
                } else {
                    // Otherwise each bundle in the list becomes an entry through
                    // PlayerTask.Kind.CREATOR.
                    items = BundleLists.fromBundles(PlayerTask.Kind.CREATOR, parcelableArrayList);
                }
                return new PlayerTask(items);
            }
        }
    }

    public final Task[] tasks() {
        // A new array and a new task are created on every call, so callers never share task
        // instances.
        switch (this.type) {
            case 3:
                return new Task[]{new SpecialTask()};
            default:
                return new Task[]{new StandardTask()};
        }
    }

    public PlayerTaskType(int i) {
        this.type = i;
    }
}
