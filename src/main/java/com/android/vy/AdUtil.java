/*
 * Declares an empty class with no members or behaviour.
 */
package com.android.vy;

public class AdUtil {
}
