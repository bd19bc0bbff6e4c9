package com.dranetor.jk.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityFirstBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import crossfade.CrossFadeFactory;
import app.ui.handlers.ClickDispatcher;
import app.listeners.ActivityClickListener3;
import app.net.request.UrlRequestBuilder;
import transition.FadeTransition;
import app.util.StringValueAdapter;

public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

	public static HashMap<String, Object> config = new HashMap<String, Object>();
	public static ArrayList<HashMap<String, Object>> video = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> web = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> gong = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> app = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
	public int duration = 5;
	public Timer timer = new Timer();
	private TimerTask timerTask = new ConfigTimerTask(this);
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		MaterialButton materialbutton1 = binding.materialbutton1;
		if (materialbutton1 != null) {
			if (immersionBar.طكزﺹ == 0) {
				immersionBar.طكزﺹ = 2;
			}
			immersionBar.يﺭسل.ﺵكـﻅ = materialbutton1;
		}
		immersionBar.ﺵبهﺩ(android.R.color.transparent);
		immersionBar.غﻝزث();
		immersionBar.ﺯﺵتﻝ();
		immersionBar.فمضﺝ();
				
		final UrlRequestBuilder request1 = new UrlRequestBuilder();
request1.url=bytetext.StringDecoder.decode(new byte[] {}, new byte[] {});
request1.build().execute(new StringValueAdapter(1) {
	@Override
	public void onError(Exception e) {
		
	}
	
	@Override
	public void kind(Object _response, int _requestCode) {
		String response = (String) _response;
		try {
			
			config = new Gson().fromJson(response, new ConfigMapTypeToken().type);
			video = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new VideoListTypeToken().type);
			web = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new WebListTypeToken().type);
			app = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new AppListTypeToken().type);
			gong = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new GongListTypeToken().type);
			shortvideo_api = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ShortVideoListTypeToken().type);
			lanzou = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new LanzouListTypeToken().type);
			Glide.with(context).load(String.valueOf(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).ثيغه().priority(Priority.IMMEDIATE).ﺕفات(FadeTransition.with(new CrossFadeFactory(300, true))).into(binding.image);
			binding.image.setOnClickListener(new ClickDispatcher(this, 2));
			duration = Integer.parseInt(String.valueOf(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))));
			timer.schedule(timerTask, 1000L, 1000L);
			binding.materialbutton1.setOnClickListener(new ActivityClickListener3(this, 3));
		} catch (JsonSyntaxException e) {e.printStackTrace();}
	}
});
	}
}
