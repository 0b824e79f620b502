// Stand-in for Minecraft's map colours (the one the mod names).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor WATER = new MapColor();

    private MapColor() {}
}
