import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * android-all holds the members that the SDK hides from apps (@hide), and some of them clash with
 * the app's own methods of the same name (Context.getUser() returns a UserHandle there). Writes
 * copies of the named classes without those methods into the class output folder, for compiling
 * only: build/aar.sh removes them again after the compile.
 * Usage: java -cp asm.jar StripHidden.java android-all.jar out-dir class#method...
 */
public class StripHidden {
    public static void main(String[] args) throws Exception {
        List<String> members = Arrays.asList(args).subList(2, args.length);
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String cls : members.stream().map(m -> m.split("#")[0]).distinct().toList()) {
                ClassReader reader;
                try (InputStream in = jar.getInputStream(jar.getEntry(cls + ".class"))) {
                    reader = new ClassReader(in);
                }
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String name, String desc, String sig,
                                                     String[] exceptions) {
                        return members.contains(cls + "#" + name) ? null
                                : super.visitMethod(access, name, desc, sig, exceptions);
                    }
                }, 0);
                Path out = Path.of(args[1], cls + ".class");
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
