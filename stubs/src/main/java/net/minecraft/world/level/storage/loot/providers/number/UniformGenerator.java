// Stand-in for Minecraft's uniform loot number.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.*;

public record UniformGenerator(NumberProvider min, NumberProvider max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) { return new UniformGenerator(ConstantValue.exactly(min), ConstantValue.exactly(max)); }

    @Override public float getFloat(LootContext c) { float lo = min.getFloat(c), hi = max.getFloat(c); return lo >= hi ? lo : lo + c.random().nextFloat() * (hi - lo); }
    @Override public int getInt(LootContext c) { int lo = min.getInt(c), hi = max.getInt(c); return lo >= hi ? lo : lo + c.random().nextInt(hi - lo + 1); }
}
