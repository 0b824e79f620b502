// Stand-in for the Fabric loader's view of the running game.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("scary.configDir", "run/config")).toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isModLoaded(String id) {
        // This gives fixed answers, whereas Fabric checks the list of mods actually loaded.
        return id.equals("lootr") ? Boolean.getBoolean("lootr.loaded") : id.equals("scary_mod");
    }
}
