/*
 * Stand-in for the configuration of the floating-window library (not served here): what a floating window
 * shows and how it behaves, filled in by the app through ViewFinder.Builder.config.
 */
package floatwindow;

import android.view.Gravity;
import android.view.View;

import callbacks.FloatCallbacks;
import enums.ShowPattern;
import enums.SidePattern;
import kotlin.Pair;

/**
 * Holds one floating window's settings in package fields that ViewFinder.Builder reads directly
 * when making the window; each setter only stores its value, and a setting left alone keeps its
 * default: activity window, no side snapping, dragging on, top-left gravity, zero offset.
 */
public class FloatConfig {

    /** Lets the app set up the window's views once it is made. */
    public interface InvokeView {
        void invoke(View view);
    }

    Integer layoutId;
    View layoutView;
    InvokeView invokeView;
    boolean immersionStatusBar;
    ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    SidePattern sidePattern = SidePattern.DEFAULT;
    String floatTag;
    boolean dragEnable = true;
    boolean hasEditText;
    int gravity = Gravity.START | Gravity.TOP;
    Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    boolean widthMatch;
    boolean heightMatch;
    FloatAnimator floatAnimator;
    DisplayHeight displayHeight = new DefaultDisplayHeight();
    FloatCallbacks callbacks;

    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public View getLayoutView() {
        return layoutView;
    }

    public void setInvokeView(InvokeView invokeView) {
        this.invokeView = invokeView;
    }

    public void setImmersionStatusBar(boolean immersionStatusBar) {
        this.immersionStatusBar = immersionStatusBar;
    }

    public ShowPattern getShowPattern() {
        return showPattern;
    }

    public void setShowPattern(ShowPattern showPattern) {
        this.showPattern = showPattern;
    }

    public void setSidePattern(SidePattern sidePattern) {
        this.sidePattern = sidePattern;
    }

    public void setFloatTag(String floatTag) {
        this.floatTag = floatTag;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    public void setHasEditText(boolean hasEditText) {
        this.hasEditText = hasEditText;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOffsetPair(Pair<Integer, Integer> offsetPair) {
        this.offsetPair = offsetPair;
    }

    public void setWidthMatch(boolean widthMatch) {
        this.widthMatch = widthMatch;
    }

    public void setHeightMatch(boolean heightMatch) {
        this.heightMatch = heightMatch;
    }

    public void setFloatAnimator(FloatAnimator floatAnimator) {
        this.floatAnimator = floatAnimator;
    }

    public void setDisplayHeight(DisplayHeight displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setCallbacks(FloatCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
