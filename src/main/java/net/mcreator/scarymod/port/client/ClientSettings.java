/*
 * Reads the client options from a properties file in the config directory. On the first run it
 * copies the bundled default file there. Numeric values are clamped to safe ranges, and any I/O or
 * parse failure is logged and falls back to DEFAULT.
 */
package net.mcreator.scarymod.port.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.LoggerFactory;

/** Client-only settings read from the config directory. */
public record ClientSettings(String scarySlotText, String gambleButtonText, int reelTurns,
                             int firstStopTicks, int stopGapTicks, double slowdownStart) {
    /**
     * These values match the per-key fallbacks used in fromProperties.
     */
    public static final ClientSettings DEFAULT = new ClientSettings("scary slot", "gamble", 16, 54, 16, 0.35);

    public static ClientSettings load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("scary_mod-client.properties");
        try {
            // The bundled default is copied only when no file exists, so user edits are never
            // overwritten.
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                try (InputStream defaults = ClientSettings.class
                        .getResourceAsStream("/scary_mod-client.properties")) {
                    // A missing bundled resource is turned into an IOException, so it ends in the
                    // same DEFAULT fallback.
                    if (defaults == null) throw new IOException("Missing default client settings");
                    Files.copy(defaults, file);
                }
            }
            Properties values = new Properties();
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                values.load(reader);
            }
            return fromProperties(values);
        } catch (IOException | IllegalArgumentException error) {
            LoggerFactory.getLogger("scary_mod").warn(
                    "Could not read {}. Using default client settings.", file, error);
            return DEFAULT;
        }
    }

    public static ClientSettings fromProperties(Properties values) {
        int turns = Math.clamp(Integer.parseInt(values.getProperty("reel_turns", "16")), 4, 48);
        int first = Math.clamp(Integer.parseInt(values.getProperty("first_reel_stop_ticks", "54")), 20, 80);
        // The upper bound keeps the last reel stop, first + 2 × gap, at or below 96. For example,
        // first = 54 allows a gap of at most 21, so the last stop is at 96.
        int gap = Math.clamp(Integer.parseInt(values.getProperty("reel_stop_gap_ticks", "16")),
                0, (96 - first) / 2);
        double slowdown = Double.parseDouble(values.getProperty("slowdown_start", "0.35"));
        // NaN would pass through Math.clamp unchanged, so non-finite values are rejected first.
        if (!Double.isFinite(slowdown)) throw new IllegalArgumentException("slowdown_start must be finite");
        return new ClientSettings(values.getProperty("scary_slot_text", DEFAULT.scarySlotText),
                values.getProperty("gamble_button_text", DEFAULT.gambleButtonText),
                turns, first, gap, Math.clamp(slowdown, 0.1, 0.75));
    }
}
