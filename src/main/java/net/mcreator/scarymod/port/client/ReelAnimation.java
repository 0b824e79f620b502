/*
 * Times the three client-side reel animations from the menu's spin state, using nanosecond clocks
 * converted to 20-per-second ticks. When it first sees state 2, it builds one ReelMotion per reel
 * that starts from that reel's previous symbol, and each later reel gets more turns and a later
 * stop. Entering state 3 without a seen spin snaps the reels straight to the result.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ChestMenu;
import net.mcreator.scarymod.port.ReelMotion;
import net.mcreator.scarymod.port.SlotMachine;

/** Predetermined deceleration for all spinning symbols. */
public final class ReelAnimation {
    private final ReelMotion[] reels = new ReelMotion[3];
    /**
     * The last seen state lets update react only to changes, not to every call.
     */
    private int observedState;
    private long startedAt;

    public void update(ChestMenu menu, ClientSettings settings, long now) {
        int state = menu.spinState();
        if (state == 2 && observedState != 2) {
            for (int r = 0; r < 3; r++) {
                // Each reel continues from its previous target symbol, or starts from SEVEN on the
                // first spin.
                int start = reels[r] == null ? SlotMachine.SEVEN : reels[r].targetSymbol();
                // With the defaults, reels 0, 1 and 2 make 16, 20 and 24 turns and stop at ticks
                // 54, 70 and 86.
                reels[r] = new ReelMotion(start, menu.reel(r), settings.reelTurns() + r * 4,
                        settings.firstStopTicks() + r * settings.stopGapTicks(), settings.slowdownStart());
            }
            // Back-dates the start by the ticks already spun, for example 10 ticks is 500 ms, so a
            // reopened screen joins the spin midway.
            startedAt = now - menu.spinTicks() * 50_000_000L;
        }
        if (state == 3 && observedState != 2
                && observedState != 3) {
            // Entering the result state without a seen spin shows the reels already stopped.
            for (int r = 0; r < 3; r++) {
                // A one-tick motion that starts and ends on the result, begun one tick ago, so
                // running is already false.
                reels[r] = new ReelMotion(menu.reel(r), menu.reel(r), 1, 1, 0.35);
            }
            startedAt = now - 50_000_000L;
        }
        observedState = state;
    }

    public double elapsed(long now) {
        // 50,000,000 ns is one tick, and the elapsed time never goes negative.
        return reels[0] == null ? 0 : Math.max(0, (now - startedAt) / 50_000_000.0);
    }

    public boolean running(long now) {
        // Reel 2 stops last, so its duration marks the end of the whole animation.
        return reels[2] != null && elapsed(now) < reels[2].duration();
    }

    public ReelMotion.Sample sample(int reel, long now) {
        return reels[reel] == null ? new ReelMotion.Sample(SlotMachine.SEVEN, 0) : reels[reel].sample(elapsed(now));
    }
}
