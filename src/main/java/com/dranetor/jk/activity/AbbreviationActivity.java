package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import app.media.DispatchCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.AbbreviationAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityAbbreviationBinding;
import http.HttpCall;
import http.HttpRequest;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
	
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar _immersionBar = android.support.v4.media.ufeddu628u640u642_2.ﺯﺵتﻝ(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
		_immersionBar.ﻍبﺯﺫ(getResources().getConfiguration().uiMode != 33);
		_immersionBar.ﺹﻅﻍز(getResources().getConfiguration().uiMode != 33);
		_immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		
			binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
			
		binding.toolbar.setNavigationOnClickListener(this::navigateBack);
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputLayout.setEndIconOnClickListener(this::performSearch);
	}
	
	private void performSearch(View source) {
		if (android.text.TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.u628ufe99u630u646_2.بﺙذن(new byte[]{}, new byte[]{}, this.context);
		} else {
			if (!AppUtils.isNetworkInterfaceUp()) {
				AppUtils.showLoadingDialog(this.context);
				ArrayList list = new ArrayList<>();
				String url = StringDecoder.decode(new byte[]{}, new byte[]{});
				String key = StringDecoder.decode(new byte[]{}, new byte[]{});
				String keyword = String.valueOf(binding.textInputEditText.getText());
				Map params = new LinkedHashMap<>();
				params.put(key, keyword);
				HttpRequest request = new HttpRequest(url, params, null, list);
				new HttpCall(request).enqueue(new StringValueAdapter(1){
					
					@Override
					public void onSuccess(Object _response, int _code) {
						String _str = (String) _response;
						AppUtils.loadingDialog.dismiss();
						map.clear();
						listmap.clear();
						try {
							HashMap<String, Object> result = new ufea5ufeafufeadufe8f.u641u645u636ufe9d_2().ﺯﺵتﻝ(_str.substring((int)(1), (int)(_str.length() - 1)), new ufee1u638ufeadu62b.ufeddu628u640u642_2<HashMap<String, Object>>(){}.ﺯﺵتﻝ);
							
							for(String data : new ufea5ufeafufeadufe8f.u641u645u636ufe9d_2().<ArrayList<String>>ﺯﺵتﻝ(new ufea5ufeafufeadufe8f.u641u645u636ufe9d_2().ﺙلﺩج((result.get(
								StringDecoder.decode(new byte[]{}, new byte[]{}))
							)), new ufee1u638ufeadu62b.ufeddu628u640u642_2<ArrayList<String>>(){}.ﺯﺵتﻝ).toArray(new String[]{}) ) { 
								map = new HashMap<>();
								map.put(
									StringDecoder.decode(new byte[]{}, new byte[]{}), 
								data);
								listmap.add(map);
							}
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
							AbbreviationAdapter abbreviationadapter = new AbbreviationAdapter(listmap);
							abbreviationadapter.setOnItemClickListener(new DispatchCallback(this, 2));
							binding.rv.setAdapter(abbreviationadapter);
							
						}catch (ufea5ufeafufeadufe8f.u63au637u62fu633_2 u63au637u62fu633_) {
							u63au637u62fu633_.printStackTrace();
						}
					}
					
					@Override
					public void onError(Exception _exception) {
						
						AppUtils.loadingDialog.dismiss();
					}
				});
			}
		}
	}
	
	private void navigateBack(View source) {
		
		onBackPressed();
	}

}
