// Stand-in for Minecraft's minecart base (breakable vehicle showing a block).
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class AbstractMinecart extends Entity {
    private float damage;

    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }

    public BlockState getDefaultDisplayBlockState() { return Blocks.AIR.defaultBlockState(); }
    public int getDefaultDisplayOffset() { return 6; }
    protected abstract Item getDropItem();
    @Override public ItemStack getPickResult() { return new ItemStack(getDropItem()); }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved()) return false;
        if (source.getEntity() instanceof Player p && p.getAbilities().instabuild) {
            discard();
            return true;
        }
        // Damage never wears off here; Minecraft lowers it by 1 each tick, so only quick hits
        // break a cart.
        damage += amount * 10;
        if (damage > 40) destroy(level, source);
        return true;
    }

    public void destroy(ServerLevel level, DamageSource source) {
        discard();
        spawnAtLocation(level, new ItemStack(getDropItem()));
    }
}
