/*
 * Holds a 4x4 float matrix as a 16-element array, filled by ArrayFiller.setIdentity starting at
 * offset 0.
 */
package unnamed;

public class Matrix4 {

    public float[] matrix = new float[16];

    public Matrix4() {
        ArrayFiller.setIdentity(this.matrix, 0);
    }
}
