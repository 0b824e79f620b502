// Stand-in for Minecraft's cube growth.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
