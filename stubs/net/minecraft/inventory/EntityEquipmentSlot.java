// Stand-in for Minecraft 1.12.2's EntityEquipmentSlot: only what this mod and the stand-ins call.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(0),
    OFFHAND(1),
    FEET(0),
    LEGS(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    EntityEquipmentSlot(int index) {
        this.index = index;
    }

    /**
     * The index within the slot's kind: the armour slots count from 0 at the feet to 3 at the head.
     */
    public int func_188454_b() {
        return index;
    }
}
