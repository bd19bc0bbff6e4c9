/*
 * Stand-in for the side pattern of the floating-window library (not served here): where a dragged floating
 * window settles. DEFAULT: where it is let go; RESULT_HORIZONTAL: at the nearer of the left and right edges.
 */
package enums;

public enum SidePattern {
    DEFAULT,
    RESULT_HORIZONTAL
}
