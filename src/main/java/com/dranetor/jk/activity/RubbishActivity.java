/*
 * Screen that sends the text of one input field inside a request URL, parses the JSON reply with
 * Gson and shows two parts of it in a card. initActivity styles the bars and attaches listeners to
 * the toolbar navigation and the input's end icon. The static on...Click methods forward to goBack
 * and query. query builds the URL and runs the request, and the adapter's callbacks close the
 * shared loading dialog before touching any view.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener2;
import app.listeners.HomeToolsClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityRubbishBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
    public void initActivity(Bundle savedInstanceState) {

		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
				binding.toolbar, android.R.color.transparent);
		// 33 = night mode on with the normal UI type
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		setSupportActionBar(binding.toolbar);

		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 5));

		binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener2(this, 4));
	}

	private void query(View _view) {

		// An empty field only shows a toast; no request is built.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, this.context);
		} else {
			if (AppUtils.isNetworkInterfaceUp()) {
				return;
			}
			UrlRequestBuilder builder = androidx.exifinterface.media.UrlRequestFactory.create(this.context);
			// The input text is inserted twice, each time after its own decoded fragment.
			builder.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{},
					new StringBuilder()
							.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
							.append(binding.textInputEditText.getText())
							.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
							.append(binding.textInputEditText.getText()));
			builder.build().execute(new StringValueAdapter(1) {
						@Override
                        public final void onSuccess(Object response, int totalLength) {
							String responseText = (String) response;

							// Dismissed before parsing so the dialog closes even when the reply is
							// malformed.
							AppUtils.loadingDialog.dismiss();

							try {
								HashMap<String, Object> jsonMap = new Gson().fromJson(responseText, new MapTypeTokenC().getType());

								// Serialising the nested value and parsing it again turns Gson's
								// generic object for that entry into a typed map.
								String json2 = new Gson().toJson(jsonMap.get(StringDecoder.decode(new byte[] {
										(byte) 0xDB, (byte) 0x47, (byte) 0xCC, (byte) 0x5E, (byte) 0xD3, (byte) 0x4F, (byte) 0xC6 }, new byte[]{})));

								HashMap<String, Object> listmap2 = new Gson().fromJson(json2, new MapTypeTokenP().getType());

								TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

								binding.cardview.setVisibility(View.VISIBLE);
								binding.textview1.setText((CharSequence) listmap2.get(StringDecoder.decode(new byte[]{}, new byte[]{})));

								ArrayList<String> json3 = new Gson().fromJson(new Gson()
												.toJson(listmap2.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
										new ListOfStringTypeToken().getType());

								// Each string is followed by a blank line and trim drops the last
								// one, so ["a","b"] shows as a, a blank line, then b.
								String[] array = json3.toArray(new String[json3.size()]);
								StringBuilder sb2 = new StringBuilder();
								for (String x : array) {
									sb2.append(x).append("\n\n");
								}
								binding.textview2.setText(sb2.toString().trim());
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
						}

						@Override
                        public final void onError(Exception e) {
							// On failure only the dialog closes; the views keep their previous
							// content.
							AppUtils.loadingDialog.dismiss();
						}
					});
		}
	}

    private void goBack(View _view) {
		onBackPressed();
    }

    public static void onBackClick(RubbishActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onQueryClick(RubbishActivity activity, View view) {
        activity.query(view);
    }
}
