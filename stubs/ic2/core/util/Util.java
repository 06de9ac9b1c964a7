// Stand-in for IC2's Util: only what this mod calls.
package ic2.core.util;

public final class Util {
    /**
     * Maps value from the range 0..max onto 0..newMax.
     */
    public static double map(double value, double max, double newMax) {
        return value / max * newMax;
    }
}
