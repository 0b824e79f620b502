// Stand-in for Minecraft's TNT minecart.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class MinecartTNT extends AbstractMinecart {
    private int fuse = -1;

    public MinecartTNT(EntityType<? extends MinecartTNT> type, Level level) { super(type, level); }

    @Override protected Item getDropItem() { return Items.TNT_MINECART; }

    public void primeFuse(DamageSource source) { if (fuse < 0) fuse = 80; }

    protected void explode(DamageSource source, double speedSqr) {
        if (level() instanceof ServerLevel) {
            double speed = Math.min(Math.sqrt(speedSqr), 5.0);
            level().explode(this, getX(), getY(), getZ(), (float) (4.0 + getRandom().nextDouble() * 1.5 * speed), Level.ExplosionInteraction.TNT);
        }
        discard();
    }

    /**
     * Here fire or explosion damage blows the cart up at once and a fast cart just drops;
     * Minecraft primes a short random fuse for both.
     */
    @Override
    public void destroy(ServerLevel level, DamageSource source) {
        if (source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION))
            explode(source, getDeltaMovement().lengthSqr());
        else
            super.destroy(level, source);
    }

    @Override
    public void tick() {
        super.tick();
        if (fuse > 0 && --fuse == 0) explode(null, getDeltaMovement().lengthSqr());
    }

    @Override protected void addAdditionalSaveData(ValueOutput output) { output.putInt("fuse", fuse); }
    @Override protected void readAdditionalSaveData(ValueInput input) { fuse = input.getIntOr("fuse", -1); }
}
