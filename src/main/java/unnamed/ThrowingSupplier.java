package unnamed;

public interface ThrowingSupplier<R, E extends Throwable> {
    R apply(long value) throws E;
}
