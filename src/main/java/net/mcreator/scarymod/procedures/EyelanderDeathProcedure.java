/*
 * Resets a dead player's kill count and killstreak announcement flags. onEntityDeath receives
 * every LivingDeathEvent on the Forge event bus through the @Mod.EventBusSubscriber registration
 * and forwards the dying entity to the private execute. The public execute(Entity) reaches the
 * same path with a null event. Each of the ten fields is written in its own getCapability block,
 * and syncPlayerVariables runs after each write.
 */
package net.mcreator.scarymod.procedures;

import javax.annotation.Nullable;

import net.mcreator.scarymod.network.ScaryModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EyelanderDeathProcedure {
	/**
	 * Skips a null event or one with no entity. The death of any living entity arrives here, and
	 * the Player filter comes later.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event object; it passes null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only Player instances are reset; for any other entity the method does nothing.
		if (entity instanceof Player) {
			{
				double _setval = 0;
				// ifPresent runs the lambda only when the capability is attached. When it is
				// absent, the field keeps its value and nothing is synced. _setval is a separate
				// local in each braced block, which lets the name be reused.
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kill_count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The nine boolean flags that follow are all set to false, one for each field-name
				// suffix: 5, 10, 20, 30, 50, 100, 200, 499 and 500.
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement10 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement20 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement30 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement50 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement100 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement200 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement499 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the last of the ten writes. Because each block syncs on its own, a
				// player who has the capability gets ten sync calls per death.
				boolean _setval = false;
				entity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KillstreakAnouncement500 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
