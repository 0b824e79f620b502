// Stand-in host helper: reads the mod's data (tags, advancements, data-driven registries, language, features) from the class path as the game would.
package host;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import com.google.gson.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;

public final class Resources {
    private static final Map<String, List<String>> VANILLA_TAGS = Map.of(
            "block:minecraft:stone_ore_replaceables", List.of("minecraft:stone"),
            "block:minecraft:deepslate_ore_replaceables", List.of("minecraft:deepslate"),
            "damage_type:minecraft:bypasses_invulnerability", List.of("minecraft:out_of_world", "minecraft:generic_kill"));
    private static final Map<TagKey<?>, Set<Identifier>> TAGS = new HashMap<>();
    private static Map<String, String> language;

    private Resources() {}

    public static JsonObject data(String kind, Identifier id) {
        try (InputStream in = Resources.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<Identifier, JsonObject> all(String kind) {
        Map<Identifier, JsonObject> found = new LinkedHashMap<>();
        for (Path ns : namespaces("data")) {
            Path dir = ns.resolve(kind);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                    String rel = dir.relativize(file).toString().replace('\\', '/');
                    Identifier id = Identifier.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""), rel.substring(0, rel.length() - 5));
                    found.putIfAbsent(id, json(file));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    private static JsonObject json(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

    // The namespace folders under data/ or assets/ in every class path root.
    private static List<Path> namespaces(String top) {
        List<Path> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Resources.class.getClassLoader().getResources(top))) {
                Path root = path(url);
                if (root != null && Files.isDirectory(root)) try (Stream<Path> list = Files.list(root)) { found.addAll(list.toList()); }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static Path path(URL url) {
        try {
            URI uri = url.toURI();
            if (!uri.getScheme().equals("jar")) return Path.of(uri);
            FileSystem fs;
            try {
                fs = FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                fs = FileSystems.getFileSystem(uri);
            }
            return fs.provider().getPath(uri);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only the first tag file found is read, and its values must be plain ids; Minecraft merges
     * tag files from every data pack and also allows #tag references and optional entries. A tag
     * without a file falls back to the small fixed VANILLA_TAGS table, or to an empty set.
     */
    public static boolean inTag(TagKey<?> tag, Identifier id) {
        return TAGS.computeIfAbsent(tag, t -> {
            String registry = t.registry().identifier().getPath();
            JsonObject json = data("tags/" + registry, t.location());
            List<String> values = json != null ? json.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList()
                    : VANILLA_TAGS.getOrDefault(registry + ":" + t.location(), List.of());
            return values.stream().map(Identifier::parse).collect(Collectors.toSet());
        }).contains(id);
    }

    /**
     * Only en_us files are read and the first value for a key is kept; an unknown key gives null,
     * whereas Minecraft's Language returns the key itself.
     */
    public static String translate(String key) {
        if (language == null) {
            Map<String, String> map = new HashMap<>();
            for (Path ns : namespaces("assets")) {
                Path file = ns.resolve("lang/en_us.json");
                try {
                    if (Files.isRegularFile(file)) json(file).entrySet().forEach(e -> map.putIfAbsent(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            language = map;
        }
        return language.get(key);
    }

    private static Component description(JsonObject json) {
        return Component.translatable(json.getAsJsonObject("description").get("translate").getAsString());
    }

    public static Optional<AdvancementHolder> advancement(Identifier id) {
        JsonObject json = data("advancement", id);
        return json == null ? Optional.empty() : Optional.of(new AdvancementHolder(id, new Advancement(Set.copyOf(json.getAsJsonObject("criteria").keySet()))));
    }

    public static void loadDynamicRegistries(RegistryAccess access) {
        Registry<DamageType> damage = load(access, Registries.DAMAGE_TYPE, "damage_type",
                j -> new DamageType(j.get("message_id").getAsString(), j.get("exhaustion").getAsFloat()));
        // Damage types named in DamageTypes but missing from the data get a placeholder whose
        // message id is the key's path and whose exhaustion is 0.1, instead of Minecraft's own
        // data.
        for (Field field : DamageTypes.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof ResourceKey<?> key && !damage.containsKey(key.identifier()))
                    damage.add(key.identifier(), new DamageType(key.identifier().getPath(), 0.1F));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        load(access, Registries.ENCHANTMENT, "enchantment", j -> new Enchantment(description(j), j.get("max_level").getAsInt()));
        load(access, Registries.JUKEBOX_SONG, "jukebox_song", j -> new JukeboxSong(
                BuiltInRegistries.SOUND_EVENT.get(Identifier.parse(j.get("sound_event").getAsString())).orElseThrow(),
                description(j), j.get("length_in_seconds").getAsFloat(), j.get("comparator_output").getAsInt()));
        load(access, Registries.CONFIGURED_FEATURE, "worldgen/configured_feature", j -> new ConfiguredFeature(j.get("type").getAsString(), j.getAsJsonObject("config")));
        load(access, Registries.PLACED_FEATURE, "worldgen/placed_feature", j -> new PlacedFeature(Identifier.parse(j.get("feature").getAsString()), j.getAsJsonArray("placement")));
    }

    private static <T> Registry<T> load(RegistryAccess access, ResourceKey<Registry<T>> key, String kind, Function<JsonObject, T> parser) {
        Registry<T> registry = new Registry<>(key, null);
        all(kind).forEach((id, json) -> registry.add(id, parser.apply(json)));
        access.dynamic.put(key.identifier(), registry);
        return registry;
    }

    /**
     * Only shapeless recipes whose ingredients are plain item ids are matched, and the result
     * count must be given; Minecraft also handles shaped recipes, tag ingredients and a default
     * count of one.
     */
    public static ItemStack craft(List<ItemStack> grid) {
        List<ItemStack> given = grid.stream().filter(s -> !s.isEmpty()).toList();
        for (JsonObject r : all("recipe").values()) {
            if (!r.get("type").getAsString().equals("minecraft:crafting_shapeless") || r.getAsJsonArray("ingredients").size() != given.size()) continue;
            List<ItemStack> left = new ArrayList<>(given);
            for (JsonElement in : r.getAsJsonArray("ingredients")) {
                String id = in.getAsString();
                left.stream().filter(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString().equals(id)).findFirst().ifPresent(left::remove);
            }
            JsonObject out = r.getAsJsonObject("result");
            if (left.isEmpty()) return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(out.get("id").getAsString())), out.get("count").getAsInt());
        }
        return ItemStack.EMPTY;
    }

    /**
     * The tool and block entity are ignored and the chest parameter set is used, whereas Minecraft
     * builds block loot with the block parameter set, which includes the tool.
     */
    public static List<ItemStack> blockDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        return state.getBlock().getLootTable().map(key -> {
            LootParams.Builder params = new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos)).withParameter(LootContextParams.BLOCK_STATE, state);
            if (breaker != null) params.withParameter(LootContextParams.THIS_ENTITY, breaker);
            return level.getServer().reloadableRegistries().getLootTable(key).getRandomItems(new LootContext(params.create(LootContextParamSets.CHEST), level.getRandom()));
        }).orElse(List.of());
    }

    public static void decorate(ServerLevel level, LevelChunk chunk) {
        if (level.dimension() != Level.OVERWORLD) return;
        Registry<PlacedFeature> placed = level.registryAccess().lookupOrThrow(Registries.PLACED_FEATURE);
        Registry<ConfiguredFeature> configured = level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE);
        RandomSource random = RandomSource.create(level.getSeed() ^ chunk.getPos().toLong() * 341873128712L);
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            for (ResourceKey<PlacedFeature> key : BiomeModifications.features(new BiomeSelectionContext(true), step)) {
                PlacedFeature feature = placed.getOrThrow(key).value();
                ConfiguredFeature config = configured.getOrThrow(ResourceKey.create(Registries.CONFIGURED_FEATURE, feature.feature())).value();
                if (config.type().equals("minecraft:ore")) placeOres(level, chunk, feature, config.config(), random);
            }
        }
    }

    /**
     * Only count and absolute height_range placements are read, and each vein is a random walk of
     * size steps from one start rather than Minecraft's ore shape; a step that would leave the
     * chunk or build height keeps the walk in place.
     */
    private static void placeOres(ServerLevel level, LevelChunk chunk, PlacedFeature feature, JsonObject config, RandomSource random) {
        int count = 1, minY = level.getMinY(), maxY = level.getMaxY();
        for (JsonElement e : feature.placement()) {
            JsonObject p = e.getAsJsonObject();
            switch (p.get("type").getAsString()) {
                case "minecraft:count" -> count = p.get("count").getAsInt();
                case "minecraft:height_range" -> {
                    JsonObject h = p.getAsJsonObject("height");
                    minY = h.getAsJsonObject("min_inclusive").get("absolute").getAsInt();
                    maxY = h.getAsJsonObject("max_inclusive").get("absolute").getAsInt();
                }
                default -> {}
            }
        }
        int size = config.get("size").getAsInt();
        for (int n = 0; n < count; n++) {
            BlockPos at = new BlockPos(chunk.getPos().getMinBlockX() + random.nextInt(16), minY + random.nextInt(Math.max(1, maxY - minY + 1)), chunk.getPos().getMinBlockZ() + random.nextInt(16));
            for (int i = 0; i < size; i++) {
                for (JsonElement t : config.getAsJsonArray("targets")) {
                    JsonObject target = t.getAsJsonObject();
                    if (!chunk.getBlockState(at).is(TagKey.create(Registries.BLOCK, Identifier.parse(target.getAsJsonObject("target").get("tag").getAsString())))) continue;
                    Block ore = BuiltInRegistries.BLOCK.getValue(Identifier.parse(target.getAsJsonObject("state").get("Name").getAsString()));
                    chunk.setBlockStateRaw(at, ore.defaultBlockState());
                    break;
                }
                BlockPos next = at.offset(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
                if (next.getX() >> 4 == chunk.getPos().x() && next.getZ() >> 4 == chunk.getPos().z() && !level.isOutsideBuildHeight(next.getY())) at = next;
            }
        }
    }
}
