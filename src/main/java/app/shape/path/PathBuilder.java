package app.shape.path;

/**
 * Combines the {@link ShapeOperations} and the {@link EdgeTreatment} interface.
 */
public interface PathBuilder extends ShapeOperations, EdgeTreatment{
    void startEdge();

    void endEdge();

    void reset();

    void finish();

    void close();

    void rewind();

    void begin();

    void finishPath();

}
