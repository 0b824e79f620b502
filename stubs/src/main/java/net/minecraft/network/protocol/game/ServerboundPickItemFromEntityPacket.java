// Stand-in for Minecraft's pick-entity packet.
package net.minecraft.network.protocol.game;

public record ServerboundPickItemFromEntityPacket(int id, boolean includeData) {}
