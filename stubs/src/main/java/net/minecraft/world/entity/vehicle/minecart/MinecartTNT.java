// Stand-in for Minecraft's TNT minecart.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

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

    /** Fire and explosions set it off; other breaks drop the cart. */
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
