// Stand-in for Minecraft's block type.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_SUPPRESS_DROPS = 32, UPDATE_ALL = 3;

    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        defaultState = stateDefinition.any();
    }

    /**
     * The factory is ignored and an empty codec is returned, while Minecraft builds a codec from
     * the block's properties.
     */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity by, ItemStack stack) {}
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }

    @Override public Item asItem() { return BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(this)); }
    public String getDescriptionId() { return "block." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath(); }
    public Optional<ResourceKey<LootTable>> getLootTable() {
        return properties.noLootTable ? Optional.empty()
                : Optional.of(ResourceKey.create(Registries.LOOT_TABLE, properties.id.identifier().withPrefix("blocks/")));
    }

    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        return host.Resources.blockDrops(state, level, pos, blockEntity, breaker, tool);
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        // Unlike Minecraft, after-break effects of the state, such as experience, are not
        // triggered here.
        if (level instanceof ServerLevel server) getDrops(state, server, pos, blockEntity, breaker, tool).forEach(stack -> popResource(level, pos, stack));
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (level.isClientSide() || stack.isEmpty()) return;
        // Items appear at the exact block centre with no random offset, and the block-drop game
        // rule is not checked.
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }

    @Override public String toString() { return "Block{" + properties.id.identifier() + "}"; }
}
