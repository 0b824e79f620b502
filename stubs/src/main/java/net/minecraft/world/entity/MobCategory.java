// Stand-in for Minecraft's mob spawn categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
