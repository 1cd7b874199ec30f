/*
 * Throws a NullPointerException without a message on null and otherwise returns the reference
 * unchanged.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
