// Stand-in for Minecraft's editable chat component.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public final class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

    /**
     * Formats are only appended to a list here; Minecraft folds each one into the style, so a
     * later colour replaces an earlier one.
     */
    public MutableComponent withStyle(ChatFormatting... formats) {
        List<ChatFormatting> all = new ArrayList<>(style.formats());
        all.addAll(Arrays.asList(formats));
        style = new Style(List.copyOf(all));
        return this;
    }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    @Override public String getString() {
        StringBuilder out = new StringBuilder(text != null ? text : format());
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    private String format() {
        Object[] plain = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        String pattern = host.Resources.translate(key);
        try {
            // String.format accepts specifiers that Minecraft's translation parser rejects, since
            // that parser only takes %s and %n$s.
            return pattern == null ? key : String.format(pattern, plain);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override public List<Component> getSiblings() { return siblings; }
    @Override public Style getStyle() { return style; }
    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key)
                && Arrays.equals(args, c.args) && style.equals(c.style) && siblings.equals(c.siblings);
    }
    @Override public int hashCode() { return getString().hashCode(); }
    @Override public String toString() { return getString(); }
}
