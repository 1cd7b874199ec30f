package unnamed;

/**
 * The code's hidden texts pass through here. No decoder is written for them: each method returns
 * the text it is given, unchanged.
 */
public final class Strings {
    private Strings() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String get(String text) {
        return text;
    }

    public static String withPrefix(String text) {
        return text;
    }
}
