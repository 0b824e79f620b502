// Stand-in for Minecraft's tool item component.
package net.minecraft.world.item.component;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/**
 * One tag here replaces Minecraft's rule list.
 */
public record Tool(TagKey<Block> mineable, TagKey<Block> incorrectForDrops, float speed) {
    public float getMiningSpeed(BlockState state) { return state.is(mineable) ? speed : 1.0F; }
    public boolean isCorrectForDrops(BlockState state) { return !state.is(incorrectForDrops) && state.is(mineable); }
}
