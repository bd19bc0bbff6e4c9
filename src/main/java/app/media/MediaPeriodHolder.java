/*
 * Wraps one media period obtained through a MediaSourceList and keeps, per renderer, its sample
 * stream, a retain flag and the current track selection result. Holders form a chain through next,
 * and selection enable/disable calls act only on the holder at its end. The usual cycle is
 * construction, the caller setting prepared, selectTracks (optionally fed by applyPlaybackSpeed),
 * position queries, then release, which returns the unwrapped period to the list.
 */
package app.media;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.media.selection.TrackSelection;
import app.media.selection.TrackSelector;
import app.media.selection.TrackSelectorResult;
import app.media.source.ClippingMediaPeriod;
import app.media.source.EmptySampleStream;
import app.media.source.MediaPeriod;
import app.media.source.Period;
import app.media.source.SampleStream;
import app.media.source.TrackGroups;
import app.media.upstream.Allocator;
import bytetext.Assertions;
import bytetext.Log2;

public final class MediaPeriodHolder {
    public final Renderer[] renderers;
    public final Object uid;
    public final MediaPeriod mediaPeriod;
    public MediaPeriodInfo info;
    /**
     * Added to info.startPositionUs by getRendererPositionUs.
     */
    public long rendererPositionOffsetUs;
    @Nullable
    public MediaPeriodHolder next;
    public TrackGroups trackGroups;
    public TrackSelectorResult trackSelectorResult;
    public final SampleStream[] sampleStreams;
    public final TrackSelector mediaSource;
    public boolean prepared;
    /**
     * True only when some renderer whose trackType is not -2 received a stream in the last
     * selectTracks.
     */
    public boolean hasEnabledTracks;
    public final MediaSourceList mediaSourceList;
    public boolean ready;
    public final boolean[] mayRetainStreamFlags;

    /**
     * id.uidPair must be a Pair whose first element keys a holder in holdersByUid, or
     * requireNonNull throws before the list changes; its second element builds the child id used
     * to create the period at startPositionUs.
     */
    public MediaPeriodHolder(Renderer[] rendererArr, long j, TrackSelector trackSelector, Allocator allocator,
                             MediaSourceList mediaSourceList, MediaPeriodInfo mediaPeriodInfo, TrackSelectorResult trackSelectorResult) {
        this.renderers = rendererArr;
        this.rendererPositionOffsetUs = j;
        this.mediaSource = trackSelector;
        this.mediaSourceList = mediaSourceList;
        Period.Id id = mediaPeriodInfo.id;
        this.uid = id.uidPair;
        this.info = mediaPeriodInfo;
        this.trackGroups = TrackGroups.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        this.sampleStreams = new SampleStream[rendererArr.length];
        this.mayRetainStreamFlags = new boolean[rendererArr.length];
        long j2 = mediaPeriodInfo.startPositionUs;
        long j3 = mediaPeriodInfo.requestedContentPositionUs;
        Objects.requireNonNull(mediaSourceList);
        Pair pair = (Pair) id.uidPair;
        Object object = pair.first;
        Period.Id id2 = id.createId(pair.second);
        MediaSourceList.MediaSourceHolder mediaSourceHolder = (MediaSourceList.MediaSourceHolder) mediaSourceList.holdersByUid.get(object);
        Objects.requireNonNull(mediaSourceHolder);
        // The source holder is marked enabled, and its bound source enabled if it has a binding,
        // before a period is requested from it.
        mediaSourceList.enabledHolders.add(mediaSourceHolder);
        MediaSourceList.Binding binding = mediaSourceList.bindings.get(mediaSourceHolder);
        if (binding != null) {
            binding.source.enable(binding.token);
        }
        mediaSourceHolder.activeIds.add(id2);
        MediaPeriod mediaPeriod = mediaSourceHolder.mediaSource.createPeriod(id2, allocator, j2);
        // The unwrapped period is registered, which is why release unwraps a clipping wrapper.
        mediaSourceList.holdersByPeriod.put(mediaPeriod, mediaSourceHolder);
        mediaSourceList.updateSources();
        // Long.MIN_VALUE + 1 marks an unset position
        mediaPeriod = j3 != -9223372036854775807L ? new ClippingMediaPeriod(mediaPeriod, j3) : mediaPeriod;
        this.mediaPeriod = mediaPeriod;
    }

