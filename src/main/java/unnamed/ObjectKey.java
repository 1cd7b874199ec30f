/*
 * Wraps a non-null object as a key. Its equality and hash come straight from that object, and its
 * digest is the object's toString bytes in the key charset.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.requireNonNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Keys that are equal under equals but print differently produce different digests.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
