package app.shape.path;

/**
 * Interface that combines the {@link PathVisitor} and the {@link PathConsumer} interface.
 */
public interface ShapeOperations extends PathVisitor, PathConsumer {}
