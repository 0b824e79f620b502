// Stand-in for Minecraft's entity spawn reasons.
package net.minecraft.world.entity;

public enum EntitySpawnReason { TRIGGERED, BUCKET, SPAWN_ITEM_USE, DISPENSER }
