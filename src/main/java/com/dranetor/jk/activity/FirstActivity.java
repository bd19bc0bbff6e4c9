/*
 * Splash screen that fetches a JSON config and keeps it, with several list sections of it, in
 * static fields. initActivity styles the system bars and sends the request. Only the success
 * callback then loads the image, reads the duration, starts the one-second ConfigTimerTask and
 * attaches the click handlers, each given a ConfigReply. Until a reply arrives, the collections
 * stay empty and duration stays 5.
 */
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

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.ui.handlers.ClickDispatcher;
import app.listeners.ActivityClickListener3;
import app.net.request.UrlRequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.StringValueAdapter;

public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

	/**
	 * Static, so the parsed config and its lists stay reachable without an instance of this
	 * activity; each successful reply replaces them.
	 */
	public static HashMap<String, Object> config = new HashMap<String, Object>();
	public static ArrayList<HashMap<String, Object>> video = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> web = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> gong = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> app = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
	public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
	/**
	 * Holds 5 until the config reply replaces it with a parsed field.
	 */
	public int duration = 5;
	public Timer timer = new Timer();
	/**
	 * Created once with the activity; a TimerTask can be scheduled only once, so a second schedule
	 * call with it throws IllegalStateException.
	 */
	private TimerTask timerTask = new ConfigTimerTask(this);
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		MaterialButton materialbutton1 = binding.materialbutton1;
		if (materialbutton1 != null) {
			immersionBar.titleBarMarginTop(materialbutton1);
		}
		immersionBar.statusBarColor(android.R.color.transparent);
		immersionBar.autoDarkModeEnable(true);
		immersionBar.navigationBarColor(com.dranetor.jk.R.color.main_bg);
		immersionBar.init();
				
		final UrlRequestBuilder request1 = new UrlRequestBuilder();
request1.url=bytetext.StringDecoder.decode(new byte[] {}, new byte[] {});
request1.build().execute(new StringValueAdapter(1) {
	@Override
	public void onError(Exception e) {
		
	}
	
	@Override
	public void onSuccess(Object _response, int _requestCode) {
		String response = (String) _response;
		try {
			
			// A malformed reply throws JsonSyntaxException at this first parse, which skips all
			// the set-up below.
			config = new Gson().fromJson(response, new MapTypeTokenB().getType());
			// Each list is built by turning its config field back into JSON and parsing that as a
			// list of maps, since the first parse leaves nested values untyped. A missing field
			// becomes JSON null and gives a null list.
			video = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenG().getType());
			web = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenH().getType());
			app = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenI().getType());
			gong = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenJ().getType());
			shortvideo_api = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenK().getType());
			lanzou = new Gson().fromJson(new Gson().toJson(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))), new ListOfMapTypeTokenL().getType());
			// The image is center-cropped and fades in over 300 milliseconds.
			Glide.with(context).load(String.valueOf(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true))).into(binding.image);
			binding.image.setOnClickListener(new ClickDispatcher(new ConfigReply(FirstActivity.this), 2));
			// A missing field becomes "null", and any non-numeric text makes parseInt throw
			// NumberFormatException. The catch below does not cover that, so the timer and button
			// handler would not be set.
			duration = Integer.parseInt(String.valueOf(config.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))));
			// First tick comes after one second, then one each second, on the Timer's own thread.
			timer.schedule(timerTask, 1000L, 1000L);
			binding.materialbutton1.setOnClickListener(new ActivityClickListener3(new ConfigReply(FirstActivity.this), 3));
		} catch (JsonSyntaxException e) {e.printStackTrace();}
	}
});
	}

	/** The splash screen's config reply as the skip button and the image click receive it. */
	public static final class ConfigReply {
		public final FirstActivity activity;

		public ConfigReply(FirstActivity activity) {
			this.activity = activity;
		}
	}
}
