// Stand-in for Minecraft's vanilla blocks (the ones the mod and the flat world need), registered under minecraft: ids.
package net.minecraft.world.level.block;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().air().replaceable().noCollision().noLootTable());
    public static final Block STONE = register("stone", Block::new, Properties.of().requiresCorrectToolForDrops().strength(1.5F));
    public static final Block DEEPSLATE = register("deepslate", Block::new, Properties.of().requiresCorrectToolForDrops().strength(3).sound(SoundType.DEEPSLATE));
    public static final Block BEDROCK = register("bedrock", Block::new, Properties.of().strength(-1).noLootTable());
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, Properties.of().strength(0.6F).sound(SoundType.GRASS));
    public static final Block DIRT = register("dirt", Block::new, Properties.of().strength(0.5F).sound(SoundType.GRASS));
    /**
     * The log is a plain block with no axis property here, whereas Minecraft's oak log is a
     * rotated pillar block.
     */
    public static final Block OAK_LOG = register("oak_log", Block::new, Properties.of().strength(2).sound(SoundType.WOOD));
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, Properties.of().strength(2).sound(SoundType.WOOD));
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", Block::new,
            Properties.of().requiresCorrectToolForDrops().strength(4.5F).sound(SoundType.DEEPSLATE));
    public static final Block LODESTONE = register("lodestone", Block::new,
            Properties.of().requiresCorrectToolForDrops().strength(3.5F).sound(SoundType.LODESTONE));
    public static final Block CHEST = register("chest", ChestBlock::new, Properties.of().strength(2.5F).sound(SoundType.WOOD));
    /**
     * The rail is a plain block with no rail shape property here, unlike Minecraft's rail block.
     */
    public static final Block RAIL = register("rail", Block::new, Properties.of().noCollision().strength(0.7F));
    public static final Block JUKEBOX = register("jukebox", JukeboxBlock::new, Properties.of().strength(2));
    public static final Block DISPENSER = register("dispenser", DispenserBlock::new, Properties.of().requiresCorrectToolForDrops().strength(3.5F));

    private Blocks() {}

    private static Block register(String path, Function<Properties, Block> factory, Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(path);
        return Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
