/*
 * Generates per-type copies of template sources. Starting from the working directory, checkDir
 * walks the whole tree and hands each template .java file to handleFile. For each EType constant,
 * handleFile writes a sibling file in which the TPrimitive placeholder and the marker comments are
 * substituted, after removeInvalidRegions has stripped the regions marked as not applying to that
 * type.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.recoder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import jc.lib.aop.lombok.java.lang.string.JcAString;

class JcTPrimitiveReCoder {
	public static final String TAG = "TPrimitive";
	public static final String FILE_EXTENSION = ".java";
	public static final String EXCLUDE_TAG = "ReCoder";
	public static final String REGION_START = "// region non-";
	public static final String REGION_END = "// endregion non-";

	public static void main(String[] args) throws IOException {
		final File here = new File(".");
		checkDir(here);
		System.out.println("All done; Please refresh your IDE");
	}

	private static void checkDir(File pHere) throws IOException {
		System.out.println("JcTPrimitiveReCoder.checkDir("+pHere+")");

		// listFiles gives null for a non-directory or on an I/O error, and that or an empty
		// directory ends this branch of the recursion.
		final File[] files = pHere.listFiles();
		if(files == null || files.length < 1) 
			return;
		for (File f : files) {
			// Only templates qualify: the name must contain TPrimitive and end in .java, while the
			// bare TPrimitive.java and names containing ReCoder are skipped. Generated files no
			// longer contain TPrimitive in their names, so later runs do not pick them up.
			if(f.isFile() && f.getName().contains(TAG) && f.getName().endsWith(FILE_EXTENSION) && 
					!f.getName().equals(TAG + FILE_EXTENSION) && !f.getName().contains(EXCLUDE_TAG))
				handleFile(f);
			
			if(f.isDirectory())
				checkDir(f);
		}

	}

	private static void handleFile(File pFile) throws IOException {
		if(pFile == null) return;
		if(pFile.isDirectory()) return;
		System.out.println("File: "+pFile.getCanonicalPath());		
		final String name = pFile.getName();
		if(name.contains(EXCLUDE_TAG))
			return;
		final String content = new String(Files.readAllBytes(pFile.toPath()));

		for (EType type : EType.values()) {
			// If the primitive name is int, for example, JcTPrimitiveList.java yields
			// JcintList.java in the same directory.
			final String newName = name.replace(TAG, type.mPrimitiveName);
			final File newFile = new File(pFile.getParentFile(), newName);

			// Order matters below: the marked forms (acc, NULL, CN, PN) must be replaced before
			// the catch-all TPrimitive replacements at the end, which would otherwise consume
			// them.
			String newContent = content;
			// do conversion
			newContent = removeInvalidRegions(newContent,type);

			// auto-auto:
			if(type.mAccumulatorType != null)
				newContent = newContent.replace("TPrimitive /*acc*/", type.mAccumulatorType);
			newContent = newContent.replace("TPrimitive.NULL", type.mNullValue);
			newContent = newContent.replace("import "+TPrimitive.class.getCanonicalName()+";", "");
			// class-auto:
			newContent = newContent.replace("<TPrimitive>", "");
			newContent = newContent.replace("/*cast:primitive*/", "("+type.mPrimitiveName + ") (");
			newContent = newContent.replace("/*cast:close*/", ")");
			newContent = newContent.replace("/*prim:CC*/", JcAString.ΔtoCamelCase(type.mPrimitiveName, true));
			newContent = newContent.replace("to_RPrimitive_", "to" + JcAString.ΔtoCamelCase(type.mPrimitiveName, true)+"R");
			newContent = newContent.replace("to_RPrimitiveArr_", "to" + JcAString.ΔtoCamelCase(type.mPrimitiveName, true)+"Arr");
			
			
			// manual:
			newContent = newContent.replace("TPrimitive/*CN*/", type.mClassName);
			newContent = newContent.replace("TPrimitive/*PN*/", type.mPrimitiveName);
			// Operator placeholders become plain operators, e.g. a._lt_(b) turns into a<(b).
			newContent = newContent.replace("._lt_(", "<(");
			newContent = newContent.replace("._gt_(", ">(");
			newContent = newContent.replace("._geq_(", ">=(");
			newContent = newContent.replace("._leq_(", "<=(");
			newContent = newContent.replace("._plus_(", "+(");
			newContent = newContent.replace("._minus_(", "-(");
			newContent = newContent.replace("._times_(", "*(");
			newContent = newContent.replace("._div_(", "/(");
			newContent = newContent.replace("._mod_(", "%(");
			newContent = newContent.replace(".toValue()", "."+type.mPrimitiveName + "Value()");
			// Qualified uses such as TPrimitive.x go to the class name, and only the remaining
			// bare TPrimitive becomes the primitive name on the next line.
			newContent = newContent.replaceAll("\\bTPrimitive\\.", type.mClassName+".");
			newContent = newContent.replace("TPrimitive", type.mPrimitiveName);
			

			if(newFile.exists())
				newFile.delete();						
			Files.write(newFile.toPath(), newContent.getBytes());
			System.out.println("\twrote "+type+": "+newFile.getCanonicalPath());
		}
	}

	private static String removeInvalidRegions(String pNewContent, EType pType) {
		final String find1 = REGION_START + pType.mPrimitiveName;
		final String find2 = REGION_END + pType.mPrimitiveName;
	    final String ret = JcAString.ΔstripBetween(pNewContent, find1, find2);
	    return ret;
	}
}
