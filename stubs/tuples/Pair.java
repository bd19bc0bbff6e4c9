/*
 * Stand-in for the pair type of the floating-window library (a Kotlin Pair in the original; no Kotlin runtime
 * is on the class path): two values, first and second.
 */
package tuples;

public class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
