/*
 * Builds an HttpCall whose URL carries every parameter as a query parameter, using Android's Uri
 * builder for encoding. build rewrites this.url in place, so calling it twice appends the
 * parameters twice.
 */
package app.net.request;

import android.net.Uri;

import app.net.http.HttpCall;
import app.net.http.RequestData;

//url请求
public final class UrlRequestBuilder extends RequestBuilder<UrlRequestBuilder> {

	public UrlRequestBuilder() {
		super();
	}


	public final HttpCall  build(){

		if (this.params != null) {
			String url = this.url;
			if (url != null && !this.params.isEmpty()) {
				// 获取 URL 的基础部分
				Uri uri = Uri.parse(url);
				Uri.Builder builder = uri.buildUpon();

				// 将所有的参数作为查询参数添加到 URL 中
				for (String key : this.params.keySet()) {
					builder.appendQueryParameter(key, this.params.get(key));
				}
				url = builder.build().toString();
			}
			this.url = url;

		}

		// The params map is still handed to RequestData even after being folded into the URL.
		RequestData requestData = new RequestData(this.url, this.params, this.headers);

		return new HttpCall(requestData);

	}


}