    /**
     * z forces every stream to be rebuilt; zArr goes straight to the period, and the return value
     * is whatever the period's selectTracks returns.
     */
    public final long selectTracks(TrackSelectorResult trackSelectorResult, long j, boolean z, boolean[] zArr) {
        int i;
        for (int i2 = 0; i2 < trackSelectorResult.length; i2++) {
            // Bounded by the result length, which must not exceed the renderer count; with z false
            // and renderer 1's selection unchanged, flag 1 is true and the period may keep stream
            // 1.
            this.mayRetainStreamFlags[i2] = !z && trackSelectorResult.isEquivalent(this.trackSelectorResult, i2);
        }
        i = 0;
        while (true) {
            Renderer[] rendererArr = this.renderers;
            if (i >= rendererArr.length) {
                break;
            }
            // Streams of trackType -2 renderers are cleared so the period never handles them; they
            // get placeholders afterwards.
            if (((BaseRenderer) rendererArr[i]).trackType == -2) {
                this.sampleStreams[i] = null;
            }
            i++;
        }
        // Old selections are disabled while trackSelectorResult still holds them, then the new
        // result is stored and enabled; swapping first would disable the new selections instead.
        disableRenderers();
        this.trackSelectorResult = trackSelectorResult;
        enableRenderers();
        long selectTracks = this.mediaPeriod.selectTracks(trackSelectorResult.selections, this.mayRetainStreamFlags, this.sampleStreams, zArr, j);
        for (i = 0; i < this.renderers.length; i++) {
            Renderer renderer = this.renderers[i];
            // An enabled -2 renderer gets an EmptySampleStream, so it has a stream yet never sets
            // hasEnabledTracks.
            if (((BaseRenderer) renderer).trackType == -2 && this.trackSelectorResult.isRendererEnabled(i)) {
                this.sampleStreams[i] = new EmptySampleStream();
            }
        }
        this.hasEnabledTracks = false;
        for (int i3 = 0; i3 < this.sampleStreams.length; i3++) {
            if (this.sampleStreams[i3] != null) {
                // A stream may exist only for an enabled renderer, and a null stream only where
                // nothing was selected; a mismatch throws from checkState.
                Assertions.checkState(trackSelectorResult.isRendererEnabled(i3));
                if (((BaseRenderer) this.renderers[i3]).trackType != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState(trackSelectorResult.selections[i3] == null);
            }
        }
        return selectTracks;
    }

    /**
     * Builds a fresh result for the current track groups and period id and sets speed f on each
     * non-null selection; nothing is stored, so the caller passes the result to selectTracks to
     * apply it.
     */
    public final TrackSelectorResult applyPlaybackSpeed(float f, PlaybackParameters playbackParameters) throws PlaybackException {
        TrackSelectorResult selectTracks = this.mediaSource.selectTracks(this.renderers, this.trackGroups, this.info.id, playbackParameters);
        for (TrackSelection selection : selectTracks.selections) {
            if (selection != null) {
                selection.setPlaybackSpeed(f);
            }
        }
        return selectTracks;
    }

    /**
     * On the last holder only, enables each non-null selection whose renderer is enabled in the
     * current result.
     */
    public final void enableRenderers() {
        if (!isLastHolder()) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
            if (i < trackSelectorResult.length) {
                boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.enable();
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * startPositionUs 1_000_000 plus offset 250_000 gives 1_250_000.
     */
    public final long getRendererPositionUs() {
        return this.info.startPositionUs + this.rendererPositionOffsetUs;
    }

    /**
     * Acts only on a clipping period: start goes to 0 and the end to the requested position, or
     * Long.MIN_VALUE when that position is unset.
     */
    public final void resetRendererPosition() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod instanceof ClippingMediaPeriod) {
            long j;
            long j2 = this.info.requestedContentPositionUs;
            ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod;
            if (j2 == -9223372036854775807L) {
                j = Long.MIN_VALUE;
            } else {
                j = j2;
            }
            clippingMediaPeriod.startUs = 0;
            clippingMediaPeriod.endUs = j;
        }
    }

    /**
     * Selections are disabled first, and the inner period is released because that is the one
     * registered with the list; a RuntimeException is logged, not rethrown.
     */
    public final void release() {
        disableRenderers();
        MediaSourceList mediaSourceList = this.mediaSourceList;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        try {
            if (mediaPeriod instanceof ClippingMediaPeriod) {
                mediaSourceList.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
            } else {
                mediaSourceList.releasePeriod(mediaPeriod);
            }
        } catch (RuntimeException e) {
            Log2.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    /**
     * Prepared and either no real tracks or the period reporting Long.MIN_VALUE, which
     * getBufferedPositionUs treats as buffered to the end.
     */
    public final boolean isFullyPrepared() {
        return this.prepared && (!this.hasEnabledTracks || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    /**
     * Mirror of enableRenderers, disabling the same selections on the last holder only.
     */
    public final void disableRenderers() {
        if (!isLastHolder()) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
            if (i < trackSelectorResult.length) {
                boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.disable();
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Before preparation gives the start position; with no real tracks or a Long.MIN_VALUE answer
     * it gives info.endPositionUs, otherwise the period's own value.
     */
    public final long getBufferedPositionUs() {
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        long bufferedPositionUs;
        if (this.hasEnabledTracks) {
            bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        } else {
            bufferedPositionUs = Long.MIN_VALUE;
        }
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return this.info.endPositionUs;
        }
        return bufferedPositionUs;
    }

    public final boolean isLastHolder() {
        if (this.next == null) {
            return true;
        }
        return false;
    }
}
