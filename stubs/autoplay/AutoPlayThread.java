/*
 * Stand-in for the auto-play thread of the PianoView library (com.chengtao.pianoview, not served here; the app
 * names it autoplay.AutoPlayThread): presses the listed keys one after another on the PianoView, waiting each
 * step's delay, then hands the keyboard back. An empty or missing list starts and ends at once.
 */
package autoplay;

import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;
import java.util.List;

import entity.Key;
import entity.LitterStar;

public class AutoPlayThread extends Thread {
    private static final long PRESS_MILLIS = 150;

    private final PianoView pianoView;
    private final List<LitterStar> steps;

    public AutoPlayThread(PianoView pianoView, ArrayList<LitterStar> steps) {
        super("piano-auto-play");
        this.pianoView = pianoView;
        this.steps = steps == null ? new ArrayList<>() : new ArrayList<>(steps);
    }

    @Override
    public void run() {
        pianoView.post(pianoView::onAutoPlayStart);
        try {
            for (LitterStar step : steps) {
                Key key = pianoView.findKey(step.type, step.octaveIndex, step.row);
                if (key != null) {
                    pianoView.post(() -> pianoView.setKeyPressed(key, true));
                    Thread.sleep(Math.max(0, Math.min(PRESS_MILLIS, step.delay)));
                    pianoView.post(() -> pianoView.setKeyPressed(key, false));
                }
                Thread.sleep(Math.max(0, step.delay - PRESS_MILLIS));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pianoView.post(pianoView::onAutoPlayEnd);
    }
}
