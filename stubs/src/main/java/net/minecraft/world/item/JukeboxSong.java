// Stand-in for Minecraft's data-driven jukebox song.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {}
