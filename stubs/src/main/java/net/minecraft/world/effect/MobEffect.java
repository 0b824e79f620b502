// Stand-in for Minecraft's status effect type.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    public final String descriptionId;
    public final List<Modifier> modifiers = new ArrayList<>();

    /**
     * Takes only a description id; Minecraft's constructor takes a category and a colour instead.
     */
    public MobEffect(String descriptionId) { this.descriptionId = descriptionId; }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        modifiers.add(new Modifier(attribute, id, amount, operation));
        return this;
    }

    public record Modifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        public AttributeModifier create(int amplifier) { return new AttributeModifier(id, amount * (amplifier + 1), operation); }
    }
}
