/*
 * Declares the mod's sound events through one DeferredRegister under the "scary_mod" namespace;
 * each public field is a handle that yields its SoundEvent only after the register has been added
 * to the mod event bus and registration has run. Every entry uses the same string as its registry
 * name and as the path of the ResourceLocation it builds, so the registry id and the location the
 * client looks up stay equal. Other code reaches these sounds through the fields or, as the disc
 * item does, by looking an id up as a string.
 */
package net.mcreator.scarymod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModSounds {
    /**
     * Registry names given below are placed in this namespace, while each ResourceLocation names
     * "scary_mod" on its own; changing one without the others would split a sound's registry key
     * from its location.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scary_mod");
    /**
     * The supplier runs during registration, not at class load, and calling get() on a field
     * before then throws. The "icantstop" id is also looked up by string in ScarydiscItem, so
     * renaming it here silences the disc.
     */
    public static final RegistryObject<SoundEvent> ICANTSTOP = REGISTRY.register("icantstop",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "icantstop")));
    /**
     * Registering the same name twice on one DeferredRegister fails, so every string passed to
     * register here must be unique.
     */
    public static final RegistryObject<SoundEvent> GAMBLESTART = REGISTRY.register("gamblestart",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "gamblestart")));
    public static final RegistryObject<SoundEvent> NUHUH = REGISTRY.register("nuhuh",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "nuhuh")));
    public static final RegistryObject<SoundEvent> YOUWINPRIZE = REGISTRY.register("youwinprize",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "youwinprize")));
    public static final RegistryObject<SoundEvent> BONKEQUIP = REGISTRY.register("bonkequip",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "bonkequip")));
    public static final RegistryObject<SoundEvent> BONKDRINK = REGISTRY.register("bonkdrink",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "bonkdrink")));
    public static final RegistryObject<SoundEvent> BONKFINISH = REGISTRY.register("bonkfinish",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "bonkfinish")));
    public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "jumpscare")));
    public static final RegistryObject<SoundEvent> COOKIE = REGISTRY.register("cookie",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "cookie")));
    public static final RegistryObject<SoundEvent> PHONECALL = REGISTRY.register("phonecall",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "phonecall")));
    public static final RegistryObject<SoundEvent> HADOKEB2 = REGISTRY.register("hadokeb2",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "hadokeb2")));
    public static final RegistryObject<SoundEvent> BALATRO1 = REGISTRY.register("balatro1",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "balatro1")));
    public static final RegistryObject<SoundEvent> BALATRO2 = REGISTRY.register("balatro2",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "balatro2")));
    public static final RegistryObject<SoundEvent> WARNING = REGISTRY.register("warning",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "warning")));
    public static final RegistryObject<SoundEvent> TF2KILLSOUND = REGISTRY.register("tf2killsound",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tf2killsound")));
    /**
     * The drunk variants are numbered 1 to 9 but declared apart, 1 here and 2 to 9 further down;
     * where a field sits in this list does not change its id.
     */
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK1 = REGISTRY.register("demomandrunk1",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk1")));
    public static final RegistryObject<SoundEvent> KILLSTREAK = REGISTRY.register("killstreak",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "killstreak")));
    public static final RegistryObject<SoundEvent> DOOMED = REGISTRY.register("doomed",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "doomed")));
    public static final RegistryObject<SoundEvent> TF2WARNING = REGISTRY.register("tf2warning",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tf2warning")));
    /**
     * There is no grouping: each numbered variant is its own event, and any code playing one must
     * pick it by its own field or id.
     */
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK2 = REGISTRY.register("demomandrunk2",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk2")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK3 = REGISTRY.register("demomandrunk3",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk3")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK4 = REGISTRY.register("demomandrunk4",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk4")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK5 = REGISTRY.register("demomandrunk5",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk5")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK6 = REGISTRY.register("demomandrunk6",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk6")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK7 = REGISTRY.register("demomandrunk7",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk7")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK8 = REGISTRY.register("demomandrunk8",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk8")));
    public static final RegistryObject<SoundEvent> DEMOMANDRUNK9 = REGISTRY.register("demomandrunk9",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "demomandrunk9")));
    public static final RegistryObject<SoundEvent> PAYLOADBLOWUP = REGISTRY.register("payloadblowup",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "payloadblowup")));
    /**
     * The tank sounds follow the same pattern; adding a sound means one more register call whose
     * name, path and the client's sound definition for that path all agree.
     */
    public static final RegistryObject<SoundEvent> TANKWALK = REGISTRY.register("tankwalk",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tankwalk")));
    public static final RegistryObject<SoundEvent> TANKHORN = REGISTRY.register("tankhorn",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tankhorn")));
    public static final RegistryObject<SoundEvent> TANKDEPLOY = REGISTRY.register("tankdeploy",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tankdeploy")));
    public static final RegistryObject<SoundEvent> TANKBLOWUP = REGISTRY.register("tankblowup",
            () -> SoundEvent.m_262824_(new ResourceLocation("scary_mod", "tankblowup")));
}
