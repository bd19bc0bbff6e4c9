package app.net.http;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import app.net.request.MultipartRequestBuilder.FileInput;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

//POST 表单: 无文件时 FormBody, 有文件时 multipart/form-data
public class MultipartBody extends RequestData {
    public final List<?> files;

    public MultipartBody(String url, Map<?, ?> params, Map<?, ?> headers, List<?> files) {
        super(url, params, headers);
        this.files = files;
    }

    @Override
    Request buildRequest() {
        RequestBody body;
        if (this.files == null || this.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (this.params != null) {
                for (Map.Entry<?, ?> param : this.params.entrySet()) {
                    form.add(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
                }
            }
            body = form.build();
        } else {
            okhttp3.MultipartBody.Builder multipart = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
            if (this.params != null) {
                for (Map.Entry<?, ?> param : this.params.entrySet()) {
                    multipart.addFormDataPart(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
                }
            }
            for (Object file : this.files) {
                FileInput input = (FileInput) file;
                String type = URLConnection.getFileNameMap().getContentTypeFor(input.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(input.key, input.filename, RequestBody.create(mediaType, input.file));
            }
            body = multipart.build();
        }
        return newBuilder().post(body).build();
    }
}
