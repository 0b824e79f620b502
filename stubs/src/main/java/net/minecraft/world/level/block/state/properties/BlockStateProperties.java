// Stand-in for Minecraft's shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");
    public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
    public static final BooleanProperty FALLING = BooleanProperty.create("falling");
    public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final EnumProperty<ChestType> CHEST_TYPE = EnumProperty.create("type", ChestType.class);
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
    public static final IntegerProperty LEVEL_FLOWING = IntegerProperty.create("level", 1, 8);

    private BlockStateProperties() {}
}
