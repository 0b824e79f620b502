// Stand-in for Minecraft's reporter of problems met while loading saved data.
package net.minecraft.util;

public interface ProblemReporter {
    ProblemReporter DISCARDING = message -> {};

    void report(String message);
}
