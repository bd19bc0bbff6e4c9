package app.shape.path;

/** Marker interface. */
public interface ShapeTag {}
