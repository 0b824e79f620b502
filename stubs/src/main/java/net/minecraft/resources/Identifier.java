// Stand-in for Minecraft's resource identifier (namespace:path).
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public Identifier {
        // Minecraft throws its own exception type here, not IllegalArgumentException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    public static Identifier parse(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? withDefaultNamespace(text) : new Identifier(colon == 0 ? "minecraft" : text.substring(0, colon), text.substring(colon + 1));
    }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }
    @Override public String toString() { return namespace + ":" + path; }
}
