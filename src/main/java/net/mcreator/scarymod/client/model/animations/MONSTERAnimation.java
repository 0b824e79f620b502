/*
 * Holds four keyframe animations as static constants, each built once when the class loads, with
 * channels keyed by the part names of ModelMONSTER. Rotation keyframes take degree values and
 * position keyframes take offsets, and every keyframe uses the same interpolation. WALK, IDLE and
 * ATTACK2 last 0.0417 seconds, about one 24th of a second. ATTACK lasts 0.2083, which is five
 * steps of that size.
 */
package net.mcreator.scarymod.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class MONSTERAnimation {

	/**
	 * Each channel has only a keyframe at time 0, so walking holds one fixed pose rather than
	 * cycling. Both arms are raised about 90 degrees forward and shifted by (0, 16, -20) and (0,
	 * 15, -20), and the head tilts about 10 degrees. The same part name gets two channels, one for
	 * rotation and one for position.
	 */
	public static final AnimationDefinition WALK_ANIMATION = AnimationDefinition.Builder.m_232275_(0.0417F)
			.m_232279_("Head",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0f, KeyframeAnimations.m_253186_(9.9907f, 0.434f, -2.4621f),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone2",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] {
									new Keyframe(0f, KeyframeAnimations.m_253186_(-90, 0.0f, 0.0f),
											AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone2",
					new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[] {
							new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 16.0f, -20.0f),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253186_(-87.5f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 15.0f, -20.0f),
							AnimationChannel.Interpolations.f_232229_) }))

			.m_232282_();

	/**
	 * Both arms move from a 1-unit offset on y back to rest within the clip's length, giving one
	 * small bob.
	 */
	public static final AnimationDefinition IDLE_ANIMATION = AnimationDefinition.Builder.m_232275_(0.0417F)
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253126_(0, 1.0f, 0.0f),
							AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.0417F, KeyframeAnimations.m_253126_(0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_) }))
			.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253126_(0, 1.0f, 0.0f),
							AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.0417F, KeyframeAnimations.m_253126_(0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_) }))

			.m_232282_();

	/**
	 * The head jumps from 112.5 degrees back to 0 within the single 0.0417-second step.
	 */
	public static final AnimationDefinition ATTACK2_ANIMATION = AnimationDefinition.Builder.m_232275_(0.0417F)
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253186_(112.5f, 0.0f, 0.0f),
							AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.0417F, KeyframeAnimations.m_253186_(0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_) }))

			.m_232282_();

	/**
	 * The head swings down from 145 degrees to 0 in steps 0.0417 seconds apart. It passes 105,
	 * 82.5, 50 and 27.5, so each step drops between 22.5 and 40 degrees.
	 */
	public static final AnimationDefinition ATTACK_ANIMATION = AnimationDefinition.Builder.m_232275_(0.2083F)
			.m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
					new Keyframe[] { new Keyframe(0f, KeyframeAnimations.m_253186_(145.0f, 0.0f, 0.0f),
							AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.0417F, KeyframeAnimations.m_253186_(105.0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.0833F, KeyframeAnimations.m_253186_(82.5f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.125F, KeyframeAnimations.m_253186_(50.0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.1667F, KeyframeAnimations.m_253186_(27.5f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(0.2083F, KeyframeAnimations.m_253186_(0f, 0.0f, 0.0f),
									AnimationChannel.Interpolations.f_232229_) }))

			.m_232282_();
}
