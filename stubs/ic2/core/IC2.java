// Stand-in for IC2's main class: only what this mod calls.
package ic2.core;

public class IC2 {
    public static final String textureDomain = "ic2";
}
