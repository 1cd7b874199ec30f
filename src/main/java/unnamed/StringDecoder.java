package unnamed;

/** A second name for {@link Strings#decode}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return Strings.decode(text);
    }
}
