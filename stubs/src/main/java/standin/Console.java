// Stand-in for a Minecraft server's console: `java -jar stubs/target/server.jar <plug-in jar>`.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

/**
 * Loads the plug-in jar in a class loader of its own, with plugins/ under the working directory
 * as the plug-ins' folder, then reads lines from standard input and prints what each one did.
 */
public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar stubs/target/server.jar <plug-in jar>");
            System.exit(2);
        }
        StandInServer server = new StandInServer(new File("plugins"));
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
        System.out.println("Enabled " + server.load(loader) + "; one player, an op, is online."
                + " Type /<command> [args], spawn <ENTITY_TYPE>, hit <n>, kill <n>, op, deop or console <command> [args].");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                server.handle(line).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }
}
