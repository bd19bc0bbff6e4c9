/*
 * Stand-in for the show pattern of the floating-window library (not served here): where a floating window
 * lives. CURRENT_ACTIVITY: inside the activity that made it (no permission needed); ALL_TIME: over every
 * app, as a system overlay (needs the overlay permission).
 */
package enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    ALL_TIME
}
