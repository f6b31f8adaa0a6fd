// Rewrites jars built on the old Android support library to AndroidX, as Gradle's enableJetifier
// does. Arguments: pairs of input jar and output jar.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * No overview is possible here, since the file's first code line is an unnumbered import; this
 * entry point only builds mappings and hands them to the library.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        // Arguments are read in pairs; with an odd count the last one is ignored, e.g. five
        // arguments give two mappings, args 0 to 1 and 2 to 3.
        for (int ii = 0; ii + 1 < args.length; ii += 2) {
            mappings.add(new FileMapping(new File(args[ii]), new File(args[ii + 1])));
        }
        // The rewrite rules come from the library's default config, not from anything this program
        // supplies.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
    }
}
