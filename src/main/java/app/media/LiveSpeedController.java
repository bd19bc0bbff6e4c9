/*
 * Keeps the tuning state for adjusting live playback speed: a fixed target offset, a minimum
 * offset and a gain, plus optional override and clamp bounds. updateTargetOffset turns the
 * observed offset into an applied offset. Whenever that value changes, it clears the sampling and
 * adjustment timestamps so later speed adjustments start from fresh samples.
 */
package app.media;

public final class LiveSpeedController implements SpeedControl {
    public long appliedOffset;
    public final float gainFactor;
    public long maxAllowedOffset;
    public float maxSpeedRatio;
    public long minAllowedOffset;
    public final long minOffset;
    public long observedOffset;
    public long overrideOffset;
    public long sampleOffset;
    public long sampleTime;
    public long speedAdjustTime;
    public long targetAppliedOffset;
    public float currentSpeed;
    public final long targetOffset;
    public float minSpeedRatio;

    // -9223372036854775807L marks an unset value.
    public LiveSpeedController(long targetOffset, long minOffset, float gainFactor) {
        this.targetOffset = targetOffset;
        this.minOffset = minOffset;
        this.gainFactor = gainFactor;
        this.observedOffset = -9223372036854775807L;
        this.overrideOffset = -9223372036854775807L;
        this.minAllowedOffset = -9223372036854775807L;
        this.maxAllowedOffset = -9223372036854775807L;
        // Speed starts at normal, and the allowed ratio band starts at 3% either side of it.
        this.minSpeedRatio = 0.97f;
        this.maxSpeedRatio = 1.03f;
        this.currentSpeed = 1.0f;
        this.speedAdjustTime = -9223372036854775807L;
        this.appliedOffset = -9223372036854775807L;
        this.targetAppliedOffset = -9223372036854775807L;
        this.sampleOffset = -9223372036854775807L;
        this.sampleTime = -9223372036854775807L;
    }

    /**
     * Example: observed 5000, no override, min 3000, max 4000 gives an applied offset of 4000.
     * With an override of 2000, the min clamp raises it to 3000.
     */
    public final void updateTargetOffset() {
        long offset = this.observedOffset;
        long resolved = -9223372036854775807L;
        // If the observed offset is unset, the result stays unset even when an override or bounds
        // are set.
        if (offset != -9223372036854775807L) {
            long override = this.overrideOffset;
            if (override != -9223372036854775807L) {
                offset = override;
            }
            long min = this.minAllowedOffset;
            if (min != -9223372036854775807L && offset < min) {
                offset = min;
            }
            long max = this.maxAllowedOffset;
            // The max clamp runs after the min clamp, so if min exceeds max the result is max.
            if (max != -9223372036854775807L && offset > max) {
                offset = max;
            }
            resolved = offset;
        }
        // Setting the same value again keeps the existing samples; only a real change resets them.
        if (this.appliedOffset != resolved) {
            this.appliedOffset = resolved;
            this.targetAppliedOffset = resolved;
            this.sampleOffset = -9223372036854775807L;
            this.sampleTime = -9223372036854775807L;
            this.speedAdjustTime = -9223372036854775807L;
        }
    }
}
