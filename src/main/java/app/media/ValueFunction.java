package app.media;

import bytetext.ByteSource;

import callback.Callback;

import mapping.Mapper;

public final class ValueFunction implements Mapper {

    public final Callback callback;

    public ValueFunction(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        Callback result = this.callback;
        // The argument is only type-checked; the stored callback is always returned.
        ByteSource source = (ByteSource) obj;
        return result;
    }
}
