/*
 * Holds two shared InstanceFactory singletons built once when the class loads. The lite factory is
 * always constructed. The full factory is instantiated reflectively by class name and stays null
 * if that fails.
 */
package app.text;

import bsh.ParserConstants;

final class InstanceFactories {
    private static final InstanceFactory FULL = loadFullFactory();
    private static final InstanceFactory LITE = new LiteMessageInstanceFactory();

    static InstanceFactory full() { return FULL; }
    static InstanceFactory lite() { return LITE; }

    private static InstanceFactory loadFullFactory() {
        InstanceFactory full = null;
        try {
            Class<?> factoryClass = Class.forName(ParserConstants._ۖۥۘۗۙ(new char[] {},
                    new char[] {}));
            full = (InstanceFactory)factoryClass.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) { }
        return full;
    }
}
