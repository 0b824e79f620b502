/*
 * Block entity that counts down five minutes and then starts a chunk regeneration through
 * ChunkRegenerator, staying active until that job no longer reports this position as busy.
 * activate starts the clock and lights the block, reduce shortens it, and serverTick plays the
 * ticks, tries the start and shuts the timer down. Time is kept as an absolute game-time deadline,
 * so seconds and phase are recomputed from it on each call. Each change goes through sync, which
 * marks the block dirty and pushes its saved tag to clients.
 */
package net.mcreator.scarymod.port;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class RegenerationTimerEntity extends BlockEntity implements MenuProvider {

    /**
     * Countdown length in seconds (300); multiplied by 20 wherever ticks are needed.
     */
    public static final int DURATION_SECONDS = 5 * 60;
    private boolean active;
    private boolean generating;
    /**
     * Set by loadAdditional so the first server tick after loading rechecks the saved generating
     * flag against ChunkRegenerator.
     */
    private boolean resumeAfterLoad;
    private long deadline;
    private UUID owner = new UUID(0L, 0L);
    /**
     * Values last pushed by sync; -1 means nothing was sent since construction or load, which also
     * mutes the tick sound on that first tick.
     */
    private int lastSeconds = -1;
    private int lastPhase = -1;

    public RegenerationTimerEntity(BlockPos pos, BlockState state) {
        super(ScaryMod.REGEN_TIMER_ENTITY, pos, state);
    }

    public boolean active() { return active; }
    public long deadline() { return deadline; }

    /**
     * Rounds remaining ticks up to whole seconds, clamped to 0..300: 21 ticks left gives
     * (21+19)/20 = 2, 20 gives 1, a passed deadline gives 0.
     */
    public int seconds() {
        return active && level != null
                ? Math.clamp((deadline - level.getGameTime() + 19) / 20, 0, DURATION_SECONDS)
                : 0;
    }

    public int phase() {
        // 0 idle, 1 counting down, 2 at zero but not yet generating, 3 generating.
        return !active ? 0 : generating ? 3 : seconds() == 0 ? 2 : 1;
    }

    public void activate(Player player) {
        // Ignored on the client and while already running; the owner stored here is later handed
        // to ChunkRegenerator.start.
        if (active || !(level instanceof ServerLevel)) return;
        active = true;
        generating = false;
        owner = player.getUUID();
        deadline = level.getGameTime() + DURATION_SECONDS * 20L;
        level.setBlockAndUpdate(worldPosition, getBlockState().setValue(BlockStateProperties.LIT, true));
        sync();
    }

    public boolean reduce(int seconds) {
        if (!(level instanceof ServerLevel) || phase() != 1 || seconds <= 0) return false;
        // The deadline never moves before now, so cutting 60 seconds with 30 left lands at 0 and
        // switches to phase 2.
        deadline = Math.max(level.getGameTime(), deadline - seconds * 20L);
        sync();
        return true;
    }

    public void serverTick() {
        if (!(level instanceof ServerLevel server) || !active) return;
        if (resumeAfterLoad) {
            generating = ChunkRegenerator.isSourceBusy(server, worldPosition);
            resumeAfterLoad = false;
        }

        int remaining = seconds();
        // A tick plays only when the displayed second drops; from 10 seconds down it becomes a
        // louder anvil sound.
        if (lastSeconds >= 0 && remaining < lastSeconds) {
            boolean warning = remaining <= 10;
            server.playSound(null, worldPosition, warning
                            ? SoundEvents.ANVIL_LAND
                            : SoundEvents.NOTE_BLOCK_HAT.value(),
                    SoundSource.BLOCKS, warning ? 0.55F : 0.3F, warning ? 1.0F : 1.5F);
        }
        // Tries at most once per game second, and only when no regeneration is already running; if
        // start returns false, the next whole second retries.
        if (remaining == 0 && !generating && server.getGameTime() % 20 == 0
                && !ChunkRegenerator.isBusy(server)) {
            generating = ChunkRegenerator.start(server, worldPosition, owner);
            if (generating) {
                ChunkReloadBlock.activationEffects(server, worldPosition);
            }
        }
        // Once this position is no longer busy in ChunkRegenerator, the timer returns to idle and
        // the block is unlit.
        if (generating && !ChunkRegenerator.isSourceBusy(server, worldPosition)) {
            active = false;
            generating = false;
            server.setBlockAndUpdate(worldPosition, getBlockState().setValue(BlockStateProperties.LIT, false));
        }
        // Compares with the last sent values, so clients get one update per second or phase change
        // rather than one per tick.
        if (lastSeconds != seconds() || lastPhase != phase()) sync();
    }

    private void sync() {
        lastSeconds = seconds();
        lastPhase = phase();
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    public static String clock(int seconds) {
        // Formats as m:ss, for example 65 gives 1:05 and 300 gives 5:00.
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("gui.scary_mod.regeneration.title");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return new RegenerationMenu(id, inventory, this);
    }

    @Override
    protected void saveAdditional(ValueOutput out) {
        super.saveAdditional(out);
        out.putBoolean("Active", active);
        out.putBoolean("Generating", generating);
        out.putLong("Deadline", deadline);
        out.putString("Owner", owner.toString());
    }

    @Override
    protected void loadAdditional(ValueInput in) {
        super.loadAdditional(in);
        active = in.getBooleanOr("Active", false);
        deadline = in.getLongOr("Deadline", 0L);
        generating = in.getBooleanOr("Generating", false);
        resumeAfterLoad = true;
        try {
            // A missing or malformed Owner falls back to the same default the field starts with
            // instead of failing the load.
            owner = UUID.fromString(in.getStringOr("Owner", new UUID(0L, 0L).toString()));
        } catch (IllegalArgumentException ignored) {
            owner = new UUID(0L, 0L);
        }
        lastSeconds = -1;
        lastPhase = -1;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
}
