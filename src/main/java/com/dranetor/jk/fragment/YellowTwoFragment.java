/*
 * Loads a list, while a loading dialog is shown, from a URL that MapOutline.decodedValue builds
 * from FirstActivity.config. The JSON reply is parsed into a map, and the list under the
 * StringDecoder.decode key is shown in rv through a YellowTwoAdapter. Item clicks go to a
 * LiveItemClickListener that holds a ChannelListReply and the same list.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.callback.LiveItemClickListener;
import bytetext.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.adapter.YellowTwoAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentYellowTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class YellowTwoFragment extends BaseFragment<FragmentYellowTwoBinding> {

    @Override
    public void lazyLoad() {
        if (!AppUtils.isNetworkInterfaceUp()) {
            // The dialog is shown before the request is enqueued, so both callbacks can dismiss it
            // through AppUtils.loadingDialog.
            AppUtils.showLoadingDialog(context);
            UrlRequestBuilder builder = new UrlRequestBuilder();
            builder.url = androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, FirstActivity.config);
            builder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object value, int tag) {
                    String response = (String) value;
                    // The dialog is dismissed before parsing, so a malformed reply still clears
                    // it.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        HashMap<String, Object> map = new Gson().fromJson(response, new MapTypeTokenL().getType());
                        // The nested value is serialized again and parsed with ListMapTypeTokenG
                        // so that each element gets the HashMap type that the adapter and the
                        // listener take.
                        ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListMapTypeTokenG().getType());

                        // An AutoTransition is started on the root so that setting the adapter
                        // below animates.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        BaseAdapter yellowTwoAdapter = new YellowTwoAdapter(list);
                        // The listener and the adapter share one list instance.
                        yellowTwoAdapter.setOnItemClickListener(new LiveItemClickListener(new ChannelListReply(YellowTwoFragment.this), list));
                        binding.rv.setAdapter(yellowTwoAdapter);

                    } catch (JsonSyntaxException e) {
                        // Only malformed JSON is caught here, and rv keeps whatever adapter it had
                        // before.
                        e.printStackTrace();

                    }
                }

                @Override
                public void onError(Exception e) {
                    // Without this call, the dialog stays on screen after a failed request.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentYellowTwoBinding binding, FragmentActivity context) {


    }

    @Override
    public void onShow() {


    }

    @Override
    public void onHidden() {

    }

    /** The live-channel list reply as its item click (LiveItemClickListener) receives it. */
    public static final class ChannelListReply {
        /**
         * Fragment handed to the click listener, set once in the constructor.
         */
        public final YellowTwoFragment fragment;

        public ChannelListReply(YellowTwoFragment fragment) {
            this.fragment = fragment;
        }
    }
}
