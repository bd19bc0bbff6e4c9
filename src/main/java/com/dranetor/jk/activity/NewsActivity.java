/*
 * Shows a news item fetched over HTTP. initActivity styles the bars and toolbar and sends one
 * request. Its success callback parses the JSON body into a map whose values fill two images, a
 * joined paragraph text and several text views. The parsed map stays in the map field and is read
 * again when the toolbar menu item is chosen, which passes a value derived from it to a save-file
 * dialog. A button toggle group switches between two content panels with a transition, and the
 * static navigateBack and onToggleChecked methods forward to the private handlers.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityNewsBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.listeners.PermissionDismissListener;
import app.listeners.ToggleCheckedListener;
import app.net.request.UrlRequestBuilder;
import bytetext.StringDecoder;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import com.dranetor.jk.R;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
    /**
     * Holds the latest parsed response. It starts empty, so onOptionsItemSelected can pass it
     * before any reply has arrived, and on success it is replaced as a whole, not merged.
     */
    private HashMap<String,Object> map; 
    public NewsActivity() { 
        map = new HashMap<>();
    } 
    @Override 
    public void initActivity(Bundle savedInstanceState) {
        // The bar settings below are only collected on the ImmersionBar object and init() applies
        // them, so init() must stay after them.
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),binding.toolbar,android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();     
        setSupportActionBar(binding .toolbar);         
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));          
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{},new byte[]{}));          
        binding .toolbar.setNavigationOnClickListener(new PermissionDismissListener(this,4));          
        // The request is built and sent only when AppUtils.isNetworkInterfaceUp() returns false;
        // otherwise only the toggle listener below is set.
        if (!AppUtils.isNetworkInterfaceUp()) {final UrlRequestBuilder builder =androidx.exifinterface.media.UrlRequestFactory.create( context );   
             builder.  url =StringDecoder.decode(new byte[]{},new byte[]{}) ;     
            builder.build().execute( new StringValueAdapter(1 ){ 
                @Override
                public void onSuccess(Object jsonss,int id) {  
                    // Closed first in both callbacks, so the dialog goes away whether parsing then
                    // succeeds or throws, or the request fails.
                    AppUtils.loadingDialog.dismiss();                 
                    try {map =new Gson().fromJson((String) jsonss,new MapTypeTokenD2().getType() );
                        // One entry is written back to JSON and parsed with a second type token,
                        // turning whatever generic object Gson built for it into the target map.
                        // map then points at this inner object, so every later lookup, including
                        // the menu's save action, reads the inner level.
                        map =(HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))),new MapTypeTokenB2().getType());
                        Glide.with(context)
                                .load(((Object)map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).centerCrop()
                                .priority(Priority .IMMEDIATE )
                                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                                .into(binding.img);
                        Glide.with(context)
                                .load(((Object)map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).centerCrop()
                                .priority(Priority .IMMEDIATE )
                                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                                .into(binding.image);
                        // Started before the texts change, so the layout shift caused by the new
                        // content is animated rather than jumping.
                        TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());     
                            // The list value goes through the same JSON round trip to become an
                            // ArrayList of strings. Each item is followed by a blank line, so
                            // ["A", "B"] becomes "A\n\nB\n\n" with a trailing gap.
                            String[] news = ((ArrayList<String>)new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))),new StringListTypeToken2().getType())).toArray(new String[0]);  
                            StringBuilder stringBuilder = new StringBuilder();  
                            for (String str : news) {
                                stringBuilder.append(str);  
                                stringBuilder.append("\n\n"); 
                            }  
                            binding.news.setText(stringBuilder.toString()); 
                        binding.name.setText(StringDecoder.decode(new byte[]{},new byte[]{}));  
                        binding.date.setText((CharSequence) map.get(StringDecoder.decode(new byte[]{},new byte[]{})));  
                        // Only JsonSyntaxException is handled. A malformed body stops the updates
                        // at the failing step, so views set before it keep their new values and
                        // the rest keep their old ones.
                        binding.weiyu.setText((CharSequence) map.get(StringDecoder.decode(new byte[]{},new byte[]{})));  }  catch (JsonSyntaxException e) {e.printStackTrace();} }   
                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();                 } 
            }) ; }   
        binding.toggle.addOnButtonCheckedListener( new ToggleCheckedListener(this,0 ));          } 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are matched by their title text, not by id, and every selection still reaches
        // super afterwards.
        if (((String) item.getTitle()).equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // The current map is passed through MapOutline.decodedValue to build the dialog's
            // content. It holds the inner level if a reply was parsed and is empty otherwise.
            AppUtils.showSaveFileDialog( context,StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{},new byte[]{},map),StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));         }  
        return super.onOptionsItemSelected(item);
    } 
    private  void handleBackClick(View view) {
          onBackPressed();      } 
    /**
     * Only checked events act; when a button is unchecked nothing changes, so one panel stays
     * visible.
     */
    private  void handleToggle(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
          if(checkedId == R.id.b1 && isChecked){
        // Begun before the visibility swap so the change between linear1 and linear2 is animated.
        androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.linear1.setVisibility(View.VISIBLE); 
            binding.linear2.setVisibility(View.GONE); }   
    if(checkedId == R.id.b2 && isChecked){
        androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.linear1.setVisibility(View.GONE);
            binding.linear2.setVisibility(View.VISIBLE); }      } 
    /**
     * Static entry points take the activity explicitly and forward to the private handlers, so an
     * outside listener holding the activity can reach them.
     */
    public  static void  navigateBack(NewsActivity activity,  View view) {
           activity.handleBackClick(view); }
    public  static void  onToggleChecked(NewsActivity activity,  MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
           activity.handleToggle(group,checkedId,isChecked); }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news, menu);
        return super.onCreateOptionsMenu(menu);    }
}
