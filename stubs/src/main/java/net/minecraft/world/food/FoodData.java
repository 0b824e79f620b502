// Stand-in for Minecraft's player hunger: food level, saturation, exhaustion.
package net.minecraft.world.food;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class FoodData {
    private int foodLevel = 20, tickTimer;
    private float saturationLevel = 5.0F, exhaustionLevel;

    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
    public boolean needsFood() { return foodLevel < 20; }
    public void addExhaustion(float amount) { exhaustionLevel = Math.min(exhaustionLevel + amount, 40.0F); }

    public void eat(int nutrition, float saturation) {
        foodLevel = Math.clamp(nutrition + foodLevel, 0, 20);
        saturationLevel = Math.clamp(saturation + saturationLevel, 0, foodLevel);
    }
    public void eat(FoodProperties food) { eat(food.nutrition(), food.saturation()); }

    public void tick(ServerLevel level, Player player) {
        if (exhaustionLevel > 4.0F) {
            exhaustionLevel -= 4.0F;
            if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
        // Lacks Minecraft's fast healing every 10 ticks at full food with saturation.
        if (foodLevel >= 18 && player.getHealth() < player.getMaxHealth()) {
            if (++tickTimer >= 80) { player.heal(1.0F); addExhaustion(6.0F); tickTimer = 0; }
        } else if (foodLevel <= 0) {
            // Ignores difficulty, which in Minecraft lets starving reach 1 health or death.
            if (++tickTimer >= 80) { if (player.getHealth() > 10.0F) player.hurtServer(level, player.damageSources().starve(), 1.0F); tickTimer = 0; }
        } else {
            tickTimer = 0;
        }
    }
}
