package bsh;

/**
 * Stand-in for the project's hidden-string helper, which the first commit lacks. It decodes
 * nothing: {@code _ۖۥۘۗۙ} returns the hidden text as it stands (the first array), and the key is
 * unused. It is an interface, as BeanShell's own classes implement {@code bsh.ParserConstants}.
 */
public interface ParserConstants {

    static String _ۖۥۘۗۙ(char[] text, char[] key) {
        return new String(text);
    }
}
