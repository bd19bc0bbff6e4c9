/*
 * Shows a paged list of entries that is loaded through two chained HTTP requests. A refresh first
 * fetches the page at str and scrapes paging and session fields, an optional notice and any folder
 * entries out of its text. It then posts those fields to a second endpoint, whose JSON reply
 * supplies the item rows. Rows collect in listmap, with app_top first, then the scraped folders,
 * then the JSON rows, and listmap is handed to a LanAppListAdapter. Loading more reuses the
 * scraped fields with pg raised by one and appends the new rows in place, so a refresh must have
 * filled those fields before a load-more can build its request.
 */
package com.dranetor.jk.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.dranetor.jk.adapter.LanAppListAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentLanAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.LanAppListBinder;
import app.net.http.HttpClientHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.net.request.MultipartRequestBuilder;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LanAppListFragment extends BaseFragment<FragmentLanAppListBinding> {
    /**
     * Address of the page that both the refresh and the load-more request first.
     */
    public String str;
    /**
     * Only saved and restored here, alongside str and app_top.
     */
    public int position;
    /**
     * Most recent JSON reply from the second request, replaced on each successful parse.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing rows for the adapter, kept in the order app_top, folders, JSON rows; load-more
     * appends here so the inserted range it reports lines up with adapter positions.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Folder rows scraped from the page during the current refresh.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    /**
     * Rows from the latest JSON reply; load-more uses its size to work out where the new rows
     * start.
     */
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Fixed leading rows supplied by the creator and put at the head of listmap on each refresh.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    HashMap<String, Object> map1= new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap1= new ArrayList<>();
    /**
     * Values scraped from the first page and posted as form fields; pg is the page number kept as
     * a decimal string.
     */
    private String lx,fid,uid,pg,rep,t,k,up;

    /**
     * The framework recreates fragments through this empty constructor, so the fields then come
     * from the saved bundle read in onInitView.
     */
    public LanAppListFragment() {
    }

    /**
     * Values passed here would be lost when the fragment is recreated, which is why
     * onSaveInstanceState writes them out.
     */
    public LanAppListFragment(String str, int position, ArrayList<HashMap<String, Object>> app_top) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("str", str);
        outState.putInt("position", position);
        // Stored as Serializable; ArrayList and HashMap qualify, but every value inside the maps
        // must be serializable too or saving fails.
        outState.putSerializable("app_top", app_top);
    }

    @Override
    public void lazyLoad() {
        // Starting the refresh animation fires the refresh listener, so the first load takes the
        // same path as a pull-to-refresh.
        binding.srl.autoRefresh();
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLanAppListBinding binding,
                              FragmentActivity activity) {
        // A non-null bundle means the fragment was recreated, so the saved values replace the
        // empty defaults.
        if (savedInstanceState != null) {
            str = savedInstanceState.getString("str");
            position = savedInstanceState.getInt("position");
            app_top = (ArrayList<HashMap<String, Object>>) savedInstanceState.getSerializable("app_top");
        }
        // Keeps up to 9999 item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // All three lists are emptied before refetching so a repeated refresh does not
            // duplicate rows; app_top is then re-added so it stays first.
            listmap.clear();
            list.clear();
            folder.clear();
            listmap.addAll(app_top);
            try {
                        UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
                        requestBuilder.url = str;
                        // Sends the device WebView's default user agent under a decoded header
                        // name.
                        requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(requireContext()));
                        requestBuilder.build().enqueue(new StringValueAdapter(1) {
                            // Does all the scraping and the second request for a refresh; the
                            // onSuccess below passes the body here.
                            public void parseResponse(String responseBody, int code) {
                                try {
                                    // Cuts a section of the body between two decoded markers; lx,
                                    // fid, uid, rep and up are cut from that section, while pg, t
                                    // and k are found in the whole body.
                                    String data=AppUtils.extractBetween(responseBody,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    lx=AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    fid=AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    uid=AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Two-step lookup: a name is cut from the section, a decoded
                                    // suffix is appended, and that text is the start marker
                                    // searched for in the full body. If the section yields a name
                                    // N, pg becomes what follows N plus the suffix, up to the end
                                    // marker.
                                    pg=AppUtils.extractBetween(responseBody,AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    rep=AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    t=AppUtils.extractBetween(responseBody,AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    k=AppUtils.extractBetween(responseBody,AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    up=AppUtils.extractBetween(data,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // When the body holds a decoded marker, the notice card is
                                    // shown with the text between two markers, animated over 400
                                    // ms; otherwise the card is hidden.
                                    if (responseBody.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    {
                                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                                        binding.contentCard.setVisibility(View.VISIBLE);
                                        binding.content.setText(AppUtils.extractBetween(responseBody,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    }
                                    else {
                                        binding.contentCard.setVisibility(View.GONE);
                                    }

                                    // Folder parsing has its own catch, so a failure there is only
                                    // logged and the second request is still sent.
                                    try {
                                        if (responseBody.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                        {
                                            // Takes the part of the body after a start marker,
                                            // with an empty end marker passed, and splits it into
                                            // one chunk per folder.
                                            String str2=AppUtils.extractBetween(responseBody,StringDecoder.decode(new byte[]{}, new byte[]{}),"");
                                            String[] Types =str2.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            // String.split drops trailing empty pieces, so the
                                            // length is zero only when the text consists solely of
                                            // separators; an empty text still gives one chunk.
                                            if (Types.length != 0) {
                                                for (String data1 : Types) {
                                                    // Each chunk becomes one row: three fields scraped
                                                    // from the chunk plus a fourth key set to a fixed
                                                    // decoded value.
                                                    HashMap<String, Object> mTypes = new HashMap<>();
                                                    mTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.extractBetween(data1,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                    mTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.extractBetween(data1,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                    mTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppUtils.extractBetween(data1,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                    mTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    folder.add(mTypes);
                                                }
                                                listmap.addAll(folder);
                                            }
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    // Builds the second request from the shared HttpClientHolder
                                    // builder, posting the eight scraped fields with the same user
                                    // agent.
                                    MultipartRequestBuilder builder = HttpClientHolder.builder();
                                    builder.setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    builder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(requireContext()));
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),lx);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),fid);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),uid);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),pg);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),rep);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),t);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),k);
                                    builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),up);

                                    builder.build().enqueue(new StringValueAdapter(1) {
                                        @Override
                                        public void onError(Exception e) {
                                            // A failed second request ends the refresh in its
                                            // failed state and leaves the adapter unchanged.
                                            binding.srl.finishRefresh(false);
                                        }

                                        @Override
                                        public void onSuccess(Object m, int i) {
                                            String response = (String) m;
                                            try {

                                                // The refresh is marked finished before parsing, so
                                                // the spinner stops even if the JSON is malformed.
                                                binding.srl.finishRefresh(true);
                                                map = new Gson().fromJson(response, new MapTypeTokenC().getType());
                                                // The value under a decoded key is turned back into
                                                // JSON and parsed again, converting Gson's untyped
                                                // value into a list of maps.
                                                list = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListMapTypeTokenI().getType());
                                                // A missing key serializes to the JSON null and
                                                // parses back as null; the guard keeps addAll from
                                                // throwing.
                                                if (list == null) list = new ArrayList<>();
                                                listmap.addAll(list);

                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                                            // Each refresh installs a fresh adapter over listmap,
                                            // animated as a 400 ms slide from the bottom.
                                            BaseAdapter adapter = new LanAppListAdapter(listmap);
                                            adapter.setOnItemClickListener(new app.media.CallbackHandler(LanAppListFragment.this, 0));
                                            binding.rv.setAdapter(adapter);
                                        }
                                    });
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSuccess(Object o, int i) {
                                parseResponse((String) o, i);
                            }

                            @Override
                            public void onError(Exception e) {
                                binding.srl.finishRefresh(false);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Load-more events go to a LanAppListBinder holding this fragment and its binding.
        binding.srl.setOnLoadMoreListener(new LanAppListBinder(this,binding,3));
    }

    /**
     * Static entry point that forwards to the private doLoadMore for callers outside this class.
     */
    public static void loadMore(LanAppListFragment fragment,FragmentLanAppListBinding binding, RefreshLayout kernel) {
        fragment.doLoadMore(binding,kernel);
    }
    private void doLoadMore(FragmentLanAppListBinding binding,RefreshLayout kernel) {
        try {
            // Raises the page before sending, for example "3" to "4"; both error callbacks
            // subtract one again so the same page is asked for next time. If pg is still null or
            // not numeric, parseInt throws, the catch logs it and no request is sent.
            pg = String.valueOf(Integer.parseInt(pg) + 1);

            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            requestBuilder.url = str;
            requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(requireContext()));
            requestBuilder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object o, int code) {
                    String responseBody = (String) o;
                    try {
                        AppUtils.extractBetween(responseBody,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The second request here is a plain MultipartRequestBuilder with no
                        // user-agent header; it resends the fields from the last refresh with only
                        // pg changed.
                        MultipartRequestBuilder builder1 = new MultipartRequestBuilder();
                        builder1.url = StringDecoder.decode(new byte[]{}, new byte[]{});
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), lx);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), fid);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), pg);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), rep);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), t);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), k);
                        builder1.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), up);

                        builder1.build().enqueue(new StringValueAdapter(1) {
                            @Override
                            public void onError(Exception e) {
                                // Undoes the page increment so a later load-more retries this
                                // page.
                                pg = String.valueOf(Integer.parseInt(pg) - 1);
                                kernel.finishLoadMore(false);
                            }

                            @Override
                            public void onSuccess(Object m, int i) {
                                String response = (String) m;
                                try {

                                    // The load is marked finished before parsing, so the footer
                                    // stops even if the reply is malformed.
                                    kernel.finishLoadMore(true);
                                    map = new Gson().fromJson(response, new MapTypeTokenC().getType());
                                    // Same key lookup and list conversion as in the refresh path,
                                    // replacing list with this page's rows.
                                    list = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListMapTypeTokenI().getType());
                                    if (list == null) list = new ArrayList<>();
                                    listmap.addAll(list);
                                    // The start of the inserted range is the old size: with 25
                                    // rows before and 10 new ones, the size is 35, so rows 25 to
                                    // 34 are reported. If no refresh has set an adapter,
                                    // getAdapter returns null and the resulting exception is
                                    // caught below.
                                    binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - list.size(), list.size());
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A failed page request also restores pg and ends the load in its failed
                    // state.
                    pg = String.valueOf(Integer.parseInt(pg) - 1);
                    kernel.finishLoadMore(false);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
