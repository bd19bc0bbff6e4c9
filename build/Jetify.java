/*
 * Rewrites compiled class files in place so that names from the old support library point at their
 * AndroidX or Material equivalents. main walks every directory given as an argument, passes each
 * .class file's bytes to rewrite, and writes the result back over the same file. rewrite copies
 * the header, walks the constant pool entry by entry, applies the MAP replacements in table order
 * to each Utf8 string, and copies everything after the pool unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Points the class files under the given folders from the old support library at AndroidX
 * (SmartRefreshLayout's served AARs are built against android.support). Rewrites the names in
 * each class's constant pool; run by aapt.sh: java build/Jetify.java DIR...
 */
public class Jetify {
    /**
     * Entries are applied in order, so a specific name must come before a broader prefix that also
     * matches it: android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager at
     * the third entry, and the fourth entry then no longer matches. Because replace matches
     * anywhere in the string, descriptors such as Landroid/support/annotation/NonNull; are
     * rewritten too.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    // Each file is overwritten as soon as it is processed, so if rewrite throws on
                    // a later file, the files already written stay changed.
                    Files.write(p, rewrite(Files.readAllBytes(p)));
                }
            }
        }
    }

    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        // Copies the magic number, then the minor and major version fields, which are two u2
        // values read together as one int.
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        // Pool indices run from 1 to count - 1, because index 0 is never stored.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                // Tag 1 is a Utf8 entry. readUTF and writeUTF use the same u2-length modified
                // UTF-8 that the class format stores, so a longer replacement only changes this
                // entry's length.
                case 1: String s = r.readUTF(); for (String[] m : MAP) s = s.replace(m[0], m[1]); w.writeUTF(s); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                // Long and double constants take two pool slots, so the index skips the next one.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                // A method handle holds a one-byte kind followed by a two-byte reference index.
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the file refers to constants by index, not by offset, so it is copied as-is
        // even when string lengths have changed.
        r.transferTo(w);
        return bytes.toByteArray();
    }
}
