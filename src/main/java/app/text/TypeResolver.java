/*
 * Maps a type node to a ResolvedType constant in two stages: first an exact lookup of the node's
 * key in a fixed table filled once by the static initializer, then a switch on the key's kind for
 * keys absent from that table. Some kinds answer with one fixed constant. Others inspect the node
 * further: the class of its value, the type code of a referenced member, or the type code of its
 * descriptor. Any combination not covered ends in a RuntimeException, so callers get either a
 * constant or an exception, never null from the switch stage.
 */
package app.text;

import bsh.ParserConstants;

import java.util.HashMap;

/**
 * Holds only static state and a static method; the private constructor prevents instances, so
 * every caller shares the one lookup table.
 */
public final class TypeResolver {

    /**
     * Fixed key-to-result mappings. Keys not listed here are resolved from
     * their kind in {@link #resolve(TypeNode)}.
     */
    private static final HashMap<TypeKey, ResolvedType> CACHE = new HashMap<>(400);

    /**
     * Never called inside the class, so no instance of TypeResolver can exist.
     */
    private TypeResolver() {}

    /**
     * Table hits take priority, so a key present in the table is never examined by kind even if
     * its kind has a case below. Casts in the kind cases assume the node is a TypedNode, and for
     * kinds 45 to 48 that its value is a MemberRef; other node shapes raise ClassCastException.
     */
    public static ResolvedType resolve(TypeNode node) {
        TypeKey key = node.key();
        // Relies on TypeKey's equals and hashCode, because the node's key object is generally a
        // different instance from the TypeKeys constants stored in the table.
        ResolvedType cached = CACHE.get(key);
        // A null result means the key is absent (the static initializer stores no nulls from shown
        // code paths), and only then is the kind consulted.
        if (cached != null) {
            return cached;
        }

        switch (key.kind()) {
            case 4:
                return ResolvedTypes.RESULT_127;
            case 5: {
                // The cast is unchecked here; a kind-5 node that is not a TypedNode fails with
                // ClassCastException rather than reaching the final throw.
                TypedNode typed = (TypedNode) node;
                NodeValue value = typed.value();
                // If the value is null or neither a ClassRef nor an ArrayRef, both tests fail and
                // the break falls through to the exception after the switch.
                if (value instanceof ClassRef) {
                    return ResolvedTypes.RESULT_128;
                }
                if (value instanceof ArrayRef) {
                    return ResolvedTypes.RESULT_129;
                }
                break;
            }
            case 41:
                return ResolvedTypes.RESULT_130;
            case 42:
                return ResolvedTypes.RESULT_131;
            // kinds 45 to 48 pick their result from the referenced member's type code
            case 45:
                // Each of the four kinds maps member type codes 1, 2, 3, 6 and 8 to its own five
                // constants. Code 6 returns RESULT_116 here, the same object the table maps
                // KEY_136 to, so identity checks on results cannot tell these two paths apart. Any
                // other code breaks out and reaches the final throw.
                switch (((MemberRef) ((TypedNode) node).value()).memberTypeCode()) {
                    case 1:
                        return ResolvedTypes.RESULT_132;
                    case 2:
                        return ResolvedTypes.RESULT_133;
                    case 3:
                        return ResolvedTypes.RESULT_134;
                    case 6:
                        return ResolvedTypes.RESULT_116;
                    case 8:
                        return ResolvedTypes.RESULT_135;
                    default:
                        break;
                }
                break;
            case 46:
                // Same pattern as kind 45; code 6 yields RESULT_119, shared with KEY_140 in the
                // table.
                switch (((MemberRef) ((TypedNode) node).value()).memberTypeCode()) {
                    case 1:
                        return ResolvedTypes.RESULT_136;
                    case 2:
                        return ResolvedTypes.RESULT_137;
                    case 3:
                        return ResolvedTypes.RESULT_138;
                    case 6:
                        return ResolvedTypes.RESULT_119;
                    case 8:
                        return ResolvedTypes.RESULT_139;
                    default:
                        break;
                }
                break;
            case 47:
                // Same pattern as kind 45; code 6 yields RESULT_122, shared with KEY_144 in the
                // table.
                switch (((MemberRef) ((TypedNode) node).value()).memberTypeCode()) {
                    case 1:
                        return ResolvedTypes.RESULT_140;
                    case 2:
                        return ResolvedTypes.RESULT_141;
                    case 3:
                        return ResolvedTypes.RESULT_142;
                    case 6:
                        return ResolvedTypes.RESULT_122;
                    case 8:
                        return ResolvedTypes.RESULT_143;
                    default:
                        break;
                }
                break;
            case 48:
                // Same pattern as kind 45; code 6 yields RESULT_125, shared with KEY_148 in the
                // table.
                switch (((MemberRef) ((TypedNode) node).value()).memberTypeCode()) {
                    case 1:
                        return ResolvedTypes.RESULT_144;
                    case 2:
                        return ResolvedTypes.RESULT_145;
                    case 3:
                        return ResolvedTypes.RESULT_146;
                    case 6:
                        return ResolvedTypes.RESULT_125;
                    case 8:
                        return ResolvedTypes.RESULT_147;
                    default:
                        break;
                }
                break;
            case 49:
                return ResolvedTypes.RESULT_148;
            case 50:
                return ResolvedTypes.RESULT_149;
            case 51:
                return ResolvedTypes.RESULT_150;
            case 52:
                return ResolvedTypes.RESULT_151;
            case 53:
                return ResolvedTypes.RESULT_152;
            case 55: {
                // Kind 55 reads the descriptor from the node itself, not from a typed value, so no
                // cast is needed and any TypeNode works.
                TypeDescriptor descriptor = node.descriptor();
                // A missing descriptor is not an error: it returns RESULT_1, the same constant the
                // table stores for KEY_1.
                if (descriptor == null) {
                    return ResolvedTypes.RESULT_1;
                }
                // Codes are grouped: 1, 2, 3, 5, 6 and 8 share RESULT_153; 4 and 7 share
                // RESULT_154; 9 alone gives RESULT_155. For example, a descriptor with code 7
                // returns RESULT_154, while code 10 or 0 goes to the default and throws.
                switch (descriptor.typeCode()) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                        return ResolvedTypes.RESULT_153;
                    case 4:
                    case 7:
                        return ResolvedTypes.RESULT_154;
                    case 9:
                        return ResolvedTypes.RESULT_155;
                    default:
                        // Thrown directly from inside the descriptor switch, so unlike the final
                        // throw its message does not include the key.
                        throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                }
            }
            case 57:
                return ResolvedTypes.RESULT_156;
            // Unlisted kinds fall out of the switch to the exception below, as do the breaks from
            // kinds 5 and 45 to 48.
            default:
                break;
        }
        // The key is appended by string concatenation, so its toString output is what appears in
        // the message for every unresolved case that reaches this line.
        throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + key);
    }

    static {
        // Runs once during class initialization, before resolve can be invoked, and nothing in the
        // class writes to the table afterwards. The 150 entries stay below the resize threshold of
        // a HashMap built with capacity 400, whose table rounds up to 512 slots with a threshold
        // of 384, so no rehash occurs while filling it.
        CACHE.put(TypeKeys.KEY_1, ResolvedTypes.RESULT_1);
        CACHE.put(TypeKeys.KEY_2, ResolvedTypes.RESULT_2);
        CACHE.put(TypeKeys.KEY_3, ResolvedTypes.RESULT_3);
        // Many keys share results: KEY_2, KEY_4, KEY_7 and KEY_9 all map to RESULT_2, and KEY_3,
        // KEY_5, KEY_8 and KEY_10 to RESULT_3. Lookups therefore cannot be reversed from result
        // back to key.
        CACHE.put(TypeKeys.KEY_4, ResolvedTypes.RESULT_2);
        CACHE.put(TypeKeys.KEY_5, ResolvedTypes.RESULT_3);
        CACHE.put(TypeKeys.KEY_6, ResolvedTypes.RESULT_4);
        CACHE.put(TypeKeys.KEY_7, ResolvedTypes.RESULT_2);
        CACHE.put(TypeKeys.KEY_8, ResolvedTypes.RESULT_3);
        CACHE.put(TypeKeys.KEY_9, ResolvedTypes.RESULT_2);
        CACHE.put(TypeKeys.KEY_10, ResolvedTypes.RESULT_3);
        CACHE.put(TypeKeys.KEY_11, ResolvedTypes.RESULT_4);
        // If two TypeKeys constants were equal under equals, the later put would silently replace
        // the earlier mapping, so key constants must stay distinct for each line to take effect.
        CACHE.put(TypeKeys.KEY_12, ResolvedTypes.RESULT_5);
        CACHE.put(TypeKeys.KEY_13, ResolvedTypes.RESULT_6);
        CACHE.put(TypeKeys.KEY_14, ResolvedTypes.RESULT_5);
        CACHE.put(TypeKeys.KEY_15, ResolvedTypes.RESULT_6);
        CACHE.put(TypeKeys.KEY_16, ResolvedTypes.RESULT_5);
        CACHE.put(TypeKeys.KEY_17, ResolvedTypes.RESULT_7);
        CACHE.put(TypeKeys.KEY_18, ResolvedTypes.RESULT_8);
        CACHE.put(TypeKeys.KEY_19, ResolvedTypes.RESULT_9);
        CACHE.put(TypeKeys.KEY_20, ResolvedTypes.RESULT_10);
        CACHE.put(TypeKeys.KEY_21, ResolvedTypes.RESULT_11);
        CACHE.put(TypeKeys.KEY_22, ResolvedTypes.RESULT_12);
        CACHE.put(TypeKeys.KEY_23, ResolvedTypes.RESULT_13);
        CACHE.put(TypeKeys.KEY_24, ResolvedTypes.RESULT_8);
        CACHE.put(TypeKeys.KEY_25, ResolvedTypes.RESULT_9);
        CACHE.put(TypeKeys.KEY_26, ResolvedTypes.RESULT_14);
        CACHE.put(TypeKeys.KEY_27, ResolvedTypes.RESULT_15);
        CACHE.put(TypeKeys.KEY_28, ResolvedTypes.RESULT_16);
        CACHE.put(TypeKeys.KEY_29, ResolvedTypes.RESULT_17);
        CACHE.put(TypeKeys.KEY_30, ResolvedTypes.RESULT_18);
        CACHE.put(TypeKeys.KEY_31, ResolvedTypes.RESULT_19);
        CACHE.put(TypeKeys.KEY_32, ResolvedTypes.RESULT_14);
        CACHE.put(TypeKeys.KEY_33, ResolvedTypes.RESULT_15);
        CACHE.put(TypeKeys.KEY_34, ResolvedTypes.RESULT_20);
        CACHE.put(TypeKeys.KEY_35, ResolvedTypes.RESULT_21);
        CACHE.put(TypeKeys.KEY_36, ResolvedTypes.RESULT_22);
        CACHE.put(TypeKeys.KEY_37, ResolvedTypes.RESULT_23);
        CACHE.put(TypeKeys.KEY_38, ResolvedTypes.RESULT_24);
        CACHE.put(TypeKeys.KEY_39, ResolvedTypes.RESULT_25);
        CACHE.put(TypeKeys.KEY_40, ResolvedTypes.RESULT_26);
        CACHE.put(TypeKeys.KEY_41, ResolvedTypes.RESULT_27);
        CACHE.put(TypeKeys.KEY_42, ResolvedTypes.RESULT_28);
        CACHE.put(TypeKeys.KEY_43, ResolvedTypes.RESULT_29);
        CACHE.put(TypeKeys.KEY_44, ResolvedTypes.RESULT_30);
        CACHE.put(TypeKeys.KEY_45, ResolvedTypes.RESULT_31);
        CACHE.put(TypeKeys.KEY_46, ResolvedTypes.RESULT_32);
        CACHE.put(TypeKeys.KEY_47, ResolvedTypes.RESULT_33);
        CACHE.put(TypeKeys.KEY_48, ResolvedTypes.RESULT_34);
        CACHE.put(TypeKeys.KEY_49, ResolvedTypes.RESULT_35);
        CACHE.put(TypeKeys.KEY_50, ResolvedTypes.RESULT_36);
        CACHE.put(TypeKeys.KEY_51, ResolvedTypes.RESULT_37);
        CACHE.put(TypeKeys.KEY_52, ResolvedTypes.RESULT_38);
        CACHE.put(TypeKeys.KEY_53, ResolvedTypes.RESULT_39);
        CACHE.put(TypeKeys.KEY_54, ResolvedTypes.RESULT_40);
        CACHE.put(TypeKeys.KEY_55, ResolvedTypes.RESULT_41);
        CACHE.put(TypeKeys.KEY_56, ResolvedTypes.RESULT_42);
        CACHE.put(TypeKeys.KEY_57, ResolvedTypes.RESULT_43);
        CACHE.put(TypeKeys.KEY_58, ResolvedTypes.RESULT_44);
        CACHE.put(TypeKeys.KEY_59, ResolvedTypes.RESULT_45);
        CACHE.put(TypeKeys.KEY_60, ResolvedTypes.RESULT_46);
        CACHE.put(TypeKeys.KEY_61, ResolvedTypes.RESULT_47);
        CACHE.put(TypeKeys.KEY_62, ResolvedTypes.RESULT_48);
        CACHE.put(TypeKeys.KEY_63, ResolvedTypes.RESULT_49);
        CACHE.put(TypeKeys.KEY_64, ResolvedTypes.RESULT_50);
        CACHE.put(TypeKeys.KEY_65, ResolvedTypes.RESULT_51);
        CACHE.put(TypeKeys.KEY_66, ResolvedTypes.RESULT_52);
        CACHE.put(TypeKeys.KEY_67, ResolvedTypes.RESULT_53);
        CACHE.put(TypeKeys.KEY_68, ResolvedTypes.RESULT_54);
        CACHE.put(TypeKeys.KEY_69, ResolvedTypes.RESULT_55);
        CACHE.put(TypeKeys.KEY_70, ResolvedTypes.RESULT_56);
        CACHE.put(TypeKeys.KEY_71, ResolvedTypes.RESULT_57);
        CACHE.put(TypeKeys.KEY_72, ResolvedTypes.RESULT_58);
        CACHE.put(TypeKeys.KEY_73, ResolvedTypes.RESULT_59);
        CACHE.put(TypeKeys.KEY_74, ResolvedTypes.RESULT_60);
        CACHE.put(TypeKeys.KEY_75, ResolvedTypes.RESULT_61);
        CACHE.put(TypeKeys.KEY_76, ResolvedTypes.RESULT_62);
        CACHE.put(TypeKeys.KEY_77, ResolvedTypes.RESULT_63);
        CACHE.put(TypeKeys.KEY_78, ResolvedTypes.RESULT_64);
        CACHE.put(TypeKeys.KEY_79, ResolvedTypes.RESULT_65);
        CACHE.put(TypeKeys.KEY_80, ResolvedTypes.RESULT_66);
        CACHE.put(TypeKeys.KEY_81, ResolvedTypes.RESULT_67);
        CACHE.put(TypeKeys.KEY_82, ResolvedTypes.RESULT_68);
        CACHE.put(TypeKeys.KEY_83, ResolvedTypes.RESULT_69);
        CACHE.put(TypeKeys.KEY_84, ResolvedTypes.RESULT_70);
        CACHE.put(TypeKeys.KEY_85, ResolvedTypes.RESULT_71);
        CACHE.put(TypeKeys.KEY_86, ResolvedTypes.RESULT_72);
        CACHE.put(TypeKeys.KEY_87, ResolvedTypes.RESULT_73);
        CACHE.put(TypeKeys.KEY_88, ResolvedTypes.RESULT_74);
        CACHE.put(TypeKeys.KEY_89, ResolvedTypes.RESULT_75);
        CACHE.put(TypeKeys.KEY_90, ResolvedTypes.RESULT_76);
        CACHE.put(TypeKeys.KEY_91, ResolvedTypes.RESULT_77);
        CACHE.put(TypeKeys.KEY_92, ResolvedTypes.RESULT_78);
        CACHE.put(TypeKeys.KEY_93, ResolvedTypes.RESULT_79);
        CACHE.put(TypeKeys.KEY_94, ResolvedTypes.RESULT_80);
        CACHE.put(TypeKeys.KEY_95, ResolvedTypes.RESULT_81);
        CACHE.put(TypeKeys.KEY_96, ResolvedTypes.RESULT_82);
        CACHE.put(TypeKeys.KEY_97, ResolvedTypes.RESULT_83);
        CACHE.put(TypeKeys.KEY_98, ResolvedTypes.RESULT_84);
        CACHE.put(TypeKeys.KEY_99, ResolvedTypes.RESULT_85);
        CACHE.put(TypeKeys.KEY_100, ResolvedTypes.RESULT_86);
        CACHE.put(TypeKeys.KEY_101, ResolvedTypes.RESULT_87);
        CACHE.put(TypeKeys.KEY_102, ResolvedTypes.RESULT_88);
        CACHE.put(TypeKeys.KEY_103, ResolvedTypes.RESULT_89);
        CACHE.put(TypeKeys.KEY_104, ResolvedTypes.RESULT_90);
        CACHE.put(TypeKeys.KEY_105, ResolvedTypes.RESULT_91);
        CACHE.put(TypeKeys.KEY_106, ResolvedTypes.RESULT_92);
        // KEY_107 and KEY_108 repeat the results of KEY_105 and KEY_106, the same alternating
        // pairing seen for KEY_114 to KEY_117 and KEY_122 to KEY_125.
        CACHE.put(TypeKeys.KEY_107, ResolvedTypes.RESULT_91);
        CACHE.put(TypeKeys.KEY_108, ResolvedTypes.RESULT_92);
        CACHE.put(TypeKeys.KEY_109, ResolvedTypes.RESULT_93);
        CACHE.put(TypeKeys.KEY_110, ResolvedTypes.RESULT_94);
        CACHE.put(TypeKeys.KEY_111, ResolvedTypes.RESULT_95);
        CACHE.put(TypeKeys.KEY_112, ResolvedTypes.RESULT_96);
        CACHE.put(TypeKeys.KEY_113, ResolvedTypes.RESULT_97);
        CACHE.put(TypeKeys.KEY_114, ResolvedTypes.RESULT_98);
        CACHE.put(TypeKeys.KEY_115, ResolvedTypes.RESULT_99);
        CACHE.put(TypeKeys.KEY_116, ResolvedTypes.RESULT_98);
        CACHE.put(TypeKeys.KEY_117, ResolvedTypes.RESULT_99);
        CACHE.put(TypeKeys.KEY_118, ResolvedTypes.RESULT_100);
        CACHE.put(TypeKeys.KEY_119, ResolvedTypes.RESULT_101);
        CACHE.put(TypeKeys.KEY_120, ResolvedTypes.RESULT_102);
        CACHE.put(TypeKeys.KEY_121, ResolvedTypes.RESULT_103);
        CACHE.put(TypeKeys.KEY_122, ResolvedTypes.RESULT_104);
        CACHE.put(TypeKeys.KEY_123, ResolvedTypes.RESULT_105);
        CACHE.put(TypeKeys.KEY_124, ResolvedTypes.RESULT_106);
        CACHE.put(TypeKeys.KEY_125, ResolvedTypes.RESULT_105);
        CACHE.put(TypeKeys.KEY_126, ResolvedTypes.RESULT_106);
        CACHE.put(TypeKeys.KEY_127, ResolvedTypes.RESULT_107);
        CACHE.put(TypeKeys.KEY_128, ResolvedTypes.RESULT_108);
        CACHE.put(TypeKeys.KEY_129, ResolvedTypes.RESULT_109);
        CACHE.put(TypeKeys.KEY_130, ResolvedTypes.RESULT_110);
        CACHE.put(TypeKeys.KEY_131, ResolvedTypes.RESULT_111);
        CACHE.put(TypeKeys.KEY_132, ResolvedTypes.RESULT_112);
        CACHE.put(TypeKeys.KEY_133, ResolvedTypes.RESULT_113);
        CACHE.put(TypeKeys.KEY_134, ResolvedTypes.RESULT_114);
        CACHE.put(TypeKeys.KEY_135, ResolvedTypes.RESULT_115);
        // From here keys come in groups of four where the first and third share a result, for
        // example KEY_135 and KEY_137 both give RESULT_115, and the third key of the group
        // (KEY_136) gives a constant also returned by the kind-45 switch.
        CACHE.put(TypeKeys.KEY_136, ResolvedTypes.RESULT_116);
        CACHE.put(TypeKeys.KEY_137, ResolvedTypes.RESULT_115);
        CACHE.put(TypeKeys.KEY_138, ResolvedTypes.RESULT_117);
        CACHE.put(TypeKeys.KEY_139, ResolvedTypes.RESULT_118);
        CACHE.put(TypeKeys.KEY_140, ResolvedTypes.RESULT_119);
        CACHE.put(TypeKeys.KEY_141, ResolvedTypes.RESULT_118);
        CACHE.put(TypeKeys.KEY_142, ResolvedTypes.RESULT_120);
        CACHE.put(TypeKeys.KEY_143, ResolvedTypes.RESULT_121);
        CACHE.put(TypeKeys.KEY_144, ResolvedTypes.RESULT_122);
        CACHE.put(TypeKeys.KEY_145, ResolvedTypes.RESULT_121);
        CACHE.put(TypeKeys.KEY_146, ResolvedTypes.RESULT_123);
        CACHE.put(TypeKeys.KEY_147, ResolvedTypes.RESULT_124);
        CACHE.put(TypeKeys.KEY_148, ResolvedTypes.RESULT_125);
        CACHE.put(TypeKeys.KEY_149, ResolvedTypes.RESULT_124);
        // Last entry; RESULT_126 is not reused elsewhere in the table, and kinds handled by the
        // switch take over for all keys not listed above.
        CACHE.put(TypeKeys.KEY_150, ResolvedTypes.RESULT_126);
    }
}
