package app.text;

import bsh.ParserConstants;

import com.android.dx.dex.file.ItemType;
import com.android.dx.rop.annotation.AnnotationVisibility;

import java.util.Arrays;

/**
 * Reference to an annotation.
 */
public final class AnnotationItem extends Item {
    private static final int ALIGNMENT = 1;
    private static final int VISIBILITY_BUILD = 0;
    private static final int VISIBILITY_RUNTIME = 1;
    private static final int VISIBILITY_SYSTEM = 2;
    /** {@code non-null;} comparator instance */
    private static final ItemComparator COMPARATOR = new ItemComparator();
    /** {@code non-null;} the annotation */
    private final Annotation annotation;
    /**
     * {@code null-ok;} item reference, or {@code null} if not yet
     * interned
     */
    ItemRef itemRef;

    /**
     * {@code null-ok;} minimal binary encoding form, as a
     * {@code byte[]} once encoded
     */
    private byte[] encodedForm;

    /**
     * Constructs an instance.
     *
     * @param annotation {@code non-null;} the annotation
     * @param dexFile file passed to {@link #prepare}
     */
    public AnnotationItem(Annotation annotation, DexFile dexFile) {
        super(ALIGNMENT, -1);
        if (annotation == null) {
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        this.annotation = annotation;
        this.itemRef = null;
        this.encodedForm = null;
        prepare(dexFile);
    }

    /**
     * Sorts an array of instances of this class. The array is sorted
     * in place.
     *
     * @param annotationArr {@code non-null;} array to sort
     */
    public static void sortItems(AnnotationItem[] annotationArr) {
        Arrays.sort(annotationArr, COMPARATOR);
    }

    @Override
    protected int compareTo(Item item) {
        return this.annotation.compareTo(((AnnotationItem) item).annotation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ItemType itemType() {
        return ItemType.TYPE_ANNOTATION_ITEM;
    }

    /**
     * Annotates the given output with a human-readable form of this
     * instance.
     *
     * @param annotationOutput {@code non-null;} where to write to
     * @param prefix {@code non-null;} prefix to attach to each
     *            annotation line
     */
    public void writeTo(AnnotationOutput annotationOutput, String prefix) {
        annotationOutput.annotate(0, prefix + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + this.annotation.getVisibility().toHuman());
        annotationOutput.annotate(0, prefix + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + this.annotation.getType().toHuman());
        for (AnnotationField annotationField : this.annotation.getFields()) {
            Name name = annotationField.getName();
            TypeValue value = annotationField.getValue();
            annotationOutput.annotate(0, prefix + name.toHuman() + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee7'}, new char[]{'!'}) + AnnotationEncoder.toHuman(value));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void encode(DexSection dexSection, int i) {
        ByteWriter byteWriter = new ByteWriter();
        new AnnotationEncoder(dexSection.getDexFile(), byteWriter).encode(this.annotation, false);
        this.encodedForm = byteWriter.toByteArray();
        setWriteSize(this.encodedForm.length + 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(DexFile dexFile) {
        this.itemRef = dexFile.getTypeIds().intern(this.annotation.getType());
        AnnotationEncoder.prepare(dexFile, this.annotation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void writeBody(DexFile dexFile, AnnotationOutput annotationOutput) {
        boolean verbose = annotationOutput.isVerbose();
        AnnotationVisibility visibility = this.annotation.getVisibility();
        if (verbose) {
            annotationOutput.annotate(0, offsetString() + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
            annotationOutput.annotate(1, ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + visibility);
        }
        // one byte for the visibility, then the encoded annotation
        switch (visibility) {
            case BUILD:
                annotationOutput.writeByte(VISIBILITY_BUILD);
                break;
            case RUNTIME:
                annotationOutput.writeByte(VISIBILITY_RUNTIME);
                break;
            case SYSTEM:
                annotationOutput.writeByte(VISIBILITY_SYSTEM);
                break;
            default:
                throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        }
        if (verbose) {
            new AnnotationEncoder(dexFile, annotationOutput).encode(this.annotation, true);
        } else {
            annotationOutput.write(this.encodedForm);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toHuman() {
        return this.annotation.toHuman();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return this.annotation.hashCode();
    }
}
