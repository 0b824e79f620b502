// Stand-in for Minecraft's goal of targeting the nearest entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.phys.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;

    /**
     * The mustSee flag is ignored, so targets behind walls are picked, unlike Minecraft, which
     * checks line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; }

    @Override
    public void tick() {
        if (mob.getTarget() != null || mob.tickCount % 10 != 0) return;
        double r = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        AABB box = new AABB(mob.getX() - r, mob.getY() - 4, mob.getZ() - r, mob.getX() + r, mob.getY() + 4, mob.getZ() + r);
        mob.level().getEntitiesOfClass(targetType, box, e -> e != mob && e.isAlive() && !e.isSpectator()
                        && !(e instanceof net.minecraft.world.entity.player.Player p && p.getAbilities().invulnerable))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).ifPresent(mob::setTarget);
    }
}
