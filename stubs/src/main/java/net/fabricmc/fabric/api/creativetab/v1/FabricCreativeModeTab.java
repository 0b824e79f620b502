// Stand-in for Fabric's creative mode tab builder entry.
package net.fabricmc.fabric.api.creativetab.v1;

import net.minecraft.world.item.*;

public final class FabricCreativeModeTab {
    private FabricCreativeModeTab() {}

    public static CreativeModeTab.Builder builder() { return new CreativeModeTab.Builder(); }
}
