// Stand-in for the Fabric loader applying the mods' mixins: a Java agent that runs Mixin as classes load.
package host;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    static volatile IMixinTransformer transformer; // handed over by AgentService.offer()

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", AgentService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER); // else "unable to detect side" warning
        // the configs named in every fabric.mod.json "mixins" array
        for (URL url : Collections.list(AgentService.loader().getResources("fabric.mod.json"))) {
            try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(r).getAsJsonObject().get("mixins");
                if (mixins != null) for (JsonElement e : mixins.getAsJsonArray()) Mixins.addConfiguration(e.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        if (transformer == null) throw new IllegalStateException("Mixin did not offer a transformer factory");
        inst.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefining, ProtectionDomain pd, byte[] bytes) {
        if (loader == null || name == null || redefining != null
                || name.matches("(java|javax|jdk|sun|com/sun|com/google|org/spongepowered|org/objectweb/asm)/.*|host/(MixinAgent|AgentService).*")) return null;
        try {
            String dotted = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // the JVM ignores exceptions thrown here, so a failed (required) mixin is made fatal by hand; on the raw
            // fd 2, as surefire swaps System.err for a buffered channel that halt() never flushes
            PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
            err.println("[mixinagent] FATAL: mixin transformation of " + name + " failed");
            t.printStackTrace(err);
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
