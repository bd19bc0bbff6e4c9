package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ExtrasWriter;
import androidx.concurrent.futures.MapFormatter;
import androidx.concurrent.futures.StringFinisher;

import bytetext.ActionHandler;
import bytetext.PositiveButtonListener;
import bytetext.StringDecoder;

import callback.ResultCallback;

import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.AtlasDouyinActivity;
import com.dranetor.jk.activity.AtlasDouyinActivity$1;
import com.dranetor.jk.activity.SearchActivity$1;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.base.BaseAdapter;

import media.MetadataOutput;
import metadata.Metadata;
import app.shape.path.PathConsumer;
import refresh.api.RefreshKernel;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class CallbackAdapter implements Interpolator, ActionHandler.Handler, PositiveButtonListener, BaseAdapter.ItemClickListener, PathConsumer {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object listener) {
        Exception error = (Exception) this.target;
        ((ResultCallback.Listener) listener).onError(error);
    }

    @Override
    public final float getInterpolation(float input) {
        return Transition.interpolate((String) this.target, input);
    }

    @Override
    public final void invoke(Object listener) {
        Metadata metadata = (Metadata) this.target;
        ((MetadataOutput.Listener) listener).onMetadata(metadata);
    }

    @Override
    public final void applyPath(RefreshKernel refreshKernel) {
        WallpaperSearchActivity.onLoadMore((WallpaperSearchActivity) this.target, refreshKernel);
    }

    @Override
    public final void onItemClick(View itemView, Object item, int position) {
        switch (this.kind) {
            case 3:
                AtlasDouyinActivity atlasDouyinActivity = ((AtlasDouyinActivity$1) this.target).this$0;
                HashMap parameterMap = (HashMap) item;
                String firstPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                String secondPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                String mapText = MapFormatter.format(new byte[]{}, new byte[]{}, parameterMap);
                AppUtils.sendEmail(atlasDouyinActivity.context, firstPart, secondPart, mapText, StringDecoder.decode(new byte[]{}, new byte[]{}), StringFinisher.finish(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()))));
                return;
            default:
                SearchActivity$1 searchListener = (SearchActivity$1) this.target;
                HashMap itemMap = (HashMap) item;
                Objects.requireNonNull(searchListener);
                Intent intent = new Intent(searchListener.this$0, AppDetailsActivity.class);
                ExtrasWriter.putExtras(new byte[]{}, new byte[]{}, itemMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                searchListener.this$0.startActivity(intent);
                return;
        }
    }
}
