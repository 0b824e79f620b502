// Stand-in for Minecraft's minecart base (breakable vehicle showing a block).
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractMinecart extends Entity {
    private float damage;

    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    public BlockState getDefaultDisplayBlockState() { return Blocks.AIR.defaultBlockState(); }
    public int getDefaultDisplayOffset() { return 6; }
    protected abstract Item getDropItem();
    @Override public ItemStack getPickResult() { return new ItemStack(getDropItem()); }

    /** Hits add up; past 40 the cart breaks (a creative player removes it without a drop). */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved()) return false;
        if (source.getEntity() instanceof Player p && p.getAbilities().instabuild) {
            discard();
            return true;
        }
        damage += amount * 10;
        if (damage > 40) destroy(level, source);
        return true;
    }

    public void destroy(ServerLevel level, DamageSource source) {
        discard();
        spawnAtLocation(level, new ItemStack(getDropItem()));
    }
}
