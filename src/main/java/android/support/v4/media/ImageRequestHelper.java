/*
 * Adds a drawable cross-fade transition to a Glide request and returns the resulting builder, so
 * callers can keep chaining.
 */
package android.support.v4.media;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ImageRequestHelper {

    private ImageRequestHelper() {
    }

    // cross-fade of the given duration
    public static RequestBuilder<Drawable> apply(int duration, boolean crossFadeEnabled, RequestBuilder<Drawable> request) {
        // When crossFadeEnabled is false, the previous drawable keeps full alpha while the new one
        // fades in over it; when it is true, the previous one also fades out.
        return request.transition(DrawableTransitionOptions.withCrossFade(
                new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build()));
    }
}
