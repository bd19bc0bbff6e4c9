/*
 * Handles the string response for the dictionary screen. It closes the loading dialog, replaces
 * the activity's listmap with entries Gson parses from a slice of the response, and shows them in
 * the RecyclerView through a DictionaryAdapter. Item clicks in that adapter go to a
 * MediaPlayerCallback built with this holder and 2. The loading dialog is dismissed on both
 * success and error.
 */
package com.dranetor.jk.activity;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dranetor.jk.adapter.DictionaryAdapter;

import bytetext.StringDecoder;
import app.media.MediaPlayerCallback;
import app.util.AppUtils;
import app.util.StringValueAdapter;

final public class VideoPlayerHolder extends StringValueAdapter {
    final public DictionaryCallback owner;
    public VideoPlayerHolder(DictionaryCallback owner) {
        super(1);
        this.owner=owner;
    }
    @Override
    public void onSuccess(Object string , int flag) {
        String jsonResult=(String) string;
        // Dismissed before parsing, so the dialog closes even if parsing throws.
        AppUtils.loadingDialog.dismiss();
        try {
            // Both collections are emptied first. listmap is then replaced by a new object, so an
            // adapter still holding the old list sees it empty.
            owner.activity.map.clear();
            owner.activity.listmap.clear();
            // the text between the two markers, with the closing text appended, is parsed as a list of maps
            owner.activity.listmap = new com.google.gson.Gson().fromJson(AppUtils.extractBetween(jsonResult, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).concat(StringDecoder.decode(new byte[]{}, new byte[]{})), new MapListTypeTokenThree().getType());
            // Starting the transition before the visibility change animates the RecyclerView's
            // appearance.
            TransitionManager.beginDelayedTransition(owner.activity.binding.getRoot(), new AutoTransition());
            owner.activity.binding.rv.setVisibility(View.VISIBLE);
            DictionaryAdapter baseAdapter = new DictionaryAdapter(owner.activity.listmap);
            baseAdapter.setmOnItemClickListener(new MediaPlayerCallback(this, 2));
            owner.activity.binding.rv.setAdapter(baseAdapter);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
