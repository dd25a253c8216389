package com.xml.engineeringcamera;

/**
 * Receives two int values in a single call.
 */
public interface IntPairCallback {
    /**
     * Performs operation with given integer arguments.
     *
     * @param i first integer operand
     * @param j second integer operand
     */
    void accept(int i, int j);
}
