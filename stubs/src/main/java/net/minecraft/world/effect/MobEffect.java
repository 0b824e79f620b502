// Stand-in for Minecraft's status effect type.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    public final String descriptionId;
    /** Attribute modifiers while active; the amount is multiplied by amplifier + 1. */
    public final List<Modifier> modifiers = new ArrayList<>();

    public MobEffect(MobEffectCategory category, int color, String descriptionId) {
        this.category = category; this.color = color; this.descriptionId = descriptionId;
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        modifiers.add(new Modifier(attribute, id, amount, operation));
        return this;
    }

    public String getDescriptionId() { return descriptionId; }

    public record Modifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        public AttributeModifier create(int amplifier) { return new AttributeModifier(id, amount * (amplifier + 1), operation); }
    }
}
