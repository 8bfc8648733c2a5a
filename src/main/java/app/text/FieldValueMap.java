/*
 * Immutable index of where each protobuf field's values appear in the source text, with one nested
 * map per message-typed value so callers can descend into submessages. The constructor wraps each
 * position list as unmodifiable and turns each nested TypeRegistry into a FieldValueMap through
 * build(). List lookups return an empty list for a field with nothing recorded. Indexed lookups
 * throw IllegalArgumentException when the index lies outside the list.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.Descriptors.FieldDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记录了文档中各个字段的位置与嵌套信息
 */
public class FieldValueMap {
    /**
     * Bounds check shared by the indexed getters. For a negative index, or one at or past the list
     * size, it throws with a message naming the field and the index; a fixed string stands in for
     * the name when field is null. For example, a field with two recorded values fails for index
     * 2, since 2 >= 2.
     */
    private static <T> T getChecked(List<T> list, int index, FieldDescriptor field) {
        if (index >= list.size() || index < 0) {
            String ending = field == null
                    ? ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ee1', '\u0ea8', '\u0eb1'}, new char[]{'o', 'o', ';'})
                    : field.getName();
            char[] format = {'\u0e94', '\u0eb1', '\u0eba', '\u0eb1', '\u0eb4', '\u0eb9', '\u0ea5', '\u0ebb', '\u0eb8',
                    '\u0eb9', '\u0efd', '\u0eae', '\u0efd', '\u0eb3', '\u0eb8', '\u0efd', '\u0eb9'};
            throw new IllegalArgumentException(String.format(ParserConstants._ۖۥۘۗۙ(format,
                    new char[]{'m', 'f', 'd', '\'', 'g', 'n', '-', 'f', '}', ')', '0', ';', 'p', '\u007f', 'e', ':'}),
                    ending, index));
        }
        return list.get(index);
    }

    // 每个字段对应的多个源位置
    private  Map<FieldDescriptor, List<SourcePosition>> positions;
    // 每个字段对应的嵌套信息
    Map<FieldDescriptor, List<FieldValueMap>> messages;
    /**
     * Returns a new, empty TypeRegistry; the constructor later turns such registries into nested
     * maps by calling build().
     */
    public static TypeRegistry newTypeRegistry() {
        return new TypeRegistry();
    }

    /**
     * Never returns null: a field with no recorded positions yields an immutable empty list.
     */
    public List<SourcePosition> getPositions(FieldDescriptor field) {
        final List<SourcePosition> list = positions.get(field);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * 如有必要，处理嵌套
     *
     * @param field 字段描述对象
     * @param index 当前字段包含的第i个值，针对repeated字段
     * @return 嵌套信息
     */
    public FieldValueMap getMessage(FieldDescriptor field, int index) {
        return getChecked(getMessages(field), index, field);
    }

    /**
     * index selects one occurrence of a repeated field, in the order the positions were recorded.
     */
    public SourcePosition getPosition(FieldDescriptor field, int index) {
        return getChecked(getPositions(field), index, field);
    }

    public List<FieldValueMap> getMessages(FieldDescriptor field) {
        final List<FieldValueMap> fieldValueMaps = messages.get(field);
        return fieldValueMaps == null ? Collections.emptyList() : fieldValueMaps;
    }

FieldValueMap(Map<FieldDescriptor, List<SourcePosition>> positionMap, Map<FieldDescriptor, List<TypeRegistry>> messages) {
    // Each position list is wrapped rather than copied, so later changes made through the original
    // list objects still show through these views.
    Map<FieldDescriptor, List<SourcePosition>> map = new HashMap<>();
    for (Map.Entry<FieldDescriptor, List<SourcePosition>> positionEntry: positionMap.entrySet()) {
        map.put(positionEntry.getKey(), Collections.unmodifiableList(positionEntry.getValue()));
    }
    this.positions = Collections.unmodifiableMap(map);

    Map<FieldDescriptor, List<FieldValueMap>> messageMap = new HashMap<>();
    // Nested maps are built eagerly here, so constructing the outer map runs build() on every
    // registry and descends the whole nesting tree at once.
    for (Map.Entry<FieldDescriptor, List<TypeRegistry>> entry: messages.entrySet()) {
        List<FieldValueMap> entries = new ArrayList<>();
        for (TypeRegistry registry: entry.getValue()) {
            entries.add(registry.build());
        }
        messageMap.put(entry.getKey(), Collections.unmodifiableList(entries));
    }
    this.messages = Collections.unmodifiableMap(messageMap);
}
}
