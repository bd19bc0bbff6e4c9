/*
 * Acts as interpolator, bundle decoder, extractor factory and listener factory, and its kind
 * affects only fromBundle. Kind 1 rebuilds a MediaBundles.Range from five keys, using extreme
 * values as defaults. Every other kind rebuilds a Rating after checking a stored type tag.
 * createExtractors ignores its URI and headers.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import app.media.Bundleable;
import media.MediaBundles;
import media.Rating;

import bytetext.Preconditions;

import extractor.Extractor;
import extractor.ExtractorDefaults;
import extractor.ExtractorsFactory;

import parsers.DefaultExtractor;

import factory.DefaultNeutralButtonListener;
import factory.NeutralButtonListener;

public final class BundleParserFactory implements Interpolator, Bundleable.Creator, ExtractorsFactory, NeutralButtonListener.Factory {
    /**
     * SECOND_INSTANCE is the only shared instance with kind 1; the other four all decode Rating
     * objects.
     */
    public static final BundleParserFactory DEFAULT_INSTANCE = new BundleParserFactory(0);
    public static final BundleParserFactory SECOND_INSTANCE = new BundleParserFactory(1);
    public static final BundleParserFactory THIRD_INSTANCE = new BundleParserFactory(2);
    public static final BundleParserFactory FOURTH_INSTANCE = new BundleParserFactory(3);
    public static final BundleParserFactory FIFTH_INSTANCE = new BundleParserFactory(4);
    public final int kind;

    public BundleParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        return Transition.interpolateSecond(input);
    }

    @Override
    public final NeutralButtonListener createFactory() {
        return new DefaultNeutralButtonListener();
    }

    /**
     * Each call builds a new one-element array holding a new DefaultExtractor.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map uriResponseHeaders) {
        // reading the field makes sure ExtractorDefaults is initialized
        int defaultsMarker = ExtractorDefaults.marker;
        return createDefaultExtractors();
    }

    public final Extractor[] createDefaultExtractors() {
        return new Extractor[]{
                new DefaultExtractor()
        };
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // Missing longs default to -9223372036854775807L, which is Long.MIN_VALUE + 1, and
                // missing floats default to -3.4028235E38f, which is -Float.MAX_VALUE.
                MediaBundles.Range range = new MediaBundles.Range(bundle.getLong(MediaBundles.Range.keyFor(0), -9223372036854775807L), bundle.getLong(MediaBundles.Range.keyFor(1), -9223372036854775807L), bundle.getLong(MediaBundles.Range.keyFor(2), -9223372036854775807L), bundle.getFloat(MediaBundles.Range.keyFor(3), -3.4028235E38f), bundle.getFloat(MediaBundles.Range.keyFor(4), -3.4028235E38f));
                return range;
            default:
                // The type tag must be stored as 2; a missing tag reads as -1 and fails the check.
                Preconditions.checkArgument(bundle.getInt(Rating.keyFor(0), -1) == 2);
                int maxValue = bundle.getInt(Rating.keyFor(1), 5);
                float ratingValue = bundle.getFloat(Rating.keyFor(2), -1.0f);
                Rating rating;
                // -1.0f, which is also the default for a missing value, selects the constructor
                // that takes only maxValue; a stored value such as 3.5f with maxValue 5 gives
                // Rating(5, 3.5f) instead.
                if (ratingValue == -1.0f) {
                    rating = new Rating(maxValue);
                } else {
                    rating = new Rating(maxValue, ratingValue);
                }
                return rating;
        }
    }
}
