/*
 * Screen that takes text from an input field, requests a JSON response for it, and shows an icon,
 * a name and a list of entries taken from that response. initActivity configures the immersive
 * status and navigation bars, the collapsing toolbar texts, and a white background with rounded
 * corners and a custom top edge for the linear container. A successful reply is parsed with Gson
 * into the shared map and listmap fields, which feed the header views and a QqPrivilegeAdapter.
 * Malformed JSON hides the result panel and shows a short dialog instead. The static onQueryClick
 * and onBackClick methods forward to private handlers so separate listener classes can reach them.
 */
package com.dranetor.jk.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.adapter.QqPrivilegeAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityQqPrivilegeBinding;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.net.request.UrlRequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.AppUtils;
import app.util.CutCornerTreatment;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class QqPrivilegeActivity extends BaseActivity<ActivityQqPrivilegeBinding> {
	/**
	 * Holds the whole parsed response object and is replaced on each successful reply; the icon
	 * and name are read from it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Entries read from one key of map, which the adapter displays; replaced together with map.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// 33 = night mode with the normal UI type
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		// Same rule as the status bar: icons stay dark unless uiMode equals exactly 33, so any
		// other flag combination still gets dark icons.
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		// ImmersionBar applies the settings made above only when init is called, so this call must
		// come after them.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 8));
		// A very large cache keeps nearly every bound item view alive instead of recycling it.
		binding.rv.setItemViewCacheSize(9999);
		
		CutCornerTreatment cornerTreatment = new CutCornerTreatment(getResources());
		
		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
		
		// All four corners get the same 12 dp size, converted to pixels for the current screen
		// density.
		builder.setTopLeftCornerSize(AppUtils.dpToPx(context, 12.0F));
		builder.setTopRightCornerSize(AppUtils.dpToPx(context, 12.0F));
		builder.setBottomRightCornerSize(AppUtils.dpToPx(context, 12.0F));
		builder.setBottomLeftCornerSize(AppUtils.dpToPx(context, 12.0F));
		// Only the top edge gets the custom treatment; the other three edges stay straight.
		builder.setTopEdge(cornerTreatment);
		
		ShapeAppearanceModel shapeAppearanceModel = builder.build();
		
		MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		
		materialShapeDrawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
		
		ViewCompat.setBackground(binding.linear, materialShapeDrawable);
		binding.textInputLayout.setEndIconOnClickListener(new HomeMenuClickListener(this, 8));
	}
	
	
	private void queryClick(View _view) {
		// Null or empty input shows a toast and sends no request.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		}
		else {
			if (!AppUtils.isNetworkInterfaceUp()) {
				UrlRequestBuilder rBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
				// The request URL is a fixed prefix with the raw field text appended as typed.
				rBuilder.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + binding.textInputEditText.getText();
				rBuilder.build().enqueue(new StringValueAdapter(1) {
					@Override
					public final void onSuccess(Object result, int code) {
						String json = (String) result;
						AppUtils.loadingDialog.dismiss();
						try {
							// Every reply replaces the shared map, so the views filled below
							// always reflect the latest reply.
							map = (HashMap<String, Object>) new Gson().fromJson(json, new MapTypeTokenE().getType());
							// The value under one key is turned back into JSON and parsed again so
							// that it takes the list-of-maps type the adapter expects.
							listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListOfMapTypeTokenA().getType());
							// The transition is started before the visibility change so the
							// panel's appearance is animated.
							TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
							binding.constraint.setVisibility(View.VISIBLE);
							// The icon loads with high priority and a 300 ms cross-fade over
							// whatever it showed before.
							Glide.with(context).load(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true))).into(binding.icon);
							// String.valueOf turns a missing value into the text "null" rather
							// than failing.
							binding.name.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
							BaseAdapter mRecyclerView = new QqPrivilegeAdapter(listmap);
							mRecyclerView.setOnItemClickListener(androidx.constraintlayout.core.state.PrivilegeItemClickListener.INSTANCE);
							binding.rv.setAdapter(mRecyclerView);
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
							// Hiding the panel clears results left over from an earlier successful
							// query.
							binding.constraint.setVisibility(View.GONE);
							DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
						}
					}
					
					@Override
					public final void onError(Exception error) {
						// On a request error only the dialog is dismissed; views from a previous
						// query stay as they were.
						AppUtils.loadingDialog.dismiss();
					}
					
				});
			}
		}
	}
	
	private void backClick(View _view) {
		onBackPressed();
	}
	
	
	/**
	 * The first parameter is the activity itself, despite its name; it lets outside listener
	 * classes call the private handler.
	 */
	public static void onQueryClick(QqPrivilegeActivity binding, View _view) {
		binding.queryClick(_view);
	}
	
	public static void onBackClick(QqPrivilegeActivity binding, View _view) {
		binding.backClick(_view);
	}
	
	
}
