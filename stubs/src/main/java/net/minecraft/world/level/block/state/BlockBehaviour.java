// Stand-in for Minecraft's block behaviour base and block properties.
package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.TRY_WITH_EMPTY_HAND; }
    protected void attack(BlockState state, Level level, BlockPos pos, Player player) {}
    protected boolean isSignalSource(BlockState state) { return false; }
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel level, BlockPos pos, boolean moved) {}
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {}
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects, boolean pastEdges) {}
    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) { return new ItemStack(((Block) this).asItem()); }

    public static class Properties {
        public ResourceKey<Block> id;
        public boolean hasCollision = true, requiresCorrectToolForDrops, replaceable, air, noLootTable;
        public float destroyTime;
        public SoundType soundType = SoundType.STONE;
        public ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties from = block.properties, p = new Properties();
            p.hasCollision = from.hasCollision; p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops; p.replaceable = from.replaceable;
            p.air = from.air; p.noLootTable = from.noLootTable; p.destroyTime = from.destroyTime; p.soundType = from.soundType; p.lightEmission = from.lightEmission;
            return p;
        }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        /**
         * The explosion resistance argument is ignored here, while Minecraft stores it for
         * explosions.
         */
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties noCollision() { hasCollision = false; return this; }
        /**
         * The predicate is ignored here, unlike Minecraft, which stores it for rendering.
         */
        public Properties emissiveRendering(Predicate<BlockState> predicate) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        /**
         * The reaction is ignored here, while Minecraft records how pistons push the block.
         */
        public Properties pushReaction(PushReaction reaction) { return this; }
        /**
         * The map colour is ignored here, while Minecraft stores it.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        /**
         * Marks nothing in this stub, unlike Minecraft, which flags the block as liquid.
         */
        public Properties liquid() { return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties air() { air = true; return this; }
    }
}
