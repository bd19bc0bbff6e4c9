/*
 * Adds no members to RefreshHeader; it serves only as a distinct type.
 */
package refresh.api;

public interface PointerAnimationListener extends RefreshHeader { }
