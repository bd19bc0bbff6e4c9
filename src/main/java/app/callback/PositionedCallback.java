/*
 * Applies an add or a remove of a stored step at a fixed position to the Host passed to invoke.
 */
package app.callback;

import bytetext.Callbacks;

public final class PositionedCallback implements Callbacks.Action {
    public final int kind;
    public final Host.Step callback;

    public final int position;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 adds; every other value removes, so any kind besides 0 acts as removal.
        switch (kind) {
            case 0:
                ((Host) obj).addAt(callback, this.position);
                break;
            default:
                ((Host) obj).removeAt(callback, this.position);
                break;
        }
    }

    public PositionedCallback(Host.Step step, int position, int kind) {
        this.kind = kind;
        this.callback = step;
        this.position = position;
    }
}
