/*
 * Drives the mod's combat features through a launched game: each test builds a scene around the
 * shared player, advances the server a counted number of ticks and checks recorded sounds,
 * effects, messages, packets and entity state at exact tick boundaries. The helpers equip items
 * with an optional Scaryness level, filter the level's recorded sounds by a regex on the path, and
 * stage a one-health zombie kill from a preset streak. The tick counts passed between assertions
 * are the timing being checked, so changing a delay in the mod shifts these numbers. JUnit builds
 * a new instance for each test, so every test starts its own game.
 */
package net.mcreator.scarymod.port;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static net.minecraft.world.entity.EntitySpawnReason.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Launcher;
import net.mcreator.scarymod.port.client.ScareScreen;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** Combat: Scaryness, jumpscare, Eyelander streak, bottle kills, horrific armour and the tank. */
class CombatTest {
    final Launcher.Handle game = Launcher.start();
    final ServerPlayer player = game.player();

    /**
     * One tickServer call is one game tick, so tick(20) advances one second of game time.
     */
    void tick(int count) { for (int i = 0; i < count; i++) game.server().tickServer(); }

    /**
     * Enchants only when scaryness is above zero, so 0 gives a plain item; the Scaryness holder
     * comes from the level's registry and getOrThrow fails the test if it is not registered.
     */
    ItemStack hold(Player who, String item, int scaryness) {
        ItemStack stack = new ItemStack(ScaryMod.item(item));
        if (scaryness > 0) stack.enchant(game.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ScaryMod.SCARYNESS), scaryness);
        who.setItemSlot(MAINHAND, stack);
        return stack;
    }

    /**
     * String.matches anchors the regex at both ends, so "warning" does not match "tf2warning"
     * while "demomandrunk[1-9]" matches any single numbered line.
     */
    List<Level.Sound> heard(String id) { return game.level().sounds.stream().filter(s -> s.sound().location().getPath().matches(id)).toList(); }

    /**
     * Block position of the first sound only; getFirst throws on an empty list, so a missing sound
     * fails the test here.
     */
    BlockPos at(List<Level.Sound> sounds) { return BlockPos.containing(sounds.getFirst().x(), sounds.getFirst().y(), sounds.getFirst().z()); }

    /**
     * Sounds sent straight to this player's connection, in send order, unlike heard, which reads
     * level-wide sounds.
     */
    List<String> soundPackets() {
        return player.connection.sent.stream().filter(o -> o instanceof ClientboundSoundPacket).map(o -> ((ClientboundSoundPacket) o).sound().value().location().getPath()).toList();
    }

    /**
     * Presets the streak, then puts a zombie one block east at one health so a single hit with the
     * held item kills it; the zombie is returned for position checks.
     */
    LivingEntity killAt(int streakBefore) {
        player.setAttached(Gameplay.KILLS, streakBefore);
        LivingEntity zombie = EntityTypes.ZOMBIE.spawn(game.level(), player.blockPosition().offset(1, 0, 0), TRIGGERED);
        zombie.setHealth(1);
        player.attack(zombie);
        return zombie;
    }

    @Test
    void scarynessHitWarnsThenScaresHurtsAndSlows() {
        // Scaryness 3 here, so the delayed scare should take exactly 3 health from the tank.
        hold(player, "scarysword", 3);
        LivingEntity tank = ScaryMod.TANK.spawn(game.level(), player.blockPosition().offset(3, 0, 0), TRIGGERED);
        LivingEntity dies = EntityTypes.ZOMBIE.spawn(game.level(), player.blockPosition().offset(-3, 0, 0), TRIGGERED);
        player.attack(tank);
        player.attack(dies);
        // The warning plays at hit time, before any tick, at pitch 1.2.
        assertEquals(1.2F, heard("warning").getFirst().pitch(), 1e-5);
        float health = tank.getHealth();
        // The scare is due 20 ticks after the hit, so after 19 ticks nothing has played yet.
        tick(19);
        dies.hurtServer(game.level(), dies.damageSources().genericKill(), 1000); // dead before the scare: no chain for it
        assertTrue(heard("jumpscare").isEmpty());
        tick(1);
        // Only the tank, still alive, gets one jumpscare and one balatro2; the zombie killed in
        // between gets none.
        assertEquals(List.of(1, 1), List.of(heard("jumpscare").size(), heard("balatro2").size()));
        assertEquals(tank.blockPosition(), at(heard("jumpscare")));
        assertEquals(health - 3, tank.getHealth(), 1e-4);
        // Slowness arrives 24 ticks after the scare, with amplifier 1 and a 24-tick duration.
        tick(23);
        assertNull(tank.getEffect(SLOWNESS));
        tick(1);
        assertEquals(List.of(1, 24), List.of(tank.getEffect(SLOWNESS).getAmplifier(), tank.getEffect(SLOWNESS).getDuration()));
        assertNull(dies.getEffect(SLOWNESS));
    }

    @Test
    void jumpscareClosesTheMenuAndShowsTheScreenForItsFrames() {
        ServerPlayer attacker = new ServerPlayer(game.server(), game.level(), "Demo");
        game.server().getPlayerList().placeNewPlayer(attacker);
        player.openMenu(new MenuProvider() {
            public Component getDisplayName() { return Component.literal("chest"); }
            public AbstractContainerMenu createMenu(int id, Inventory inv, Player who) { return new ChestMenu(id, inv); }
        });
        attacker.openMenu(new MenuProvider() { // "Demo" is not the integrated client: it has no mod, so it only hears the scare
            public Component getDisplayName() { return Component.literal("chest"); }
            public AbstractContainerMenu createMenu(int id, Inventory inv, Player who) { return new ChestMenu(id, inv); }
        });
        hold(attacker, "scarysword", 1);
        hold(player, "scarysword", 1);
        // Each player hits the other, so both get scared on the same tick.
        attacker.attack(player);
        player.attack(attacker);
        tick(20);
        Minecraft minecraft = Minecraft.getInstance();
        // Only the integrated client's player has its menu closed back to the inventory; "Demo"
        // keeps its chest.
        assertSame(player.inventoryMenu, player.containerMenu);
        assertInstanceOf(ChestMenu.class, attacker.containerMenu);
        // Exactly one ScarePayload reaches the client, carrying 8.
        assertEquals(new ScarePayload(8), minecraft.received.getLast());
        assertEquals(1, minecraft.received.stream().filter(ScarePayload.class::isInstance).count());
        // Both jumpscare sounds have a null except, so no player is left out of hearing them.
        assertEquals(java.util.Arrays.asList(null, null), heard("jumpscare").stream().map(Level.Sound::except).toList());
        // The scare screen is up 6 ticks after the payload and gone on the next tick.
        tick(6);
        assertInstanceOf(ScareScreen.class, minecraft.gui.screen);
        tick(1);
        assertNull(minecraft.gui.screen);
    }

    @Test
    void eyelanderKillsCountBoostAnnounceAndAreSaved() {
        ServerPlayer other = new ServerPlayer(game.server(), game.level(), "Other");
        game.server().getPlayerList().placeNewPlayer(other);
        hold(player, "eyelander", 0);
        // The first kill starts from 0; the heal after it, and the later kills, show that Health
        // Boost raises the maximum without filling health.
        killAt(0);
        player.heal(4);
        for (int i = 1; i < 5; i++) killAt(i);
        Component overlay = player.overlayMessages.getLast();
        assertEquals("Kill Streak: 5", overlay.getString());
        // Only the first sibling of the overlay is checked for dark green.
        assertEquals(List.of(ChatFormatting.DARK_GREEN), overlay.getSiblings().getFirst().getStyle().formats());
        // Vanilla Health Boost adds 4 per level, so amplifier 4 adds 20: a maximum of 40, while
        // health stays at 24.
        assertEquals(List.of(4, 4), List.of(player.getEffect(SPEED).getAmplifier(), player.getEffect(HEALTH_BOOST).getAmplifier()));
        assertEquals(List.of(24F, 40F), List.of(player.getHealth(), player.getMaxHealth()));
        // Both players receive the spree broadcast, and only once, at a streak of 5.
        for (Player p : List.of(player, other))
            assertEquals(List.of("PLAYER IS ON A KILLING SPREE 5"), p.messages.stream().map(Component::getString).toList());
        assertEquals(List.of("killstreak"), soundPackets());
        // A save and load round trip shows the streak attachment is written with the player data.
        TagValueOutput saved = TagValueOutput.createWithContext(null, null);
        player.saveWithoutId(saved);
        ServerPlayer loaded = new ServerPlayer(game.server(), game.level(), "P");
        loaded.load(TagValueInput.create(null, null, saved.buildResult()));
        assertEquals(5, loaded.getAttached(Gameplay.KILLS));
    }

    @Test
    void streakMilestonesRewardAnnounceAndResetOnDeath() {
        hold(player, "eyelander", 0);
        // Each milestone is reached by killing from one below it; amps[i] is the expected
        // amplifier of rewards[i] at streaks[i].
        int[] streaks = {10, 20, 30, 50, 100, 200}, amps = {0, 0, 0, 1, 1, 1};
        var rewards = List.of(RESISTANCE, REGENERATION, STRENGTH, RESISTANCE, REGENERATION, REGENERATION);
        for (int i = 0; i < 6; i++) {
            killAt(streaks[i] - 1);
            assertEquals(amps[i], player.getEffect(rewards.get(i)).getAmplifier(), "streak " + streaks[i]);
        }
        assertEquals("PLAYER IS STILL GOD-LIKE 200", player.messages.getLast().getString());
        // A streak of 499 plays tf2warning once.
        killAt(498);
        assertEquals(1, heard("tf2warning").size());
        // Reaching 500 sends the doom message and sound and spawns exactly one Wither.
        killAt(499);
        assertEquals("PLAYER DOOMED US ALL", player.messages.getLast().getString());
        // The two packets at positions 5 and 6 must be killstreak then doomed.
        assertEquals(List.of("killstreak", "doomed"), soundPackets().subList(5, 7));
        assertEquals(1, game.level().entityList().stream().filter(e -> e.getType() == EntityTypes.WITHER).count());
        // Dying resets the streak to 0.
        player.hurtServer(game.level(), player.damageSources().genericKill(), 1000);
        assertEquals(0, player.getAttached(Gameplay.KILLS));
    }

    @Test
    void bottleKillPlaysLinesAndLeavesTheStreak() {
        hold(player, "bottle", 0);
        LivingEntity z = killAt(3);
        // The kill sound plays at the zombie, the drunk line at the player, and a bottle kill
        // leaves the streak at 3.
        assertEquals(List.of(z.blockPosition(), player.blockPosition()), List.of(at(heard("tf2killsound")), at(heard("demomandrunk[1-9]"))));
        assertEquals(3, player.getAttached(Gameplay.KILLS));
    }

    void wear() {
        EquipmentSlot[] slots = {HEAD, CHEST, LEGS, FEET};
        // PIECES index i goes to slots[i], so the pieces must be in head, chest, legs, feet order.
        for (int i = 0; i < 4; i++) player.setItemSlot(slots[i], new ItemStack(ScaryMod.item(HorrificArmor.PIECES.get(i))));
        player.getFoodData().setFoodLevel(17); // no natural healing
    }

    @Test
    void horrificSetBuffsAndCursesEveryHundredTicks() {
        // Records the damage type id, then " " for the horrific_curse key or " ?" for any other,
        // then the base amount.
        List<String> hits = new java.util.ArrayList<>(); // the hit as asked for, before armour and Resistance
        ServerLivingEntityEvents.AFTER_DAMAGE.register((e, source, base, taken, blocked) -> { if (e == player) hits.add(source.type().msgId() + (source.is(ResourceKey.create(Registries.DAMAGE_TYPE, ScaryMod.id("horrific_curse"))) ? " " : " ?") + base); });
        wear();
        // Strength 1 and Resistance 0 are on during the first 99 ticks with full health; the curse
        // lands on tick 100 for a base 1.0.
        tick(99);
        assertEquals(List.of(1, 0, 20F), List.of(player.getEffect(STRENGTH).getAmplifier(), player.getEffect(RESISTANCE).getAmplifier(), player.getHealth()));
        tick(1);
        assertTrue(player.getHealth() < 20);
        assertEquals(List.of("horrific_curse 1.0"), hits);
    }

    @Test
    void horrificCountRestartsWhenAPieceComesOffAndInCreative() {
        wear();
        tick(60);
        // Taking a piece off for one tick restarts the count, so re-wearing needs another full 100
        // ticks before the curse lands.
        player.setItemSlot(FEET, ItemStack.EMPTY);
        tick(1);
        wear();
        tick(99);
        assertEquals(20, player.getHealth());
        tick(1);
        float h = player.getHealth();
        assertTrue(h < 20);
        tick(50);
        // In creative the buffs stay on, but the count restarts again: after leaving creative,
        // health holds for 99 ticks and drops on the 100th.
        player.setCreative(true);
        tick(50);
        assertNotNull(player.getEffect(STRENGTH));
        player.setCreative(false);
        tick(99);
        assertEquals(h, player.getHealth());
        tick(1);
        assertTrue(player.getHealth() < h);
    }

    @Test
    void tankFromEggIsATrackedImmuneBossThatDropsAndIsDrawn() {
        // A stone block below and six blocks east gives the egg a top face to spawn on.
        BlockPos ground = player.blockPosition().offset(6, -1, 0);
        game.level().setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
        player.gameMode.useItemOn(player, game.level(), hold(player, "tank_spawn_egg", 0), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false));
        Tank tank = (Tank) game.level().entityList().stream().filter(e -> e instanceof Tank).findFirst().orElseThrow();
        // The tank has 500 health, full knockback resistance and 0.5 movement speed.
        assertEquals(List.of(500F, 1.0, 0.5), List.of(tank.getHealth(), tank.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), tank.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        for (var type : List.of(FALL, CACTUS, DROWN, FALLING_ANVIL))
            assertFalse(tank.hurtServer(game.level(), tank.damageSources().source(type, null, null), 50));
        // By tick 201 the horn has played once and the walk three times.
        tick(201);
        ServerBossEvent bar = (ServerBossEvent) player.connection.sent.stream().filter(o -> o instanceof ServerBossEvent).findFirst().orElseThrow();
        assertEquals(List.of(1, 3), List.of(heard("tankhorn").size(), heard("tankwalk").size()));
        var drawn = Minecraft.getInstance().renderFrame(0).submitted;
        assertTrue(drawn.stream().anyMatch(n -> n.subject().equals(ScaryMod.id("textures/entities/tank_tf2_texture2.png"))));
        tank.hurtServer(game.level(), tank.damageSources().genericKill(), 300);
        tick(1);
        // 300 of 500 health gone leaves 200, so the boss bar reads 200 / 500 = 0.4 after a tick.
        assertEquals(0.4F, bar.getProgress(), 1e-6);
        tank.hurtServer(game.level(), tank.damageSources().genericKill(), 1000);
        // Death drops around_two_bucks as an item entity.
        assertTrue(game.level().entityList().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(ScaryMod.item("around_two_bucks"))));
        tick(21);
        // The bar has no players left 21 ticks after death.
        assertTrue(bar.getPlayers().isEmpty());
    }

    @Test
    void onlyMobsWithoutPersistenceDespawnFarFromPlayers() {
        // At 200 blocks away one tick is enough: the plain zombie despawns, the tank stays.
        BlockPos far = player.blockPosition().offset(200, 0, 0);
        Entity tank = ScaryMod.TANK.spawn(game.level(), far, TRIGGERED), z = EntityTypes.ZOMBIE.spawn(game.level(), far, TRIGGERED);
        tick(1);
        assertEquals(List.of(false, true), List.of(tank.isRemoved(), z.isRemoved()));
    }
}
