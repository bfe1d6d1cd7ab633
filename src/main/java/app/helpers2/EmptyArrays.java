/*
 * Shares one zero-length int array that callers can reuse instead of allocating their own.
 */
package app.helpers2;

public abstract class EmptyArrays {

    public static final int[] empty = new int[0];
}
