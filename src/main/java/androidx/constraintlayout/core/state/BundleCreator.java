/*
 * Turns Bundle contents back into objects and also acts as an interpolator and a result listener;
 * the kind given to the constructor picks only the fromBundle branch. Kind 1 fills a
 * MediaBundles.Position.Builder from five keys, checks that both positions are non-negative, and
 * wraps the builder in a PositionBundle. Every other kind, including both shared instances of kind
 * 0 and 3, rebuilds a Frame.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import app.media.Bundleable;
import media.MediaBundles;

import bytetext.PositiveButtonListener;
import bytetext.Preconditions;

import callback.ResultCallback;

import model.Frame;

public final class BundleCreator implements Interpolator, Bundleable.Creator, PositiveButtonListener {
    /**
     * Only kind 1 has its own branch, so DEFAULT_INSTANCE and RANGE_INSTANCE decode bundles the
     * same way.
     */
    public static final BundleCreator DEFAULT_INSTANCE = new BundleCreator(0);
    public static final BundleCreator POSITION_INSTANCE = new BundleCreator(1);
    public static final BundleCreator RANGE_INSTANCE = new BundleCreator(3);
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is cast without a check, so anything that is not a ResultCallback.Listener
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((ResultCallback.Listener) listener).onSuccess();
    }

    @Override
    public final float getInterpolation(float input) {
        return Transition.interpolateFirst(input);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // reading the field makes sure the Position class is initialized
                BundleCreator creator = MediaBundles.Position.CREATOR;
                MediaBundles.Position.Builder builder = new MediaBundles.Position.Builder();
                long positionMs = bundle.getLong(MediaBundles.Position.keyFor(0), 0);
                // A missing key reads as 0 and passes; a stored negative value fails the check.
                Preconditions.checkArgument(positionMs >= 0);
                builder.positionMs = positionMs;
                // Long.MIN_VALUE marks an absent end and is the only negative value the next check
                // lets through.
                long endPositionMs = bundle.getLong(MediaBundles.Position.keyFor(1), Long.MIN_VALUE);
                Preconditions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0);
                builder.endPositionMs = endPositionMs;
                // Absent flags read as false, so an empty bundle gives position 0, end
                // Long.MIN_VALUE and all three flags off.
                builder.allowSeek = bundle.getBoolean(MediaBundles.Position.keyFor(2), false);
                builder.allowSkip = bundle.getBoolean(MediaBundles.Position.keyFor(3), false);
                builder.allowPause = bundle.getBoolean(MediaBundles.Position.keyFor(4), false);
                MediaBundles.PositionBundle positionBundle = new MediaBundles.PositionBundle(builder);
                return positionBundle;
            default:
                // Absent int keys read as 0 and the float key reads as 1.0f, so an empty bundle
                // yields Frame(0, 0, 0, 1.0f).
                Frame frame = new Frame(bundle.getInt(Frame.keyFor(0), 0), bundle.getInt(Frame.keyFor(1), 0), bundle.getInt(Frame.keyFor(2), 0), bundle.getFloat(Frame.keyFor(3), 1.0f));
                return frame;
        }
    }
}
