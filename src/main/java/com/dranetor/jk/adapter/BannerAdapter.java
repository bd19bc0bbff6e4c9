/*
 * Shows banner pages built from BannerItem values, loading each item's image with a cross-fade and
 * setting its title, and sends card taps through CardClickListener back to this adapter. A tap
 * posts the item's subtitle as one multipart form field and shows a loading dialog until the call
 * ends. When a field in the JSON reply matches, it opens BrowserActivity with a value from that
 * reply. handleCardClick is the static route from the listener into the private onCardClick.
 */
package com.dranetor.jk.adapter;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.dranetor.jk.R;
import com.dranetor.jk.activity.BrowserActivity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import listeners.CardClickListener;
import model.BannerItem;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class BannerAdapter extends BaseBannerAdapter<BannerItem> {

    @Override
    public int getLayoutId(int viewType) {
        // The banner layout must contain cardview4, imageview1 and a view with the title id,
        // because bindData casts each of these lookups.
        return R.layout.banner;
    }

    @Override
    public void bindData(BaseViewHolder<BannerItem> holder, BannerItem data, int position, int pageSize) {
        var card = (MaterialCardView) holder.findViewById(R.id.cardview4);
        var imageview1 = (AppCompatImageView) holder.findViewById(R.id.imageview1);
        // The title view is looked up by the media library's R.id.title, not this app's R, so the
        // layout's text view must carry that id.
        var textview1 = (AppCompatTextView) holder.findViewById(androidx.media.R.id.title);
        // A 300 ms cross-fade with setCrossFadeEnabled(true) fades the old drawable out while the
        // new one fades in, instead of drawing the new one over it.
        Glide.with(imageview1).load(data.image).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true))).into(imageview1);
        textview1.setText(data.title);

        // Each bind replaces the card's previous listener, so a recycled card acts on the item it
        // shows now.
        card.setOnClickListener(new CardClickListener(this, data, 1));
    }

    // Requests the banner's target and may open it in BrowserActivity.
    private void onCardClick(BannerItem data, View card) {
        // The request runs only when isNetworkInterfaceUp returns false; otherwise the tap does
        // nothing.
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Both callbacks dismiss AppUtils.loadingDialog, so they assume it refers to the
            // dialog shown here.
            AppUtils.showLoadingDialog(card.getContext());
            var _requestParams = new ArrayList();
            var _url = bytetext.StringDecoder.decode(new byte[] {}, new byte[] {});
            var _key = bytetext.StringDecoder.decode(new byte[] {}, new byte[] {});
            var _value = data.subtitle;
            var _params = new LinkedHashMap<String, String>();
            // The form has this single field, holding the item's subtitle; _requestParams stays
            // empty and the file argument is null.
            _params.put(_key, _value);
            var _body = new MultipartBody(_url, _params, null, _requestParams);
            var _call = new HttpCall(_body);
            _call.enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object _result, int _tag) {
                    var _response = (String) _result;
                    // The dialog is closed before parsing, so a reply that fails to parse still
                    // closes it.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // This local data holds the parsed reply and hides the BannerItem
                        // parameter inside this callback.
                        var data = (HashMap) new Gson().fromJson(_response, new com.dranetor.jk.fragment.MapTypeTokenA().getType());
                        // String.valueOf turns a missing key into the text "null" rather than
                        // null, so contains never runs on null, and the activity opens only when
                        // that text holds the decoded value.
                        if (String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))).contains(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                            var intent = new Intent(card.getContext(), BrowserActivity.class);
                            intent.putExtra(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))));
                            card.getContext().startActivity(intent);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception _e) {
                    // A failed call only closes the dialog and shows the user nothing.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    // Entry point used by the card's click listener.
    public static void handleCardClick(BannerAdapter adapter, BannerItem data, View card) {
        // This is static so CardClickListener can reach the private onCardClick through an adapter
        // reference.
        adapter.onCardClick(data, card);
    }
}
