/*
 * An empty type; RefreshHeader.onReleased receives an instance of it.
 */
package refresh.api;

public interface Marker { }
