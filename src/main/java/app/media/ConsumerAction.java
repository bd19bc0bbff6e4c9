package app.media;

import com.dranetor.jk.widget.KWebView;

import bytetext.StringDecoder;
import io.reactivex.functions.Consumer;

public final class ConsumerAction implements Consumer<Long> {
    public final int kind;
    public final Object target;

    public ConsumerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Long tick) {
        switch (kind) {
            default:
                // asks the page for its source: the script calls back the page's JsBridge.getSource
                ((KWebView) target).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
