/*
 * Runs JcTPrimitiveReCoder in its own JVM inside a temporary folder holding copies of the two
 * template sources, then compiles what it wrote and calls two generated methods. The copies are
 * read from the project source tree found through the basedir system property, and the generator's
 * console output goes to recoder.log.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.recoder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JcTPrimitiveReCoderTest {

	@Test
	void writesTwoClassesPerPrimitiveThatCompileAndCompute(@TempDir final Path pDir) throws Exception {
		final Path sources = Paths.get(System.getProperty("basedir"), "src/main/java/jc/lib/aop/lombok/java/lang/math/primitives");
		Files.copy(sources.resolve("JcATPrimitive.java"), pDir.resolve("JcATPrimitive.java"));
		Files.copy(sources.resolve("arrays/JcATPrimitiveArr.java"), pDir.resolve("JcATPrimitiveArr.java"));
		final Process recoder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), JcTPrimitiveReCoder.class.getName())
				.directory(pDir.toFile()).redirectErrorStream(true).redirectOutput(pDir.resolve("recoder.log").toFile()).start();
		// Exit code 0 is required; the log keeps the reason when it is not.
		assertEquals(0, recoder.waitFor());

		final Set<String> written = new LinkedHashSet<>();
		for (final EType type : EType.values()) {
			written.add(pDir.resolve("JcA" + type.mPrimitiveName + ".java").toString());
			written.add(pDir.resolve("JcA" + type.mPrimitiveName + "Arr.java").toString());
		}
		// Two distinct names per EType value make 16 files, so eight values with distinct names
		// are expected.
		assertEquals(16, written.size());
		final List<String> args = new ArrayList<>(List.of("-encoding", "UTF-8", "-nowarn", "-cp", System.getProperty("java.class.path"), "-d", pDir.resolve("out").toString()));
		args.addAll(written);
		// Needs a JDK, since getSystemJavaCompiler returns null on a runtime without a compiler; 0
		// means all 16 files compiled into out.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(String[]::new)));

		// A null parent keeps the test class path out, so the loaded classes are the freshly
		// compiled ones.
		try (final URLClassLoader loader = new URLClassLoader(new URL[] { pDir.resolve("out").toUri().toURL() }, null)) {
			final Class<?> jcAint = loader.loadClass("jc.lib.aop.lombok.java.lang.math.primitives.JcAint");
			assertEquals(4, jcAint.getMethod("ΔtoRange", int.class, int.class, int.class).invoke(null, -1, 0, 5));
			final Class<?> jcAfloatArr = loader.loadClass("jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAfloatArr");
			assertEquals(-2f, jcAfloatArr.getMethod("ΔgetMax", float[].class).invoke(null, (Object) new float[] { -3f, -2f }));
		}
	}
}
