// Stand-in for Minecraft's pick-block packet.
package net.minecraft.network.protocol.game;

public record ServerboundPickItemFromBlockPacket(net.minecraft.core.BlockPos pos, boolean includeData) {}
