package com.dranetor.jk.activity;

import java.util.HashMap;

import bytetext.StringDecoder;
import json.JsonCodec;
import json.JsonCodecException;
import app.util.AppUtils;
import app.util.StringValueAdapter;

  public final class DialogCallback extends StringValueAdapter {

        public final MusicActivity$4 activity;

		public DialogCallback(MusicActivity$4 ac) {
            super(1);
            this.activity = ac;
        }

		@Override
		public final void onSuccess(Object result, int code) {
			String _response = (String)result;
			try {
				HashMap<String, Object> map1 = (HashMap<String, Object>) new JsonCodec().fromJson(_response, new ResponseMapTypeToken().type);
				// Nested values are serialised again so they can be parsed as maps of their own
				HashMap<String, Object> dataMap = (HashMap<String, Object>) new JsonCodec().fromJson(new JsonCodec().toJson(map1.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new DataMapTypeToken().type);
				HashMap<String, Object> innerMap = (HashMap<String, Object>) new JsonCodec().fromJson(new JsonCodec().toJson(dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new InnerMapTypeToken().type);
				activity.this$0.dialog(dataMap, innerMap);
			} catch (JsonCodecException e) {
				e.printStackTrace();
			}
		}

		@Override
		public final void onError(Exception e) {
			AppUtils.loadingDialog.dismiss();
		}

    }
