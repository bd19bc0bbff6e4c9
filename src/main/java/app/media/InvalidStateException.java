/*
 * IllegalStateException subtype whose message is built by String.format from a pattern and
 * arguments.
 */
package app.media;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException() {
    }

    public InvalidStateException(String str, Object[] objArr) {
        super(String.format(str, objArr));
    }
}
