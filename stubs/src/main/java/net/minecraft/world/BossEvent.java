// Stand-in for Minecraft's boss bar.
package net.minecraft.world;

import java.util.*;
import net.minecraft.network.chat.*;

public abstract class BossEvent {
    protected float progress = 1.0F;

    /**
     * Ignores all four arguments; Minecraft stores them.
     */
    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {}

    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }

    public enum BossBarColor { BLUE }
    public enum BossBarOverlay { NOTCHED_20 }
}
