package unnamed;

import java.util.Arrays;

public final class ArrayFiller {
    private ArrayFiller() {
    }

    /** Writes a 4x4 identity matrix into {@code m} from {@code offset} on. */
    public static void setIdentity(float[] m, int offset) {
        Arrays.fill(m, offset, offset + 16, 0f);
        for (int i = 0; i < 16; i += 5) {
            m[offset + i] = 1f;
        }
    }
}
