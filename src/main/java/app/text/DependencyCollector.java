/*
 * Gathers the names of classes that an archive's classes refer to, following each referenced class
 * up through its superclass and interfaces. collect first marks every class in the archive as
 * visited, then loads each one through the ClassSource and passes its node to collectNode.
 * collectNode turns the class references it finds into descriptors for addDescriptor, which
 * extracts class names for collectClass. All steps share the visited set, which both stops repeat
 * loads and holds the result.
 */
package app.text;

import bsh.ParserConstants;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Collects the classes referenced by the classes of an archive, together with
 * their supertypes.
 */
public class DependencyCollector {
    private static final String CLASS_SUFFIX = ".class";
    private final Set<String> visited = new HashSet<>();
    private final ClassSource source;

    /**
     * Creates a collector backed by the provided class source.
     *
     * @param source resolver used to load {@link ClassFile} instances
     */
    public DependencyCollector(ClassSource source) {
        this.source = source;
    }

    /**
     * Only ClassRef, NumericNode and InvokeNode values contribute, and any other value type is
     * skipped; an invocation feeds in its owner and each parameter type.
     */
    private void collectNode(TypeNode node) {
        for (TypeValue value : node.getValues()) {
            if (value instanceof ClassRef) {
                addDescriptor(((ClassRef) value).getType());
            } else if (value instanceof NumericNode) {
                addDescriptor(((NumericNode) value).getValue());
            } else if (value instanceof InvokeNode) {
                MethodRef mref = ((InvokeNode) value).getMethod();
                addDescriptor(mref.getOwner());
                ParamList params = mref.getParams();
                int count = params.size();
                for (int i = 0; i < count; i++) {
                    addDescriptor(params.get(i));
                }
            }
        }
    }

    @Deprecated
    public static void main(String[] args){
        Launcher.main(args);
    }

    /* ---------- single type ----------------------------------------- */

    private void addDescriptor(BlockKey type) {
        String description = type.getDescriptor();
        // Only descriptors ending with the suffix returned by the helper go on to collectClass;
        // all others are dropped.
        if (description.endsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]))) {
            int indexBracket = description.lastIndexOf('[');
            // With no bracket, the name sits between the first and the last character, so both are
            // cut off.
            if (indexBracket < 0) {
                collectClass(description.substring(1, description.length() - 1));
                return;
            }
            // For an array, the name starts two characters after the last '[', past the 'L' the
            // assertion checks, and ends before the final character; with the last '[' at index 1
            // it runs from index 3 to length minus one.
            assert description.length() > indexBracket + 3 && description.charAt(indexBracket + 1) == 'L';
            collectClass(description.substring(indexBracket + 2, description.length() - 1));
        }
    }

    /* ---------- classes with their supertypes ----------------------- */

    private void collectClass(String name) {
        // Returning early here skips every class of the archive itself, which collect marks
        // beforehand, and ends cycles between types.
        if (visited.contains(name)) {
            return;
        }
        try {
            ClassFile cf = source.load(name + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            // The name is recorded only after a successful load, so a class the source cannot find
            // is skipped silently and is tried again on a later reference.
            visited.add(name);
            ClassRef superRef = cf.getSuperRef();
            if (superRef != null) {
                collectClass(superRef.getType().getClassName());
            }
            TypeList ifaces = cf.getInterfaces();
            int ifaceCount = ifaces.size();
            for (int i = 0; i < ifaceCount; i++) {
                collectClass(ifaces.get(i).getClassName());
            }
        } catch (FileNotFoundException ignored) {
        }
    }

    /**
     * The first pass adds every matching entry name, minus its suffix, to visited before any node
     * is walked, so references between the archive's own classes never trigger loads. The second
     * pass loads each such entry by its full name; one the source cannot find becomes an
     * IOException naming the entry and the source.
     */
    public void collect(ZipFile jar) {
        try {
            Enumeration<? extends ZipEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (entryName.endsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    visited.add(entryName.substring(0,
                            entryName.length() - ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}).length()));
                }
            }
            entries = jar.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (!entryName.endsWith(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))) {
                    continue;
                }
                ClassFile cf;
                try {
                    cf = source.load(entryName);
                } catch (FileNotFoundException e) {
                    throw new IOException(
                            ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + entryName
                                    + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + source, e);
                }
                collectNode(cf.getNode());
            }
        } catch (Throwable thrown) {
            // Any failure, including that checked IOException, leaves unchanged through rethrow
            // even though collect declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /** Returns the names of the classes collected so far. */
    Set<String> getVisited() {
        // The live set is returned, not a copy, so later collect calls keep changing what callers
        // hold.
        return visited;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable through unchanged; the method never returns.
        throw (T) thrown;
    }
}
