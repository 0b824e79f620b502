/*
 * Puts each mod item through the player's own actions (using, releasing a charge, using on a
 * block, attacking, mining through block-break actions and clicking menu slots), then checks
 * tooltip lines and creative tab contents. The initializer places the player at (0.5, 65, 0.5)
 * with yaw 0, facing +Z, so zombies spawned at positive Z offsets stand in front of it. The
 * helpers read state the same way each time: sounds by exact id, effects as an amplifier or -1
 * when absent, cooldowns as a fraction where 0 means ready, and entities inside a fixed box around
 * the origin. Every test starts a new game, so cooldowns and recorded sounds never carry over
 * between tests.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Launcher;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** The mod's items, each through the player's own action in the stand-in host. */
class ItemsTest {
    Launcher.Handle game = Launcher.start();
    ServerPlayer player = game.player();
    ServerLevel level = game.level();
    { player.snapTo(0.5, 65, 0.5, 0, 0); }

    /**
     * One tickServer call is one game tick.
     */
    void tick(int count) { for (int i = 0; i < count; i++) game.server().tickServer(); }
    ItemStack hold(String name) { ItemStack stack = new ItemStack(ScaryMod.item(name)); player.setItemSlot(EquipmentSlot.MAINHAND, stack); return stack; }
    void use() { player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND); }
    void shoot() { use(); player.releaseUsingItem(); }
    InteractionResult useOn(BlockPos at) { return player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(at), Direction.UP, at, false)); }
    /**
     * Matches the full namespaced id exactly, such as "minecraft:block.beacon.activate", and
     * counts every play.
     */
    long heard(String id) { return level.sounds.stream().filter(s -> s.sound().location().toString().equals(id)).count(); }
    /**
     * Returns -1 when the effect is absent, so a missing effect can be compared in the same list
     * as present ones.
     */
    int amplifier(Holder<MobEffect> effect) { MobEffectInstance instance = player.getEffect(effect); return instance == null ? -1 : instance.getAmplifier(); }
    LivingEntity zombie(int offsetZ) { return EntityTypes.ZOMBIE.spawn(level, BlockPos.containing(0.5, 65, 0.5 + offsetZ), EntitySpawnReason.TRIGGERED); }
    /**
     * A fresh stack of the item is enough to look up its cooldown group; partial tick 0 gives 0
     * once the cooldown is over.
     */
    float cooldown(String name) { return player.getCooldowns().getCooldownPercent(new ItemStack(ScaryMod.item(name)), 0); }
    boolean is(BlockPos pos, Block block) { return level.getBlockState(pos).is(block); }
    <T extends Entity> List<T> near(Class<T> type) { return level.getEntitiesOfClass(type, new AABB(-20, 50, -20, 20, 80, 20)); }
    /**
     * Sends START, holds for ticks, then sends STOP with no wait; ordinal 0 is
     * START_DESTROY_BLOCK. Each call starts a new break from zero progress.
     */
    void mine(BlockPos at, int ticks) { for (Action action : List.of(Action.START_DESTROY_BLOCK, Action.STOP_DESTROY_BLOCK)) { player.gameMode.handleBlockBreakAction(at, action, Direction.UP, 320, 0); tick(action.ordinal() == 0 ? ticks : 0); } }

    @Test
    void scarySwordGivesStrengthAndCostsDurability() {
        ItemStack s = hold("scarysword");
        use();
        // One use gives Strength 2 for 120 ticks, plays the beacon sound once and costs 4
        // durability.
        assertEquals(List.of(2, 120, 1L, 4), List.of(amplifier(MobEffects.STRENGTH), player.getEffect(MobEffects.STRENGTH).getDuration(), heard("minecraft:block.beacon.activate"), s.getDamageValue()));
        // The cooldown lasts 200 ticks: above zero after 199 and zero on the 200th.
        tick(199);
        float before = cooldown("scarysword");
        tick(1);
        assertTrue(before > 0 && cooldown("scarysword") == 0);
    }

    @Test
    void scaryHoeStarvesAndItsCooldownBlocksTheNextUse() {
        hold("scaryhoe");
        use();
        // Food drops to 1 with one burp.
        assertEquals(List.of(1, 1L), List.of(player.getFoodData().getFoodLevel(), heard("minecraft:entity.player.burp")));
        player.getFoodData().setFoodLevel(20);
        // After 99 ticks the cooldown still blocks the use, so the refilled 20 food stays; after
        // 100 ticks the next use starves again.
        tick(99);
        use();
        assertEquals(20, player.getFoodData().getFoodLevel());
        tick(1);
        use();
        assertEquals(1, player.getFoodData().getFoodLevel());
    }

    @Test
    void foneCallsThenFourPrimedTntFallWhereTheCallWasMade() {
        hold("fone");
        use();
        // One phone call and three 250-tick effects.
        assertEquals(List.of(1L, 250, 250, 250), List.of(heard("scary_mod:phonecall"), player.getEffect(MobEffects.RESISTANCE).getDuration(),
                player.getEffect(MobEffects.SLOWNESS).getDuration(), player.getEffect(MobEffects.MINING_FATIGUE).getDuration()));
        // Moving the player away shows the TNT falls where the call was made, near the origin, and
        // not on the player.
        player.snapTo(90, 65, 90, 0, 0);
        tick(199);
        assertTrue(near(PrimedTnt.class).isEmpty());
        tick(1);
        // At tick 200 four primed TNT appear, each with a fuse of 25 at y 70.
        assertEquals(List.of("25@70.0", "25@70.0", "25@70.0", "25@70.0"), near(PrimedTnt.class).stream().map(t -> t.getFuse() + "@" + t.getY()).toList());
        // 200 + 2599 = 2799 ticks still shows a cooldown; the 2800th clears it.
        tick(2599); // the fone's cooldown is 2800 ticks from the call
        assertTrue(cooldown("fone") > 0);
        tick(1);
        assertEquals(0, cooldown("fone"));
    }

    @Test
    void scaryPickaxeAndAxePlaceAboveTheClickedBlockButNotForADispenser() {
        ItemStack pick = hold("scarypickaxe");
        // Stone goes on the block above the clicked one, costing 1 durability with one place
        // sound.
        assertEquals(InteractionResult.SUCCESS, useOn(new BlockPos(3, 64, 3)));
        assertTrue(is(new BlockPos(3, 65, 3), Blocks.STONE));
        assertEquals(List.of(1, 1L), List.of(pick.getDamageValue(), heard("minecraft:block.stone.place")));
        ItemStack axe = hold("scaryaxe");
        // The space above (3, 64, 3) now holds stone, so the axe places nothing, leaves (3, 66, 3)
        // as air and starts no cooldown.
        useOn(new BlockPos(3, 64, 3));
        assertTrue(is(new BlockPos(3, 66, 3), Blocks.AIR));
        assertEquals(0, cooldown("scaryaxe"));
        useOn(new BlockPos(5, 64, 3));
        assertTrue(is(new BlockPos(5, 65, 3), Blocks.OAK_LOG));
        tick(10);
        // The pickaxe's cooldown is over by 10 ticks; the axe's runs 20 ticks and its one real
        // placement cost 1 durability.
        assertTrue(cooldown("scarypickaxe") == 0 && cooldown("scaryaxe") > 0);
        tick(9);
        assertTrue(axe.getDamageValue() == 1 && cooldown("scaryaxe") > 0);
        tick(1);
        assertEquals(0, cooldown("scaryaxe"));
        // With no player in the context the pickaxe returns FAIL.
        assertEquals(InteractionResult.FAIL, pick.getItem().useOn(new UseOnContext(level, null, InteractionHand.MAIN_HAND, pick,
                new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(7, 64, 3), false))));
    }

    @Test
    void scaryShovelBreaksTheCubeKeepsUnbreakableBlocksAndOnlySaysNuhuhOnBedrock() {
        BlockPos c = new BlockPos(4, 70, 4);
        // Fills the 3 by 3 by 3 cube around c with dirt, then puts bedrock in one top corner.
        for (BlockPos q : BlockPos.betweenClosed(c.offset(-1, -1, -1), c.offset(1, 1, 1))) level.setBlockAndUpdate(q, Blocks.DIRT.defaultBlockState());
        level.setBlockAndUpdate(c.offset(1, 1, 1), Blocks.BEDROCK.defaultBlockState());
        ItemStack s = hold("scaryshovel");
        useOn(c);
        // The centre breaks while the two top-layer blocks checked stay dirt; 24 item entities
        // drop, the shovel loses 5 durability and a cooldown starts.
        assertTrue(is(c.offset(-1, 1, -1), Blocks.DIRT) && is(c.offset(-1, 1, 0), Blocks.DIRT) && is(c, Blocks.AIR));
        assertEquals(List.of(24, 5), List.of(near(ItemEntity.class).size(), s.getDamageValue()));
        assertTrue(cooldown("scaryshovel") > 0);
        // After 15 ticks the cooldown is over; using on bedrock only plays nuhuh, costs no
        // durability, starts no cooldown and leaves the bedrock.
        tick(15);
        useOn(c.offset(1, 1, 1));
        assertEquals(List.of(1L, 5, 0F), List.of(heard("scary_mod:nuhuh"), s.getDamageValue(), cooldown("scaryshovel")));
        assertTrue(is(c.offset(1, 1, 1), Blocks.BEDROCK));
    }

    @Test
    void scaryBallFiresOnReleaseBurnsKnocksBackAndScares() {
        ItemStack s = hold("scary_ball");
        LivingEntity z = zombie(6);
        shoot();
        // Releasing consumes the single ball outside creative.
        assertTrue(s.isEmpty());
        Ball ball = near(Ball.class).getFirst();
        // Launched at speed 1.6.
        assertEquals(1.6, ball.getDeltaMovement().length(), 1e-6);
        tick(5);
        // Within 5 ticks the ball hits the zombie 6 blocks ahead: the ball is gone, the zombie
        // burns, is knocked back more than 2 along +Z, and one jumpscare plays.
        assertTrue(ball.isRemoved() && z.isOnFire() && z.getDeltaMovement().z > 2 && heard("scary_mod:jumpscare") == 1);
    }

    @Test
    void hadoukenFliesSlowWithoutGravityHitsForTenAndDespawns() {
        hold("hadouken_2");
        // Creative keeps the hadouken from being used up.
        player.setCreative(true);
        LivingEntity z = zombie(4);
        shoot();
        // Launched at 0.8, half the scary ball's speed.
        assertEquals(0.8, near(Ball.class).getFirst().getDeltaMovement().length(), 1e-6);
        // Yaw 90 faces -X, so this second shot misses the zombie and is the ball tracked below.
        player.snapTo(0.5, 65, 0.5, 90, 0);
        shoot();
        assertEquals(1, player.getMainHandItem().getCount());
        tick(10);
        // The first shot hits the zombie without any jumpscare.
        assertTrue(z.getHealth() < 13 && heard("scary_mod:jumpscare") == 0);
        Ball b = near(Ball.class).getFirst();
        tick(189);
        // With no gravity the ball stays at eye height minus 0.1 for 199 ticks after the second
        // shot and is removed on the 200th.
        assertEquals(player.getEyeY() - 0.1, b.getY(), 1e-6);
        tick(1);
        assertTrue(b.isRemoved());
        // Pitch 90 looks straight down, so a scary ball thrown now hits the ground within 2 ticks.
        player.snapTo(0.5, 65, 0.5, 0, 90);
        hold("scary_ball");
        shoot();
        tick(2);
        assertTrue(near(Ball.class).isEmpty());
    }

    @Test
    void bonkTimelineCooldownAndEquipSound() {
        hold("bonk_atomic_punch");
        use();
        tick(1);
        // The drink sound and Slowness 255 come one tick after use.
        assertEquals(List.of(1L, 255), List.of(heard("scary_mod:bonkdrink"), amplifier(MobEffects.SLOWNESS)));
        tick(20);
        // After 20 more ticks the drink gives Resistance 255, Speed 1, Haste 1 and Weakness 255.
        assertEquals(List.of(255, 1, 1, 255), List.of(amplifier(MobEffects.RESISTANCE), amplifier(MobEffects.SPEED), amplifier(MobEffects.HASTE), amplifier(MobEffects.WEAKNESS)));
        tick(320);
        // After 320 more ticks the finish sound plays, with Slowness 2 and 200 ticks of Mining
        // Fatigue.
        assertEquals(List.of(1L, 2, 200), List.of(heard("scary_mod:bonkfinish"), amplifier(MobEffects.SLOWNESS), player.getEffect(MobEffects.MINING_FATIGUE).getDuration()));
        // The cooldown ends 1 + 20 + 320 + 998 + 1 = 1340 ticks after the use.
        tick(998);
        float before = cooldown("bonk_atomic_punch");
        tick(1);
        assertTrue(before > 0 && cooldown("bonk_atomic_punch") == 0);
        hold("bonk_atomic_punch");
        player.attack(zombie(1));
        assertEquals(2, heard("scary_mod:bonkequip")); // the swing (BonkSoundMixin) and the hit
    }

    @Test
    void demomanSoulTakesTwoFoodAndCraftingTheCookieBagPlaysTheCookieSound() {
        player.getFoodData().setFoodLevel(10);
        hold("demoman_soul");
        // After the 32-tick eating time, food goes from 10 to 8.
        use();
        tick(32);
        assertEquals(8, player.getFoodData().getFoodLevel());
        var menu = player.inventoryMenu;
        // Puts the bag in one slot and the cookie in another, then clicks a third; the carried
        // stack becomes the bag with a cookie, the bag's slot empties and the cookie sound plays
        // once.
        menu.setCarried(new ItemStack(ScaryMod.item("a_big_bag")));
        menu.clicked(42, 0, ContainerInput.PICKUP, player);
        menu.setCarried(new ItemStack(Items.COOKIE));
        menu.clicked(45, 0, ContainerInput.PICKUP, player);
        menu.clicked(41, 0, ContainerInput.PICKUP, player);
        assertTrue(menu.getCarried().is(ScaryMod.item("a_big_bag_with_one_cookie_in_it")) && menu.getSlot(42).getItem().isEmpty());
        assertEquals(1, heard("scary_mod:cookie"));
    }

    @Test
    void richGuySwordHitShieldsTheAttackerAndBlastsTheTarget() {
        hold("rich_guy_sword");
        LivingEntity z = zombie(2);
        player.attack(z);
        Level.Explosion e = level.explosions.getFirst();
        // The hit gives Resistance 255 for 5 ticks and a power 6 explosion at the target's Z with
        // NONE interaction, which breaks no blocks.
        assertEquals(List.of(255, 5, 6F, z.getZ(), Level.ExplosionInteraction.NONE),
                List.of(amplifier(MobEffects.RESISTANCE), player.getEffect(MobEffects.RESISTANCE).getDuration(), e.power(), e.z(), e.interaction()));
    }

    @Test
    void netheriteSword2KillsEvenTheInvulnerableAndBreaksUnlessCreative() {
        ServerPlayer target = new ServerPlayer(game.server(), level, "Target");
        // Even a creative target dies, and a survival attacker's sword breaks on the hit.
        target.setCreative(true);
        hold("netherite_sword_2");
        player.attack(target);
        assertTrue(target.isDeadOrDying() && player.getMainHandItem().isEmpty());
        // With a creative attacker the sword survives the hit.
        player.setCreative(true);
        hold("netherite_sword_2");
        player.attack(zombie(3));
        assertFalse(player.getMainHandItem().isEmpty());
    }

    @Test
    void tooltipsShowTheDescriptionLine() {
        for (String n : List.of("scarypickaxe", "scarysword", "scaryaxe", "scaryshovel", "scaryhoe", "scaryfood", "a_big_bag",
                "a_big_bag_with_one_cookie_in_it", "fone", "scaryblock", "scarychest", "scary_ore", "payload", "red_payload", "horrific_ore", "chunk_reload_block")) {
            var lines = new ItemStack(ScaryMod.item(n)).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
            // Each tooltip has two lines, and the second is not left as a raw description_0 key.
            assertTrue(lines.size() == 2 && !lines.get(1).getString().contains("description_0"), n);
        }
    }

    @Test
    void musicDiscsPlayTheirSongsAndHitAndMineWeakly() {
        for (String[] d : new String[][]{{"scarydisc", "icantstop"}, {"five_hundred_chunks_disc", "five_hundred_chunks"}}) {
            // The name length sets the jukebox's X (9 and 24), so the two discs never share a
            // jukebox.
            BlockPos at = new BlockPos(d[0].length(), 65, 5);
            level.setBlockAndUpdate(at, Blocks.JUKEBOX.defaultBlockState());
            hold(d[0]);
            assertEquals(InteractionResult.SUCCESS, useOn(at));
            assertEquals(1, heard("scary_mod:" + d[1]));
        }
        hold("scarydisc");
        // Held as a weapon, the disc gives 0.1 attack damage and 1.6 attack speed.
        assertEquals(0.1, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(1.6, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
        BlockPos dirt = new BlockPos(2, 65, 2);
        level.setBlockAndUpdate(dirt, Blocks.DIRT.defaultBlockState());
        mine(dirt, 300);
        hold("scaryfood");
        // Each mine call starts over: 100 ticks with the food leave the dirt, and 110 break it.
        mine(dirt, 100);
        assertTrue(is(dirt, Blocks.DIRT));
        mine(dirt, 110);
        assertTrue(is(dirt, Blocks.AIR));
    }

    @Test
    void creativeTabsListEachItemOnce() {
        var scary = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ScaryMod.id("scarytab"));
        var all = CreativeModeTabEvents.buildContents(scary, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(scary.identifier()));
        // The mod's own tab holds every registered item, compared as sets.
        assertEquals(java.util.Set.copyOf(ScaryMod.ITEMS.values()), java.util.Set.copyOf(all.stream().map(ItemStack::getItem).toList()));
        var vanilla = java.util.Map.of(CreativeModeTabs.TOOLS_AND_UTILITIES, "five_hundred_chunks_disc scarydisc scarypickaxe scarysword scaryaxe "
                + "scaryshovel scaryhoe fone eyelander bottle rich_guy_sword blue_payload_minecart red_payload_minecart",
                CreativeModeTabs.INGREDIENTS, "netherite_stick raw_horrific_ingot horrific_ingot scaryblock scary_ingot scary_ore a_big_bag demoman_soul",
                CreativeModeTabs.FUNCTIONAL_BLOCKS, "chunk_reload_block scarychest payload red_payload",
                CreativeModeTabs.FOOD_AND_DRINKS, "scaryfood bonk_atomic_punch a_big_bag_with_one_cookie_in_it",
                CreativeModeTabs.COMBAT, "horrific_helmet horrific_chestplate horrific_leggings horrific_boots netherite_sword_2 scary_ball hadouken_2",
                CreativeModeTabs.BUILDING_BLOCKS, "scaryblock oak_stack", CreativeModeTabs.REDSTONE_BLOCKS, "chunk_reload_block scaryblock");
        // Each vanilla tab must list the mod's items by path in exactly this order.
        vanilla.forEach((tab, names) -> assertEquals(List.of(names.split(" ")), CreativeModeTabEvents.buildContents(tab, null).stream()
                .map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList(), tab.toString()));
        // Every tab with a registered contents event builds at least one stack.
        for (var key : CreativeModeTabEvents.EVENTS.keySet()) assertFalse(CreativeModeTabEvents.buildContents(key, null).isEmpty());
    }
}
