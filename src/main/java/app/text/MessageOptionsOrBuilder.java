package app.text;

import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.DescriptorProtos.UninterpretedOption;

import java.util.List;

/**
 * Read-only view shared by message options and their builder; each hasOptionN reports whether that
 * optional field is set.
 */
public interface MessageOptionsOrBuilder
        extends ExtendableOrBuilder<MessageOptions> {
    boolean hasOption1();
    boolean hasOption2();
    boolean hasOption3();
    boolean hasOption4();
    boolean hasOption5();
    boolean hasOption6();
    boolean hasOption7();
    boolean hasOption8();

    List<UninterpretedOption>
    getUninterpretedOptionList();

    /**
     * index must lie between zero and getUninterpretedOptionCount() minus one.
     */
    UninterpretedOption getUninterpretedOption(int index);

    int getUninterpretedOptionCount();

    List<? extends UninterpretedOptionOrBuilder>
    getUninterpretedOptionOrBuilderList();

    UninterpretedOptionOrBuilder getUninterpretedOptionOrBuilder(
            int index);
}
