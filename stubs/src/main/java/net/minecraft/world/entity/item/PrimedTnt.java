// Stand-in for Minecraft's lit TNT.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
    /**
     * Unlike Minecraft, the owner is ignored and the TNT gets no starting hop.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        this(EntityTypes.TNT, level);
        setPos(x, y, z);
    }

    public int getFuse() { return fuse; }
    public void setFuse(int fuse) { this.fuse = fuse; }

    @Override
    public void tick() {
        super.tick();
        if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
        if (--fuse <= 0) {
            discard();
            if (level() instanceof ServerLevel) level().explode(this, getX(), getY() + 0.0625, getZ(), 4.0F, Level.ExplosionInteraction.TNT);
        }
    }
}
