/*
 * Treats an int array as a path of response numbers. Equality and hashing go by the array's
 * content. The ordering sorts a path directly before its own extensions, as in a depth-first walk
 * of a reply tree.
 */
package app.response;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class NumberPath implements Comparable {

    /**
     * The constructor keeps the caller's array itself, so changing that array later changes
     * equals, hashCode and ordering.
     */
    public final int[] numbers;

    public NumberPath(int[] numbers) {

        this.numbers = numbers;
    }


    /**
     * Returns the final element of the path and throws NoSuchElementException on an empty array.
     */
    public static final int lastNumber(int[] path) {
        if (path.length == 0) {
            throw new NoSuchElementException( "Array is empty." );
        }
        return path[path.length - 1];
    }

    /**
     * Compares elements over the shared prefix, and the first differing pair decides. If the
     * prefix is equal, the shorter path sorts first. For example, [1, 3] < [1, 3, 5] < [1, 4],
     * because the third pair decides nothing and 3 < 4 decides the last step.
     */
    @Override
    public final int compareTo(Object other) {
        int[] thisPath = numbers;
        int[] thatPath = ( (NumberPath) other ).numbers;
        int result = 0;

        // For equal lengths with no differing element, the loop falls through and result stays 0.
        if (thisPath.length == thatPath.length) {

            for (int idx = 0, ranged2 = thatPath.length; idx < ranged2; ++idx) {
                int p1 = thisPath[idx];
                int p2 = thatPath[idx];
                if (p1 != p2) {
                    return Integer.compare( p1, p2 );
                }
            }
        } else if (thisPath.length > thatPath.length) {

            for (int idx = 0, ranged2 = thatPath.length; idx < ranged2; ++idx) {
                int p1 = thisPath[idx];
                int p2 = thatPath[idx];
                if (p1 != p2) {
                    return Integer.compare( p1, p2 );
                }
            }

            // Same prefix but this path is longer: [1, 2, 3] against [1, 2] gives 1.
            return 1;
        } else {

            for (int idx = 0, ranged2 = thisPath.length; idx < ranged2; ++idx) {
                int p1 = thisPath[idx];
                int p2 = thatPath[idx];
                if (p1 != p2) {
                    return Integer.compare( p1, p2 );
                }
            }

            return -1;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof NumberPath) {
            int[] otherPath = ( (NumberPath) other ).numbers;
            if (Arrays.equals( numbers, otherPath )) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode( numbers );
    }

    @Override
    public final String toString() {
        // Formats the path as "[1, 2, 3]". An empty path gives "[]".
        StringBuilder builder = new StringBuilder();
        builder.append( "[" );
        int count = 0;
        for (int number : numbers) {
            if (++count > 1) {
                builder.append( ", " );
            }
            builder.append( String.valueOf( number ) );
        }
        builder.append( "]" );
        return builder.toString();
    }

    public static final NumberPathCompanion Companion = new NumberPathCompanion();
}
