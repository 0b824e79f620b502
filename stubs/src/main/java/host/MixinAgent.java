// Stand-in for the Fabric loader applying the mods' mixins: a Java agent that runs Mixin as classes load.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    static volatile IMixinTransformer transformer; // handed over by AgentService.offer()

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", AgentService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER); // else "unable to detect side" warning
        for (String cfg : configs(args)) Mixins.addConfiguration(cfg);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        if (transformer == null) throw new IllegalStateException("Mixin did not offer a transformer factory");
        inst.addTransformer(new MixinAgent());
    }

    public static void agentmain(String args, Instrumentation inst) throws Exception { premain(args, inst); }

    /** Config names from agent args / -Dmixin.configs (comma separated) and every fabric.mod.json "mixins" array. */
    static Set<String> configs(String args) throws Exception {
        Set<String> out = new LinkedHashSet<>();
        for (String s : ((args == null ? "" : args) + "," + System.getProperty("mixin.configs", "")).split(","))
            if (!s.isBlank()) out.add(s.trim());
        for (URL url : Collections.list(AgentService.loader().getResources("fabric.mod.json"))) {
            try (var r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(r).getAsJsonObject().get("mixins");
                if (mixins != null) for (JsonElement e : mixins.getAsJsonArray())
                    out.add(e.isJsonObject() ? ((JsonObject) e).get("config").getAsString() : e.getAsString());
            }
        }
        return out;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefining, ProtectionDomain pd, byte[] bytes) {
        if (loader == null || name == null || redefining != null || skip(name)) return null;
        try {
            String dotted = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // the JVM silently ignores exceptions thrown here, so a failed (required) mixin must be made fatal by hand;
            // write to the raw fd 2 because surefire swaps System.err for a buffered channel that halt() never flushes
            PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
            err.println("[mixinagent] FATAL: mixin transformation of " + name + " failed");
            t.printStackTrace(err);
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    private static boolean skip(String n) {
        return n.startsWith("java/") || n.startsWith("javax/") || n.startsWith("jdk/") || n.startsWith("sun/")
            || n.startsWith("com/sun/") || n.startsWith("org/spongepowered/") || n.startsWith("org/objectweb/asm/")
            || n.startsWith("com/google/") || n.startsWith("host/MixinAgent") || n.startsWith("host/AgentService");
    }
}
