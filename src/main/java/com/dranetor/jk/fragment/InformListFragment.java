/*
 * Shows one paged list for the str value, fetched through HttpCall with multipart form arguments
 * and parsed by Gson into a list of maps. A refresh resets pg, replaces listmap and installs a new
 * InformListAdapter. A load-more advances pg, appends to listmap and tells the existing adapter
 * which range was inserted. lazyLoad starts the first refresh through autoRefresh, which needs the
 * refresh listener that onInitView registers. str survives recreation through the saved-instance
 * bundle.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.adapter.InformListAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentInformListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.media.ItemClickListener;

import app.util.AppUtils;
import app.util.StringValueAdapter;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class InformListFragment extends BaseFragment<FragmentInformListBinding> {
    /**
     * Current page number held as a string; load-more parses it and adds one, and a failed
     * load-more steps it back.
     */
    private String pg = bytetext.StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Replaced on each successful refresh and appended to on each successful load-more.
     */
    private  ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String str;

    /**
     * The system uses the no-argument constructor when it recreates the fragment, so str must then
     * come from the saved bundle.
     */
    public InformListFragment() {
    }

    public InformListFragment(String str) {
        this.str = str;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "str" so onInitView can restore it, because the one-argument constructor is
        // not called on recreation.
        outState.putString("str", str);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentInformListBinding binding, FragmentActivity activity) {
        // Non-null only after recreation, when str has not been set by a constructor.
        if (savedInstanceState != null) {
            str = savedInstanceState.getString("str");
        }
        binding.srl.setOnRefreshListener(refreshLayout -> doRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> doLoadMore(binding, refreshLayout));
    }

    @Override
    public void lazyLoad() {
        // Fires the refresh listener set in onInitView, which requests the first page.
        binding.srl.autoRefresh();
    }

    /**
     * Resets pg and requests the first page for str; on success it swaps in a new adapter over the
     * parsed rows.
     */
    private void doRefresh(FragmentInformListBinding binding, RefreshLayout refreshKernel) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            pg = bytetext.StringDecoder.decode(new byte[]{},new byte[]{});
            ArrayList parts = new ArrayList<>();
            Map<String, String> args = new LinkedHashMap<>();
            args.put(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}), str);
            args.put(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}), bytetext.StringDecoder.decode(new byte[]{},new byte[]{}));
            MultipartBody body = new MultipartBody(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}),args, null, parts);
            new HttpCall(body).enqueue(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object data, int isthumbnail) {
                    String result = (String) data;
                    // The indicator is ended as successful before parsing, so a parse failure
                    // still stops it but keeps the previous adapter.
                    binding.srl.finishRefresh(true);
                    try {
                        HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                        // Serialises the nested value back to JSON and parses it again to get a
                        // typed list of maps. A missing value parses to null, and
                        // Collections.reverse then throws a NullPointerException that is caught
                        // below.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                        Collections.reverse(listmap);
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        BaseAdapter adapter = new InformListAdapter(listmap);
                        // Here, this is the anonymous StringValueAdapter, not the fragment.
                        adapter.setOnItemClickListener(new ItemClickListener(this,3));
                        binding.rv.setAdapter(adapter);
                    }catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception ex) {
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    private void doLoadMore(FragmentInformListBinding binding, RefreshLayout refreshKernel) {
        // No adapter means no refresh has succeeded yet, so there is nothing to append to and the
        // load-more ends as failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            // pg is advanced before the request so that the request carries the new page; for
            // example, "1" becomes "2", and onError puts it back to "1".
            pg = String.valueOf(Integer.parseInt(pg)+1);
            ArrayList parts = new ArrayList<>();
            Map<String, String> args = new LinkedHashMap<>();
            args.put(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}), str);
            args.put(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}), pg);
            MultipartBody body = new MultipartBody(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}),args, null, parts);
            new HttpCall(body).enqueue(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object data, int isthumbnail) {
                    String result = (String) data;
                    // Ended before parsing, so a parse failure still stops the indicator.
                    binding.srl.finishLoadMore(true);
                    try {
                        HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                        // A missing value adds no rows, but pg stays advanced.
                        if (list != null) {
                            listmap.addAll(list);
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            // The inserted range starts at the old size: with 20 rows and 10 new
                            // ones, listmap holds 30 and positions 20 to 29 are announced.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - list.size(), list.size());
                        }
                    }catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception ex) {
                    // Undoes the increment so that the next load-more asks for the same page
                    // again.
                    pg = String.valueOf(Integer.parseInt(pg) - 1);
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }
}
