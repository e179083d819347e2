/*
 * Holds an id, a byte array and a compressed flag; the array is stored uncopied.
 */
package app.store;

public final class Payload {

    public final boolean compressed;
    public final byte[] data;
    public final int id;

    public Payload(
            int id,
            byte[] data,
            boolean compressed
    ) {

        this.id = id;
        this.data = data;
        this.compressed = compressed;
    }
}
