// Stand-in for Minecraft's synced entity data value types.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();

    private EntityDataSerializers() {}
}
