package app.net.http;

import java.util.List;
import java.util.Map;

//POST 表单 (同 MultipartBody)
public class FormRequest extends MultipartBody {

    public FormRequest(String url, Map<?, ?> params, Map<?, ?> headers, List<?> files) {
        super(url, params, headers, files);
    }
}
