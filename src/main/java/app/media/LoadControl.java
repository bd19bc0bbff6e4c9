/*
 * Contract by which playback obtains an allocator and back-buffer settings, asks whether to keep
 * loading or start playing, and reports prepare, stop, release and track selection.
 */
package app.media;

import app.media.selection.TrackSelection;
import app.media.upstream.Allocator;

public interface LoadControl {
    long getBackBufferDurationUs();

    Allocator getAllocator();

    void onPrepared();

    void onReleased();

    void onStopped();

    void onTracksSelected(RendererCapabilities[] rendererCapabilitiesArr, TrackSelection[] trackSelectionArr);

    boolean retainBackBufferFromKeyframe();

    boolean shouldContinueLoading(long j, float f, boolean z, long j2);

    boolean shouldStartPlayback(long j, float f);
}
