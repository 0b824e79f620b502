// Stand-in for Minecraft's particle options (what a particle is).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
