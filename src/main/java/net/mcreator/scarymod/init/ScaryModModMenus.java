/*
 * Registers two menu types, scarychestinventory and jumpscare, each from a menu constructor
 * reference wrapped by IForgeMenuType.create, which lets the client build the menu from extra data
 * sent by the server. ScarychestinventoryScreen later reads world, coordinates and player from a
 * menu built this way.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.world.inventory.JumpscareMenu;
import net.mcreator.scarymod.world.inventory.ScarychestinventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "scary_mod");
	public static final RegistryObject<MenuType<ScarychestinventoryMenu>> SCARYCHESTINVENTORY = REGISTRY.register("scarychestinventory", () -> IForgeMenuType.create(ScarychestinventoryMenu::new));
	public static final RegistryObject<MenuType<JumpscareMenu>> JUMPSCARE = REGISTRY.register("jumpscare", () -> IForgeMenuType.create(JumpscareMenu::new));
}
