// Stand-in for Blaze3D's colour target state.
package com.mojang.blaze3d.pipeline;

public record ColorTargetState(BlendFunction blend) {}
