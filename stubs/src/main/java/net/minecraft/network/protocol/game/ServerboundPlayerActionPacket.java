// Stand-in for Minecraft's player action packet (only its action kinds).
package net.minecraft.network.protocol.game;

public class ServerboundPlayerActionPacket {
    public enum Action { START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK }
}
