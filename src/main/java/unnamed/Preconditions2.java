package unnamed;

/** A second name for {@link Preconditions#requireNonNull}. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.requireNonNull(reference);
    }
}
