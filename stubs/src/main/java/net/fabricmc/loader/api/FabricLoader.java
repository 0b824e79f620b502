// Stand-in for the Fabric loader's view of the running game.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The config folder: system property {@code scary.configDir}, default ./run/config; made on first use. */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("scary.configDir", "run/config")).toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** scary_mod is always loaded; lootr only when system property {@code lootr.loaded} is true. */
    public boolean isModLoaded(String id) {
        return switch (id) {
            case "scary_mod", "minecraft", "java", "fabricloader", "fabric-api" -> true;
            case "lootr" -> Boolean.getBoolean("lootr.loaded");
            default -> false;
        };
    }
}
