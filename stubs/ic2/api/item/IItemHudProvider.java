// Stand-in for IC2's IItemHudProvider: this mod only names the type.
package ic2.api.item;

public interface IItemHudProvider {
}
