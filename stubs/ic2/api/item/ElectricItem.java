// Stand-in for IC2's ElectricItem: the manager that IC2 sets as it starts (the host does so here).
package ic2.api.item;

public final class ElectricItem {
    public static IElectricItemManager manager;
}
