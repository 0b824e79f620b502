/*
 * Maps elapsed ticks to how far a slot-machine reel has rolled, in symbols, and to the symbol at
 * its centre. The constructor fixes the total distance as whole turns plus the step from the start
 * symbol to the target. position spreads that distance over the duration at constant speed up to
 * slowdownStart, then with a cubic ease-out. sample converts the position into a centre symbol and
 * a pixel offset.
 */
package net.mcreator.scarymod.port;

/**
 * A constant-speed spin followed by an integrated cubic settle, so the reel decelerates smoothly
 * and comes to rest on the target symbol.
 */
public final class ReelMotion {
	public static final int SYMBOL_COUNT = 5;
	public static final float SYMBOL_PITCH = 40f;

	private final int startSymbol;
	private final int targetSymbol;
	private final int distance;
	private final int duration;
	private final double slowdownStart;

	public ReelMotion(int startSymbol, int targetSymbol, int fullTurns, int duration, double slowdownStart) {
		if (fullTurns < 1 || duration <= 0 || !Double.isFinite(slowdownStart) || slowdownStart <= 0 || slowdownStart >= 1)
			throw new IllegalArgumentException("Invalid reel motion");
		this.startSymbol = Math.floorMod(startSymbol, SYMBOL_COUNT);
		this.targetSymbol = Math.floorMod(targetSymbol, SYMBOL_COUNT);
		// For example, start 2, target 4 and 2 turns give 10 + floorMod(-2, 5) = 13 symbols, and
		// at the end sample gives floorMod(2 - 13, 5) = 4, the target.
		this.distance = fullTurns * SYMBOL_COUNT + Math.floorMod(this.startSymbol - this.targetSymbol, SYMBOL_COUNT);
		this.duration = duration;
		this.slowdownStart = slowdownStart;
	}

	public int targetSymbol() { return targetSymbol; }
	public int duration() { return duration; }

	/** Symbols travelled at this tick. Velocity equals the fixed speed until {@code slowdownStart}. */
	public double position(double elapsedTicks) {
		if (elapsedTicks <= 0) return 0;
		if (elapsedTicks >= duration) return distance;
		double t = elapsedTicks / duration;
		// The settle velocity (1-u)²(1+2u) falls from 1 to 0 and integrates to 0.5, so the whole
		// normalised curve covers (1+s)/2; dividing by that area makes position reach exactly
		// distance at t = 1. With s = 0.5 the area is 0.75, and two thirds of the distance is
		// covered by the slowdown point.
		double area = (1 + slowdownStart) / 2;
		if (t <= slowdownStart)
			return distance * (t / area);
		double u = (t - slowdownStart) / (1 - slowdownStart);
		double integrated = slowdownStart + (1 - slowdownStart) * (u - u * u * u + .5 * u * u * u * u);
		return distance * (integrated / area);
	}

	public Sample sample(double elapsedTicks) {
		double position = position(elapsedTicks);
		int whole = (int) Math.floor(position);
		// Symbol indices count down as the reel rolls, and the fractional part becomes the offset
		// within one 40-pixel pitch.
		return new Sample(Math.floorMod(startSymbol - whole, SYMBOL_COUNT),
				(float) ((position - whole) * SYMBOL_PITCH));
	}

	public record Sample(int centerSymbol, float offsetPixels) {
		public int symbolAtRow(int row) { return Math.floorMod(centerSymbol + row, SYMBOL_COUNT); }
	}
}
