// Stand-in for the root shell of a rooted device, under the shrunk name that InstallTask calls:
// a() asks for root (runs "su -c id" and looks for uid 0), a(command) runs the command through
// "su -c" and returns its output lines.
package a.a.a;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class d {

    public static boolean a() {
        try {
            for (String line : a("id")) {
                if (line.contains("uid=0")) {
                    return true;
                }
            }
        } catch (IOException | InterruptedException ignored) {
        }
        return false;
    }

    public static List<String> a(String command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("su", "-c", command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        process.waitFor();
        return lines;
    }
}
