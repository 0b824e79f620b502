// Stand-in for Minecraft's sprite material reference.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.*;

public record Material(Identifier texture, boolean translucent) {}
