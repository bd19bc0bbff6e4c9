/*
 * Declares a single update callback that takes nothing and returns nothing.
 */
package app.shape.path;

public interface PathHolder {
    void update();
}
