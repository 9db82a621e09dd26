/*
 * Process-wide mutable holder for a dpi value, starting at zero.
 */
package com.evmelor.tucao.api2;

public final class ScreenDensity {
    public static int dpi = 0;
}
