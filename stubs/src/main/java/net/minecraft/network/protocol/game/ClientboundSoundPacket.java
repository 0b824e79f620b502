// Stand-in for Minecraft's sound packet (a sound played for one client).
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.sounds.*;

public record ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {
}
