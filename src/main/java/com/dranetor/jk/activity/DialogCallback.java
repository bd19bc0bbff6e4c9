/*
 * Handles a reply carrying a JSON string: it parses the body into a map, goes two levels into it,
 * and passes both levels to the dialog method reached through the held request object. A parse
 * failure is only printed, while an error reply closes the shared loading dialog.
 */
package com.dranetor.jk.activity;

import java.util.HashMap;

import bytetext.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.util.AppUtils;
import app.util.StringValueAdapter;

  public final class DialogCallback extends StringValueAdapter {

        public final MusicActivity.SongRequest activity;

		public DialogCallback(MusicActivity.SongRequest ac) {
            super(1);
            this.activity = ac;
        }

		@Override
		public final void onSuccess(Object result, int code) {
			String _response = (String)result;
			try {
				// A JsonSyntaxException from any of the three parses skips the dialog call
				// entirely, and a result that is not a String fails on the cast before parsing.
				HashMap<String, Object> map1 = (HashMap<String, Object>) new Gson().fromJson(_response, new MapTypeTokenG().getType());
				// Nested values are serialised again so they can be parsed as maps of their own
				HashMap<String, Object> dataMap = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map1.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeTokenI().getType());
				HashMap<String, Object> innerMap = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeTokenN().getType());
				activity.activity.dialog(dataMap, innerMap);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}

		@Override
		public final void onError(Exception e) {
			AppUtils.loadingDialog.dismiss();
		}

    }
