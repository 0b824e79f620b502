// Stand-in for Minecraft's particle type without options.
package net.minecraft.core.particles;

import net.minecraft.core.registries.*;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    @Override public String toString() { return String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(this)); }
}
