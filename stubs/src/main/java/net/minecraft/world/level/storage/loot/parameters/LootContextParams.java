// Stand-in for Minecraft's loot parameter keys.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class LootContextParams {
    private LootContextParams() {}

    public static final LootContextParam<Vec3> ORIGIN = new LootContextParam<>("origin");
    public static final LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>("this_entity");
    public static final LootContextParam<net.minecraft.world.level.block.state.BlockState> BLOCK_STATE = new LootContextParam<>("block_state");
}
