// Stand-in for Forge 1.12.2's RenderGameOverlayEvent: one pass of the in-game overlay, for one
// element; only what this mod and the tests call.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType {
        ALL,
        HOTBAR
    }
}
